package unnamed;

/**
 * Where an applied operation came from, for the error it may raise (Compose's
 * OperationErrorContext); the operations here use none of its members.
 */
public interface ErrorContext {
}
