package unnamed;

public final class uk2 implements lw0 {
    public static final uk2 b = new uk2();
    public final ye1 a = new ye1();

    @Override
    public final Object b(jy decoder) {
        // Decodes through a and discards the result. This always returns the unit value tk2.a.
        a.b(decoder);
        return tk2.a;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return a.c();
    }

    @Override
    public final c42 c() {
        return a.c();
    }

    @Override
    public final void d(ta2 encoder, Object value) {
        tk2 unit = (tk2) value;
        unit.getClass();
        a.d(encoder, unit);
    }
}
