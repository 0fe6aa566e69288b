package unnamed;

/**
 * kotlin's Result.Failure as the .kt pointer-input code builds it (mw1(exception)): the value a
 * waiting continuation is resumed with to make it throw. CoroutineBridge translates it into
 * kotlin's own failure on the way to a kotlin continuation, and throwOnFailure rethrows it.
 */
public final class mw1 {
    public final Throwable exception;

    public mw1(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mw1 && java.util.Objects.equals(this.exception, ((mw1) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
