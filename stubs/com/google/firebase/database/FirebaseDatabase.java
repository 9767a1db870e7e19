// Stand-in for Firebase Realtime Database (not served by any registry here): the database is the
// JSON file database.json in the folder that the system property "firebase.data" names.
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    static File file() {
        return new File(System.getProperty("firebase.data", "stubs/firebase"), "database.json");
    }
}
