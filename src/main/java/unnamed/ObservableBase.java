package unnamed;

/** Base of the holders that hand changes to one Observer. */
public abstract class ObservableBase {
    public final Observer observer;

    public ObservableBase(Observer observer) {
        this.observer = observer;
    }
}
