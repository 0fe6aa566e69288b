package unnamed;

/** Base of the literal values (LongLiteral). */
public abstract class Literal {
}
