package unnamed;

/**
 * Something that is (or can be read as) an instant in time.
 */
public interface InstantProvider {
    Instant2 toInstant();
}
