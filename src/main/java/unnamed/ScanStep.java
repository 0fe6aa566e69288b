/*
 * Enumerates three scan steps, with ordinals following declaration order from 0.
 */
package unnamed;

public enum ScanStep {
    RequestPermission,
    LaunchScanner,
    ReturnToManual;

    private ScanStep() {
    }
}
