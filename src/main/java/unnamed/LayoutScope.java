package unnamed;

/** A layout item's scope: the parameters it was laid out with (a LayoutNodeDelegate renders it). */
public class LayoutScope {
    public LayoutParams params;
}
