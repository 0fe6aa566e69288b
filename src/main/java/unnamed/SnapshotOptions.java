package unnamed;

/**
 * Content handed to a saveable-state provider (a composable lambda).
 */
public interface SnapshotOptions {
}
