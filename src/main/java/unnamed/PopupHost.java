package unnamed;

/** The host of a popup as its dismiss and check actions read it: the observer told of a dismiss, and whether it is active. */
public abstract class PopupHost {
    public ObserverHandle observer;

    public abstract boolean isActive();
}
