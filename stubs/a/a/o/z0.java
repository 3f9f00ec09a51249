// Stand-in for AppCompat's flag allowing vector drawables from resources (the framework draws them itself).
package a.a.o;

public class z0 {
    public static boolean b;
}
