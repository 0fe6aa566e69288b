/*
 * Groups a launcher app's info, icon, version name and orientation support as one value. Two
 * instances are equal when info, icon and versionName are equal and orientationSupport is the same
 * reference. hashCode mixes the same four fields, so all four must be non-null for equals and
 * hashCode to work.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class HostLauncherApp {

    public final LauncherAppInfo info;

    public final Drawable icon;

    public final String versionName;

    public final OrientationSupport orientationSupport;

    public HostLauncherApp(LauncherAppInfo info, Drawable icon, String versionName, OrientationSupport orientationSupport) {
        super();
        this.info = info;
        this.icon = icon;
        this.versionName = versionName;
        this.orientationSupport = orientationSupport;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof HostLauncherApp) {
                HostLauncherApp that = (HostLauncherApp) other;
                if (this.info.equals(that.info) && this.icon.equals(that.icon) && this.versionName.equals(that.versionName) && this.orientationSupport == that.orientationSupport) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: info hash times 31 plus icon hash, times 31 again, then
        // passed with versionName and 31 to combineHash, and the orientationSupport hash is added
        // last.
        return this.orientationSupport.hashCode() + RenderUtils.combineHash(this.versionName, (this.icon.hashCode() + (this.info.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "HostLauncherApp(info=" + this.info + ", icon=" + this.icon + ", versionName=" + this.versionName + ", orientationSupport=" + this.orientationSupport + ')';
    }
}
