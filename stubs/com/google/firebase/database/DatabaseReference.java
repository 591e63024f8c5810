// Part of the in-process replacement for the Firebase Realtime Database: one path of the tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference push() {
        return new DatabaseReference(database, path + "/" + UUID.randomUUID());
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the object's public fields at this path, as the database keeps plain values. */
    public Task<Void> setValue(Object value) {
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) fields.put(field.getName(), field.get(value));
            }
        } catch (IllegalAccessException e) {
            return Tasks.forException(e);
        }
        List<ValueEventListener> listeners;
        synchronized (database) {
            database.values.put(path, fields);
            listeners = new ArrayList<>(listenersOfPath());
        }
        // Listeners run on the writing thread before setValue returns, whereas Firebase calls them
        // later on the main thread.
        for (ValueEventListener listener : listeners) listener.onDataChange(new DataSnapshot(fields));
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Map<String, Object> fields;
        synchronized (database) {
            listenersOfPath().add(listener);
            fields = database.values.get(path);
        }
        // With nothing stored, the listener is not called yet, whereas Firebase calls it at once
        // with an empty snapshot.
        if (fields != null) listener.onDataChange(new DataSnapshot(fields));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            listenersOfPath().remove(listener);
        }
    }

    private List<ValueEventListener> listenersOfPath() {
        List<ValueEventListener> list = database.listeners.get(path);
        if (list == null) database.listeners.put(path, list = new ArrayList<>());
        return list;
    }
}
