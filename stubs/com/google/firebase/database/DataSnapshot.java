// Part of the in-process replacement for the Firebase Realtime Database: the value at a path.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.Map;

public class DataSnapshot {
    private final Map<String, Object> fields;

    DataSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** Builds a new object of the class from the stored fields, as the database maps values. */
    public <T> T getValue(Class<T> valueType) {
        try {
            T value = valueType.getConstructor().newInstance();
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                Field field = valueType.getField(entry.getKey());
                field.set(value, entry.getValue());
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not convert to " + valueType.getName(), e);
        }
    }
}
