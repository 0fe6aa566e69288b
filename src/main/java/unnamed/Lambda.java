package unnamed;

/** Kotlin's lambda base class (kotlin.jvm.internal.Lambda: arity, toString) under the name the decompiled lambdas extend. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
