package unnamed;

/**
 * kotlinx SharingStarted: when a shared flow starts and stops.
 */
public interface SharingPolicy {
}
