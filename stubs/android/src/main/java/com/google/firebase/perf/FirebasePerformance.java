// Stand-in for FirebasePerformance of com.google.firebase:firebase-perf, which no registry here
// serves. Only the members the app calls; traces are timed and written to the log, sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
