// Stand-in for Realm's subscription action: a names the subscription; d is the one without.
package c.a.v0.w;

public class a_2 {
    public static final a_2 d = new a_2(null);
    public final String a;

    a_2(String name) {
        a = name;
    }
}
