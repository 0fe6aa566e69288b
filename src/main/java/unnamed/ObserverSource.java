package unnamed;

/** Marker of observer sources (AbstractObserverBase). */
public interface ObserverSource {
}
