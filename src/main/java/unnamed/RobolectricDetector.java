/*
 * Sets robolectricMarker to a TestEnvironmentConfig only when the lowercased build fingerprint
 * equals "robolectric"; otherwise it is null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final TestEnvironmentConfig robolectricMarker;

    static {
        final String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        robolectricMarker = (lowerCase.equals("robolectric") ? new TestEnvironmentConfig(15) : null);
    }

}
