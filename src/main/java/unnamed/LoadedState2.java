package unnamed;

/**
 * The load state of the recents' app list: loading (LoadingState), failed (FailedResult, with a
 * message) or loaded (LoadedAppsState, with the apps).
 */
public interface LoadedState2 {
}
