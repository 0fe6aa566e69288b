package unnamed;

/**
 * A stack of ints (Compose's IntStack). The change-list writer keeps one; no caller pushes onto
 * it, so it holds no members.
 */
public final class IntStack {
}
