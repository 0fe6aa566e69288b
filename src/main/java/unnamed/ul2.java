package unnamed;

public final class ul2 extends mj1 {
    public qg j;
    public final ml1 e = qg0.G(new w62(0L));
    public final ml1 f = qg0.G(Boolean.FALSE);
    public final ol2 g;
    public final ml1 h;
    public float i;

    public ul2(jg0 jg) {
        ol2 painter = new ol2(jg);
        painter.f = new rf2(2, this);
        g = painter;
        ua1 policy = ua1.h;
        this.h = new ml1(tk2.a, policy);
        // Alpha starts at 1.0 until a() sets it.
        i = 1.0f;
    }

    @Override
    public final void a(float alpha) {
        this.i = alpha;
    }

    @Override
    public final void b(qg colorFilter) {
        this.j = colorFilter;
    }

    @Override
    public final long d() {
        return ((w62) e.getValue()).a;
    }

    @Override
    public final void e(my0 my) {
        kl drawScope = my.f;
        qg filter = this.j;
        ol2 painter = this.g;
        // A filter set through b() wins. The painter's own filter is used only when j is null.
        if (filter == null) {
            filter = (qg) painter.g.getValue();
        }
        // Mirrors horizontally only when f is true and the layout is right-to-left. The canvas
        // size is restored in finally, even if drawing throws.
        if ((Boolean) this.f.getValue() && my.getLayoutDirection() == ux0.Rtl) {
            long size = drawScope.T();
            vc canvas = drawScope.g;
            long originalSize = canvas.y();
            canvas.v().l();
            try {
                ((s2) canvas.g).w(-1.0f, 1.0f, size);
                painter.e(my, i, filter);
            } finally {
                s70.w(canvas, originalSize);
            }
        } else {
            painter.e(my, i, filter);
        }
        h.getValue();
    }
}
