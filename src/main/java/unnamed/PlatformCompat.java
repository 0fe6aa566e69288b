/*
 * Static wrappers around Android calls from recent platform releases: application info lookup,
 * line-break configuration, boring text measurement and layout, and editor bounds builders. Each
 * method makes one platform call and keeps no state.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class PlatformCompat {
    public static ApplicationInfo getOwnApplicationInfo(PackageManager packageManager, PackageManager.ApplicationInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Looks up a fixed package name whatever the caller's own package is; a missing package
        // surfaces as NameNotFoundException.
        return packageManager.getApplicationInfo("own.example.extinguish", flags);
    }

    public static PackageManager.ApplicationInfoFlags createApplicationInfoFlags() {
        // Flag value 0 asks for no optional fields.
        return PackageManager.ApplicationInfoFlags.of(0);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDirectionHeuristic) {
        // With null metrics the platform allocates a new Metrics; the result is null when the text
        // cannot be laid out as one boring line.
        return BoringLayout.isBoring(text, paint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, BoringLayout.Metrics metrics, boolean spacingAdd, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Spacing is fixed at multiplier 1.0 and extra 0.0; the boolean parameter fills the
        // include-padding position, and fallback line spacing is on.
        return new BoringLayout(text, paint, width, align, 1.0f, 0.0f, metrics, spacingAdd, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
