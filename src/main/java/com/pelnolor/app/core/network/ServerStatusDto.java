/*
 * Server lifecycle states. isOnline is true only for ONLINE; PROVISIONING, OFFLINE and ERROR all
 * count as not online.
 */
package com.pelnolor.app.core.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerStatusDto {
    PROVISIONING,
    ONLINE,
    OFFLINE,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean isOnline() {
        return this == ONLINE;
    }
}
