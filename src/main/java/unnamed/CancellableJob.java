package unnamed;

/**
 * Another name of a job (JobHandle); LaunchedJob implements it.
 */
public interface CancellableJob extends JobHandle {
}
