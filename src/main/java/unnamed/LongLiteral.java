/*
 * A Literal holding a single primitive long fixed at construction.
 */
package unnamed;

public final class LongLiteral extends Literal {
    public final long value;

    public LongLiteral(long l) {
        this.value = l;
    }
}
