// Stand-in for Firebase Realtime Database's reference: a path in the in-memory tree. Writes store the
// value as JSON (as Gson writes the object), complete their Task at once, and tell the value
// listeners on this node and on the nodes above it.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static long lastPushTime;
    private static int pushCounter;

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** A child under a new key; keys sort in the order they were made. */
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            if (now <= lastPushTime) {
                now = lastPushTime;
                pushCounter++;
            } else {
                pushCounter = 0;
            }
            lastPushTime = now;
            // Keys are a dash, 13 digits of milliseconds and 6 digits of counter, so a second push
            // in the same millisecond gets the same time digits and a counter of 000001.
            // Firebase's push ids are 20 characters and carry random characters instead of a
            // counter.
            key = String.format("-%013d%06d", now, pushCounter);
        }
        return child(key);
    }

    public Task<Void> setValue(Object value) {
        write(value == null ? null : new Gson().toJsonTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        write(null);
        return Tasks.forResult(null);
    }

    static JsonElement find(JsonObject root, String path) {
        JsonElement node = root;
        if (path.isEmpty()) return node;
        for (String part : path.split("/")) {
            if (!(node instanceof JsonObject)) return null;
            node = ((JsonObject) node).get(part);
        }
        return node;
    }

    private void write(JsonElement value) {
        List<Query.Registration> notify = new ArrayList<>();
        synchronized (db) {
            String[] parts = path.split("/");
            JsonObject node = db.root;
            for (int i = 0; i < parts.length - 1; i++) {
                JsonElement next = node.get(parts[i]);
                if (!(next instanceof JsonObject)) {
                    next = new JsonObject();
                    node.add(parts[i], next);
                }
                node = (JsonObject) next;
            }
            if (value == null) node.remove(parts[parts.length - 1]);
            else node.add(parts[parts.length - 1], value);
            for (Map.Entry<String, List<Query.Registration>> e : db.listeners.entrySet()) {
                // Only listeners at the written node or above it are told. Firebase also tells
                // listeners on nodes below a write, which here hear nothing.
                if (e.getKey().isEmpty() || path.equals(e.getKey()) || path.startsWith(e.getKey() + "/")) {
                    notify.addAll(e.getValue());
                }
            }
        }
        for (Query.Registration r : notify) {
            r.query.deliver(r.listener);
        }
    }

    @Override
    public String toString() {
        return "memory://database/" + path;
    }
}
