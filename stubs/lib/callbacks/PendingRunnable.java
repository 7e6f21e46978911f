package callbacks;

/** Stand-in for library code that R8 merged into ScreenBuilder kind 4: the task posted to the main handler. */
public interface PendingRunnable extends Runnable {
}
