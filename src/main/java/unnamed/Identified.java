package unnamed;

/**
 * A Kotlin lambda's function base (kotlin.jvm.internal.FunctionBase): its arity, here called id.
 */
public interface Identified {

    int getId();
}
