package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** An androidx LifecycleOwner under its obfuscated name: g() is its Lifecycle. */
public final class z11 {
    public final LifecycleOwner real;

    public z11(LifecycleOwner real) {
        this.real = real;
    }

    /** A LifecycleOwner (or one of ours) as a z11; null stays null. */
    public static z11 of(Object owner) {
        if (owner == null || owner instanceof z11) {
            return (z11) owner;
        }
        return new z11((LifecycleOwner) owner);
    }

    public b21 g() {
        return new b21(real.getLifecycle());
    }
}
