// Part of the Realm replacement: a query over the stored objects of one class.
package io.realm;

public class RealmQuery<E> {
    private final RealmResults<E> results;

    RealmQuery(RealmResults<E> results) {
        this.results = results;
    }

    /**
     * A field that is not numeric just drops the object here, whereas Realm throws instead.
     */
    public RealmQuery<E> equalTo(String fieldName, long value) {
        RealmResults<E> kept = new RealmResults<>();
        for (E object : results) {
            Object field = Realm.fieldValue(object, fieldName);
            if (field instanceof Number && ((Number) field).longValue() == value) kept.add(object);
        }
        return new RealmQuery<>(kept);
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }

    public RealmResults<E> findAll() {
        return results;
    }
}
