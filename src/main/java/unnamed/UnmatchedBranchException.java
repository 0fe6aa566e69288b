package unnamed;

/**
 * Kotlin's NoWhenBranchMatchedException under the name the decompiled code throws.
 */
public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
