// Stand-in for FirebasePerfUrlConnection of com.google.firebase:firebase-perf, which no registry here
// serves. Only the member the app calls: instrument hands back the connection it is given (no
// performance traces are recorded here).
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
