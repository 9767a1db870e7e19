// Stand-in for Firebase Storage (not served by any registry here): the objects are the files under
// storage/ in the folder that the system property "firebase.data" names.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
