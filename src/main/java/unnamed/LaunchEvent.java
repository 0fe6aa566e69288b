package unnamed;

/** One launch reported to a LauncherHandler (SwitchingFunction 7 counts them). */
public interface LaunchEvent {
}
