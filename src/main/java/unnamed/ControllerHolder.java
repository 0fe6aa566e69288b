package unnamed;

/** Holds the insets animation controller while it runs (null before it is ready and after release). */
public final class ControllerHolder {
    public AnimationControl controller;
}
