package com.pelnolor.app;

import backend.BackendStub;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: the backend stand-in on loopback, then the app booted under Robolectric (StartApp),
 * acting as the user with the actions of -Dactions (see README).
 */
public final class Launcher {
    public static void main(String[] args) {
        BackendStub backend = new BackendStub().start();
        // Set before StartApp runs, so the app's API client points at this backend.
        System.setProperty("pelnolor.api.url", backend.url());
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) System.out.println("FAILURE: " + failure.getTrace());
        backend.stop();
        // The exit code is 0 only when every test passed. Exiting also ends any threads still
        // running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
