// Stand-in for Firebase Realtime Database: a path into the JSON tree of FirebaseDatabase.file().
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the file and answers once, on the main looper, with this node's snapshot. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Runnable answer;
        try (Reader reader = new FileReader(FirebaseDatabase.file())) {
            JsonElement node = JsonParser.parseReader(reader);
            for (String key : path.split("/")) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            answer = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError();
            answer = () -> listener.onCancelled(error);
        }
        // Posts one answer only, read when the listener is added; the real listener stays attached
        // and is called again on every later change until removed.
        new Handler(Looper.getMainLooper()).post(answer);
        return listener;
    }
}
