// Stand-in for Firebase Storage (a server that can't be had here): the bucket is a folder on this
// machine, the system property tornevo.storage.dir (default: firebase-storage in the temp folder).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File bucket() {
        return new File(System.getProperty("tornevo.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath()));
    }
}
