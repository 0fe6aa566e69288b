package unnamed;

/** Compose's PathNode.RelativeVerticalTo; the app's only one moves up by 2 (buildPath draws that). */
public final class RelativeVerticalLineToCommand extends PathCommand {
    public static final RelativeVerticalLineToCommand INSTANCE = new RelativeVerticalLineToCommand();
    public final float dy = -2.0f;

    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=" + dy + ')';
    }
}
