// Stand-in for Glide's AppGlideModule: a(context, builder) applies the app's options.
package b.c.a.r;

import android.content.Context;

import b.c.a.d_2;

public abstract class a_2 {
    public void a(Context context, d_2 builder) {
    }
}
