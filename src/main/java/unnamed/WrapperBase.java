package unnamed;

/** Base of the destinations (and entries) a navigator creates: holds that navigator. */
public abstract class WrapperBase implements NavNode, NavEntry {
    public final WrappedSource navigator;

    public WrapperBase(WrappedSource navigator) {
        this.navigator = navigator;
    }
}
