package unnamed;

/** A click lambda that hands on to another () -> Unit lambda (id 1: the request sheet's retry). */
public final class xg0 implements qd0 {
    public final Object target;
    public final int id;

    public xg0(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public Object a() {
        xe0.invokeLambda(target);
        return tk2.a;
    }
}
