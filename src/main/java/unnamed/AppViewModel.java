package unnamed;

/** The activity-scoped view model the initializer factory creates. */
public final class AppViewModel extends androidx.lifecycle.ViewModel {
}
