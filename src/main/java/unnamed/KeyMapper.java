package unnamed;

import java.util.Locale;

/**
 * Key selectors over launcher apps (Converters): 10 HostLauncherApp -> its label for sorting
 * (case-insensitive, then by component), 11 LauncherAppInfo -> its component name (distinct key).
 */
public final class KeyMapper implements Converter {
    public final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 10) {
            LauncherAppInfo info = ((HostLauncherApp) item).info;
            return info.label.toLowerCase(Locale.ROOT) + "\u0000" + info.componentName();
        }
        return ((LauncherAppInfo) item).componentName();
    }
}
