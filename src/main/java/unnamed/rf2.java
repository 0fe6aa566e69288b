package unnamed;

/**
 * A decompiled lambda numbered by kind under the name rf2; kind 2, the only one any file builds,
 * is a vector painter's invalidate callback: it writes the painter's invalidation state (ul2.h,
 * never-equal) so that whatever drew it draws again.
 */
public final class rf2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public rf2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ((ul2) owner).h.setValue(tk2.a);
        return UnitObject.INSTANCE;
    }
}
