// Part of the Realm replacement: the base class of the stored models.
package io.realm;

public abstract class RealmObject {
}
