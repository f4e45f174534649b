// Stand-in for the Firebase Realtime Database library (com.google.firebase:firebase-database),
// written from its callers in app.backend. The in-memory database never fails, so nothing
// creates one; it is here for the onCancelled signature.
package com.google.firebase.database;

public class DatabaseError {

    DatabaseError() {
    }
}
