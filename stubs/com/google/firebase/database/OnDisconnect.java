// Stand-in for the Firebase Realtime Database library (com.google.firebase:firebase-database),
// written from its callers in app.backend: writes kept until the connection ends, which here is
// FirebaseDatabase.goOffline() or the end of the program.
package com.google.firebase.database;

public class OnDisconnect {

    private final FirebaseDatabase database;
    private final String path;

    OnDisconnect(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** setValue when the connection ends; null removes the path then. */
    public void setValue(Object value) {
        database.addDisconnectWrite(path, value);
    }
}
