package unnamed;

/** A compose view's window info as far as its callbacks write it: whether the window has focus. */
public final class WindowFocusInfo {
    public final StateHolder focused = new ObservableState(Boolean.FALSE);
}
