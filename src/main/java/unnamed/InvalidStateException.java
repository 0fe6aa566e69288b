package unnamed;

/** Building a transition plan failed because its operands are not in a usable state. */
public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }
}
