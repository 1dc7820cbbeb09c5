// Small working replacement for a Firebase Realtime Database reference: values are stored as JSON
// through Gson, and a single-value listener hears, once and on the main thread after the call
// returns, what the node holds then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void setValue(Object value) {
        if (value == null) {
            database.nodes.remove(path);
        } else {
            database.nodes.put(path, new Gson().toJson(value));
        }
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(database.nodes.get(path)));
            }
        });
    }
}
