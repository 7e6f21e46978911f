package app.billing;

/**
 * Error result for the UI. Equality and hash depend only on the message, so two failures with the
 * same text count as equal.
 */
public final class Failure implements UiResult {

    public final String message;

    public Failure(String text) {
        // A null text is rejected here, which keeps hashCode from failing.
        y3.j_2.f(text, "text");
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
        return y3.j_2.a(this.message, failure.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return A.m_2.j(new StringBuilder("Failure(text="), this.message, ")");
    }
}
