/*
 * Carries a message as a successful UiResult. Two instances are equal when their messages are
 * equal, and toString puts the message after a "Success(text=" prefix.
 */
package app.billing;

import common.SharedCalls;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements UiResult {

    public final String message;

    public Success(String text) {
        this.message = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        // Intrinsics.areEqual also treats two null messages as equal.
        return Intrinsics.areEqual(this.message, success.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return SharedCalls.appendTail(new StringBuilder("Success(text="), this.message, ")");
    }
}
