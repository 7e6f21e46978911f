package handlers;

import android.os.Handler;

/**
 * Stand-in for library code that R8 merged into ScreenBuilder kind 4 (kotlinx-coroutines-android's
 * HandlerContext): the main-thread handler a cancelled task is taken off. Nothing in the app builds
 * that kind.
 */
public class MainHandler {
    public final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }
}
