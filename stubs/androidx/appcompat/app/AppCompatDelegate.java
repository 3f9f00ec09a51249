// Stand-in for AppCompat's AppCompatDelegate: the flag allowing vector drawables from resources (the framework draws them itself).
package androidx.appcompat.app;

public class AppCompatDelegate {
    static boolean compatVectorFromResourcesEnabled;

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        compatVectorFromResourcesEnabled = enabled;
    }
}
