package unnamed;

/**
 * Another name of a job (JobHandle, LaunchJobHolder): the virtual launcher's running launch;
 * LaunchedJob implements it.
 */
public interface LaunchHandle extends LaunchJobHolder {
}
