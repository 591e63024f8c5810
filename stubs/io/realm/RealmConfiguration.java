// Part of the Realm replacement: which file the default Realm uses.
package io.realm;

public class RealmConfiguration {
    final String fileName;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        fileName = builder.fileName;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final String fileName = "default.realm";
        private boolean deleteRealmIfMigrationNeeded;

        /** An unreadable file, such as one from an older model, is deleted and begun anew. */
        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
