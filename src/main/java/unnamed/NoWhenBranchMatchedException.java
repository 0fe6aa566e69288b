package unnamed;

/**
 * Kotlin's exhaustive-when failure (a value no branch expected).
 */
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
