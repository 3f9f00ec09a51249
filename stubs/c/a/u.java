// Stand-in for Realm's RealmModel under its short name.
package c.a;

public interface u extends io.realm.RealmModel {
}
