// Stand-in for Glide's GlideBuilder: h is the disk cache factory.
package b.c.a;

import b.c.a.p.n.c0.f;

public class d_2 {
    public f h;
}
