package com.pelnolor.app;

import I3.D_2;
import I3.L_2;
import I3.r0_2;

import N3.c_2;

import P3.d_2;
import P3.e_2;

import android.app.Application;

import app.AppContainer;
import app.StartupTask;

import y3.j_2;

public final class PelnoLorApplication extends Application {
    public final c_2 scope;
    public AppContainer container;

    public PelnoLorApplication() {
        r0_2 job = D_2.b();
        // touches the dispatcher holder so it is initialized first
        e_2 dispatcher = L_2.a;
        // The job is combined with d_2.f before the scope is built, so everything launched in the
        // scope shares that job.
        scope = D_2.a(Z3.d_2.S(job, d_2.f));
    }

    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        if (appContainer != null) {
            return appContainer;
        }
        // This method never returns null: before onCreate assigns the container, the call here or
        // the throw below ends it.
        j_2.j("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The container is assigned before startup runs, because getContainer fails while it is
        // null.
        this.container = new AppContainer(this);
        getContainer().startup.run();
        // The StartupTask is launched only after the synchronous startup step has finished.
        D_2.q(this.scope, null, null, new StartupTask(this, null), 3);
    }
}
