package com.pelnolor.app.core.network;

import Z3.l_2;

import r3.a_2;

public enum ServerStatusDto {
    PROVISIONING,
    ONLINE,
    OFFLINE,
    ERROR;

    private static final a_2 $ENTRIES = l_2.B(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Only ONLINE counts. PROVISIONING, OFFLINE and ERROR all report false.
     */
    public final boolean isOnline() {
        return this == ONLINE;
    }
}
