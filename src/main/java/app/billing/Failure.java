/*
 * Carries an error message as a UiResult value. Equality and hashing use only that message, so two
 * failures with the same text are equal.
 */
package app.billing;

import common.SharedCalls;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements UiResult {

    public final String message;

    public Failure(String text) {
        // Null text is rejected here by throwing, which is why hashCode can call message.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.message = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) other;
        return Intrinsics.areEqual(this.message, failure.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return SharedCalls.appendTail(new StringBuilder("Failure(text="), this.message, ")");
    }
}
