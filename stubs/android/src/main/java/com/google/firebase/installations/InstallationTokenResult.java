// Stand-in for InstallationTokenResult of com.google.firebase:firebase-installations, which no
// registry here serves: the token FirebaseInstallations.getToken answers.
package com.google.firebase.installations;

public final class InstallationTokenResult {
    private final String token;

    InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
