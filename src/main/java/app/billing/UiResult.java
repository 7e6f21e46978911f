package app.billing;

/**
 * A one-off message for the subscription screen: Success or Failure.
 */
public interface UiResult {
    default String getMessage() {
        // Anything that is not a Success is cast to Failure, so any other implementation throws.
        return this instanceof Success ? ((Success) this).message : ((Failure) this).message;
    }
}
