package unnamed;

/**
 * Stand-in: Compose's Painter as the decompiled vector painter overrides it (the served Painter's
 * intrinsic size and draw are mangled value-class methods Java can't override): a takes the alpha,
 * b the color filter, d gives the intrinsic size (a packed Size), e draws into a scope.
 */
public abstract class mj1 {
    public abstract void a(float alpha);

    public abstract void b(qg colorFilter);

    public abstract long d();

    public abstract void e(my0 scope);
}
