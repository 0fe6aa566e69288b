package unnamed;

/**
 * A three-argument function object; the same as Function3 (Kotlin's Function3).
 */
public interface ThreeArgFunction extends Function3 {
}
