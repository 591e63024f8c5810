// Small working replacement for Realm's Java library, which needs Android's native libraries and
// its bytecode transformer: objects are kept by class and id, and each transaction writes them all
// to one file under the app's files directory, so they outlive the activity and the app.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    /** The stores read so far, by file; a new start of the app reads them again. */
    private static final Map<File, HashMap<String, LinkedHashMap<Object, Object>>> stores = new HashMap<>();

    private final File file;
    private final HashMap<String, LinkedHashMap<Object, Object>> store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(File file, HashMap<String, LinkedHashMap<Object, Object>> store) {
        this.file = file;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        stores.clear();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and set a default configuration first");
        }
        File file = new File(filesDir, defaultConfiguration.fileName);
        HashMap<String, LinkedHashMap<Object, Object>> store = stores.get(file);
        if (store == null) {
            store = read(file, defaultConfiguration.deleteRealmIfMigrationNeeded);
            stores.put(file, store);
        }
        return new Realm(file, store);
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, LinkedHashMap<Object, Object>> read(File file, boolean deleteIfUnreadable) {
        if (!file.exists()) return new HashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<String, LinkedHashMap<Object, Object>>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            if (!deleteIfUnreadable) throw new IllegalStateException("Cannot read " + file, e);
            file.delete();
            return new HashMap<>();
        }
    }

    /**
     * If the transaction throws, its changes stay in memory and are only left unwritten to the
     * file, whereas Realm cancels them.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            transaction.execute(this);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(store);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }

    /** Inserts the object, or replaces the stored object of its class with the same id. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        // Works outside a transaction and hands back the very object given, so later edits to it
        // change the stored one; Realm throws outside a transaction and returns a managed copy.
        String className = object.getClass().getName();
        LinkedHashMap<Object, Object> objects = store.get(className);
        if (objects == null) store.put(className, objects = new LinkedHashMap<>());
        objects.put(fieldValue(object, "id"), object);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        RealmResults<E> all = new RealmResults<>();
        synchronized (Realm.class) {
            LinkedHashMap<Object, Object> objects = store.get(clazz.getName());
            if (objects != null) for (Object object : objects.values()) all.add(clazz.cast(object));
        }
        return new RealmQuery<>(all);
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag: this Realm can still be read and written, whereas Realm throws on a
     * closed instance.
     */
    public void close() {
        closed = true;
    }
}
