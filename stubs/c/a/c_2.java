// Stand-in for Realm's Case: whether a string condition tells upper from lower case.
package c.a;

public enum c_2 {
    SENSITIVE, INSENSITIVE
}
