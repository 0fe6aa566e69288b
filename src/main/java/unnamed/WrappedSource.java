package unnamed;

/** A navigator, as the destinations it creates hold it. */
public interface WrappedSource {
}
