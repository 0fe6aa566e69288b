/*
 * Wraps one ReplayResult as a value. Equality and hash follow the wrapped result, null included,
 * and toString prints it as Active(result=...).
 */
package unnamed;

/** The orientation action ran: the replay's result. */
public final class ActiveResult {
    public final ReplayResult result;

    public ActiveResult(ReplayResult result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActiveResult && java.util.Objects.equals(((ActiveResult) other).result, result);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(result);
    }

    @Override
    public String toString() {
        return "Active(result=" + result + ")";
    }
}
