/*
 * Holds one immutable snapshot of the auth form: mode, email, password, name, referral code, a
 * busy flag and an optional error. copy derives a new snapshot from an old one, with a bitmask
 * choosing per field whether to keep the old value or take the argument. equals and hashCode cover
 * all seven fields.
 */
package app.auth.ui;

import common.SharedCalls;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUiState {
    public final boolean busy;
    public final String email;
    /**
     * The only field allowed to be null; the constructor rejects null for mode and the four other
     * strings.
     */
    public final String error;
    public final AuthMode mode;
    public final String name;
    public final String password;
    public final String refCode;

    public AuthUiState(AuthMode mode, String email, String password, String name, String refCode, boolean busy, String error) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(refCode, "refCode");
        this.mode = mode;
        this.email = email;
        this.password = password;
        this.name = name;
        this.refCode = refCode;
        this.busy = busy;
        this.error = error;
    }

    /**
     * Mask bits are 1 mode, 2 email, 4 password, 8 name, 16 refCode, 32 busy and 64 error. A set
     * bit keeps the source's value; a clear bit takes the argument. Mask 50 = 2 + 16 + 32 keeps
     * email, refCode and busy and takes the rest from the arguments, while mask 127 returns an
     * equal copy.
     */
    public static AuthUiState copy(AuthUiState source, AuthMode mode, String email, String password, String name, String refCode, boolean busy, String error, int mask) {
        AuthMode newMode = (mask & 1) != 0 ? source.mode : mode;
        String newEmail = (mask & 2) != 0 ? source.email : email;
        String newPassword = (mask & 4) != 0 ? source.password : password;
        String newName = (mask & 8) != 0 ? source.name : name;
        String newRefCode = (mask & 16) != 0 ? source.refCode : refCode;
        boolean newBusy = (mask & 32) != 0 ? source.busy : busy;
        String newError = (mask & 64) != 0 ? source.error : error;
        // Throws NullPointerException on a null source even when no bit reads it, as with mask 0.
        source.getClass();
        // Checked after merging, so callers may pass null for any field whose bit is set. A null
        // for a field whose bit is clear throws here.
        Intrinsics.checkNotNullParameter(newMode, "mode");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newRefCode, "refCode");
        return new AuthUiState(newMode, newEmail, newPassword, newName, newRefCode, newBusy, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthUiState)) {
            return false;
        }
        AuthUiState that = (AuthUiState) other;
        return this.mode == that.mode && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.password, that.password) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.refCode, that.refCode) && this.busy == that.busy && Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        // Folds mode, email, password, name, refCode and busy in that order with factor 31, then
        // adds the error's hash, or 0 when error is null.
        int result = SharedCalls.hashWithBoolean(HashCodes.mix(this.refCode, HashCodes.mix(this.name, HashCodes.mix(this.password, HashCodes.mix(this.email, this.mode.hashCode() * 31, 31), 31), 31), 31), 31, this.busy);
        String err = this.error;
        return result + (err == null ? 0 : err.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthUiState(mode=");
        sb.append(this.mode);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", refCode=");
        sb.append(this.refCode);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", error=");
        return SharedCalls.appendTail(sb, this.error, ")");
    }
}
