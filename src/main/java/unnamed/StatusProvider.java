package unnamed;

/**
 * A shared-flow start policy (kotlinx SharingStarted) as a type tag.
 */
public interface StatusProvider {
}
