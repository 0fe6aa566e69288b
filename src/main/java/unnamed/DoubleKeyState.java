package unnamed;

/**
 * A key's pending double-click state (Compose foundation's DoubleKeyClickState). The click node
 * has no double-click callback, so its events map never holds one.
 */
public final class DoubleKeyState {
}
