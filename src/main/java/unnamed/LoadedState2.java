package unnamed;

/**
 * The load state of a list that loads once (ListUiState.status): loading (LoadingState), failed
 * (FailedResult, with a message) or loaded (LoadedAppsState, with the items).
 */
public interface LoadedState2 {
}
