package unnamed;

/** LauncherStarter's outcome: the activity was started. */
public final class LaunchSuccess implements LaunchResult {
    public static final LaunchSuccess INSTANCE = new LaunchSuccess();

    private LaunchSuccess() {
    }

    @Override
    public String toString() {
        return "LaunchSuccess";
    }
}
