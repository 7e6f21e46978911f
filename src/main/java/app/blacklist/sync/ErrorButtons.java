/*
 * Wraps the two icon callbacks in ComposableLambda holders once, during class initialization, so
 * every caller reuses the same RETRY_BUTTON and UPDATE_BUTTON instances.
 */
package app.blacklist.sync;

import composable.ComposableLambda;

public abstract class ErrorButtons {
    public static final ComposableLambda RETRY_BUTTON;
    public static final ComposableLambda UPDATE_BUTTON;

    static {
        final ErrorActionLambda update = ErrorActionLambda.UPDATE;
        UPDATE_BUTTON = new ComposableLambda(1006088767, update, false);
        final ErrorActionLambda retry = ErrorActionLambda.RETRY;
        RETRY_BUTTON = new ComposableLambda(-796561806, retry, false);
    }
}
