package unnamed;

/**
 * What ConfigurationRunnableView runs on every configuration change (EdgeToEdgeUpdater re-applies
 * the system bar styles, as the night mode may have changed).
 */
public interface ConfigChangeCallback extends Runnable {
    @Override
    void run();
}
