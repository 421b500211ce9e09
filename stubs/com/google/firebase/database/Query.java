// Stand-in for Firebase Realtime Database's query: order by a child's value (then by key), keep the
// children equal to a value, keep the first or last n; value listeners get the result on the main
// thread, once or again after every write below the query's node until removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final String path;
    String orderBy;
    String equalTo;
    int limit;
    boolean last;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.equalTo = equalTo;
        q.limit = limit;
        q.last = last;
        return q;
    }

    public Query orderByChild(String child) {
        Query q = copy();
        q.orderBy = child;
        return q;
    }

    public Query equalTo(String value) {
        Query q = copy();
        q.equalTo = value;
        return q;
    }

    public Query limitToLast(int n) {
        Query q = copy();
        q.limit = n;
        q.last = true;
        return q;
    }

    public Query limitToFirst(int n) {
        Query q = copy();
        q.limit = n;
        q.last = false;
        return q;
    }

    private String spec() {
        return orderBy + "|" + equalTo + "|" + limit + "|" + last;
    }

    private static String childValue(JsonElement node, String child) {
        if (!(node instanceof JsonObject)) return null;
        JsonElement v = ((JsonObject) node).get(child);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    DataSnapshot snapshot() {
        JsonElement node;
        synchronized (db) {
            node = DatabaseReference.find(db.root, path);
            node = node == null ? null : node.deepCopy();
        }
        DatabaseReference ref = new DatabaseReference(db, path);
        if (!(node instanceof JsonObject)) {
            return new DataSnapshot(ref, node);
        }
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>(((JsonObject) node).entrySet());
        if (equalTo != null) {
            // Matching uses the child's string form, so a child holding the number 5 matches "5".
            // Firebase's equalTo(String) matches only string values.
            children.removeIf(e -> !equalTo.equals(childValue(e.getValue(), orderBy)));
        }
        Comparator<Map.Entry<String, JsonElement>> byKey = Map.Entry.comparingByKey();
        if (orderBy != null) {
            // Values sort as strings, so "10" comes before "9" and numbers mix with text. Firebase
            // orders nulls, then booleans, then numbers by value, then strings, then objects.
            children.sort(Comparator.comparing((Map.Entry<String, JsonElement> e) -> childValue(e.getValue(), orderBy),
                    Comparator.nullsFirst(Comparator.naturalOrder())).thenComparing(byKey));
        } else {
            children.sort(byKey);
        }
        if (limit > 0 && children.size() > limit) {
            children = last ? children.subList(children.size() - limit, children.size()) : children.subList(0, limit);
        }
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : children) {
            result.add(e.getKey(), e.getValue());
        }
        return new DataSnapshot(ref, result);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(new Registration(this, listener));
        }
        deliver(listener);
        return listener;
    }

    /**
     * Removes the listener where it was added at this node: from this same query, or, called on a
     * plain reference, from every query at the node.
     */
    public void removeEventListener(ValueEventListener listener) {
        boolean anyQuery = this instanceof DatabaseReference;
        synchronized (db) {
            List<Registration> list = db.listeners.get(path);
            if (list != null) list.removeIf(r -> r.listener == listener && (anyQuery || r.query.spec().equals(spec())));
        }
    }

    void deliver(ValueEventListener listener) {
        // The snapshot is read when the post runs, so two quick writes give two calls that both
        // see the later data. Each write calls the listener even when the query's result is
        // unchanged, while Firebase raises an event only when that result changes.
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
    }

    static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
