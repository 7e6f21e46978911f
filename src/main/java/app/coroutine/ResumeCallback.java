package app.coroutine;

import I3.l_2;

import k3.p_2;

import x3.c_2;

public final class ResumeCallback implements c_2 {
    public final l_2 continuation;

    public ResumeCallback(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        l_2 continuation = this.continuation;
        // Resumes only when w() returns true; otherwise obj is dropped and p_2.a is still
        // returned.
        if (continuation.w()) {
            continuation.resumeWith(new k3.l_2(obj));
        }
        return p_2.a;
    }
}
