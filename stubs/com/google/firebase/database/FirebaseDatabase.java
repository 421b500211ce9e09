// Stand-in for Firebase Realtime Database (a server that can't be had here): one in-memory JSON tree
// per database URL, shared by every reference to it while the process lives.
package com.google.firebase.database;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> DATABASES = new HashMap<>();
    final JsonObject root = new JsonObject();
    final Map<String, java.util.List<Query.Registration>> listeners = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance(String url) {
        return DATABASES.computeIfAbsent(url, u -> new FirebaseDatabase());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Empties every database and drops its listeners (a fresh start, as a new process would have). */
    public static synchronized void clearAll() {
        for (FirebaseDatabase db : DATABASES.values()) {
            synchronized (db) {
                for (String key : new java.util.ArrayList<>(db.root.keySet())) db.root.remove(key);
                db.listeners.clear();
            }
        }
    }
}
