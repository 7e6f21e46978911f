/*
 * Immutable snapshot of the server list screen: the server groups, whether a load or a measurement
 * is running, and an optional error message. copy builds the changed snapshots used in
 * compare-and-set updates. equals and hashCode cover all four fields, so a MutableStateFlow
 * holding this type treats an equal snapshot as no change.
 */
package app.blacklist.sync;

import common.SharedCalls;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServersUiState {
    public final String error;
    public final List groups;
    public final boolean loading;
    public final boolean measuring;

    public ServersUiState(List groups, boolean loading, boolean measuring, String error) {
        this.groups = groups;
        this.loading = loading;
        this.measuring = measuring;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps that field from copyState, and each clear bit takes the argument:
     * 1 is groups, 2 loading, 4 measuring, 8 error. Example: mask 5 keeps groups and measuring and
     * takes loading and error from the arguments.
     */
    public static ServersUiState copy(ServersUiState copyState, List groups, boolean loading, boolean measuring, String error, int mask) {
        if ((mask & 1) != 0) {
            groups = copyState.groups;
        }
        if ((mask & 2) != 0) {
            loading = copyState.loading;
        }
        if ((mask & 4) != 0) {
            measuring = copyState.measuring;
        }
        if ((mask & 8) != 0) {
            error = copyState.error;
        }

        List list = groups;

        return new ServersUiState(list, loading, measuring, error);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ServersUiState) {
            ServersUiState that = (ServersUiState) other;
            if (!Intrinsics.areEqual(this.groups, that.groups) ||
                    this.loading != that.loading ||
                    this.measuring != that.measuring ||
                    !Intrinsics.areEqual(this.error, that.error)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // groups must not be null here or hashCode throws, and a null error adds 0.
        int result = this.groups.hashCode() * 31;
        result = SharedCalls.hashWithBoolean(result, 31, this.loading);
        result = SharedCalls.hashWithBoolean(result, 31, this.measuring);
        String error = this.error;
        if (error == null) {
            return result + 0;
        }
        return result + error.hashCode();
    }

    public final String toString() {
        List groups = this.groups;
        boolean loading = this.loading;
        boolean measuring = this.measuring;
        String error = this.error;
        return "ServersUiState(groups=" + groups + ", loading=" + loading + ", measuring=" + measuring + ", error=" + error + ")";
    }
}
