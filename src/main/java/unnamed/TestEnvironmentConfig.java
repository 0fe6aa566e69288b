package unnamed;

/** Marks that the code runs under Robolectric; holds the SDK level it reports for that case. */
public final class TestEnvironmentConfig {
    public final int sdkLevel;

    public TestEnvironmentConfig(int sdkLevel) {
        this.sdkLevel = sdkLevel;
    }
}
