package com.torrerio.beginner5;

import android.content.Context;

import b.c.a.d_2;
import b.c.a.p.n.c0.f;
import b.c.a.r.a_2;

public final class MyAppGlideModule extends a_2 {
    @Override
    public void a(Context context, d_2 builder) {
        // Size is 500 * 1024 * 1024 = 524,288,000 bytes.
        builder.h = new f(context, "BeginnerAppCache", 500*1024*1024);
    }
}
