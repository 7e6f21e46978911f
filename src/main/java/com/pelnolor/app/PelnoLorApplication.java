/*
 * Android Application that owns an app-wide coroutine scope and the app's dependency container.
 * The constructor builds the scope on a SupervisorJob, so one failing child coroutine does not
 * cancel its siblings. onCreate then creates the AppContainer, calls its startup object's run
 * directly on the calling thread, and launches StartupTask in the scope. getContainer must not be
 * called before onCreate has set container.
 */
package com.pelnolor.app;

import android.app.Application;

import app.AppContainer;
import app.StartupTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PelnoLorApplication extends Application {
    public final CoroutineScope scope;
    /**
     * Stays null until onCreate assigns it; read it through getContainer, which rejects the unset
     * state.
     */
    public AppContainer container;

    public PelnoLorApplication() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // touches the dispatcher holder so it is initialized first
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The job is combined with Dispatchers.IO before the scope is built, so everything launched in the
        // scope shares that job.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }

    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        if (appContainer != null) {
            return appContainer;
        }
        // A null container means onCreate has not run yet. This throws
        // UninitializedPropertyAccessException naming the property, so the throw null below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before startup runs and before StartupTask is launched, so code reached from
        // either can use getContainer.
        this.container = new AppContainer(this);
        getContainer().startup.run();
        // Returns at once; StartupTask runs later on the scope's IO dispatcher, after startup.run
        // has finished.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this, null));
    }
}
