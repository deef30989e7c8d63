/*
 * Stand-in for Firebase Remote Config's value (firebase-config is not served): the string read back by key.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }
}
