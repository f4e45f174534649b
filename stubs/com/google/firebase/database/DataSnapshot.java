// Stand-in for the Firebase Realtime Database library (com.google.firebase:firebase-database),
// written from its callers in app.backend: the value read at one path.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** exists */
    public boolean exists() {
        return value != null;
    }

    /** getValue */
    public Object getValue() {
        return value;
    }
}
