/*
 * Holds the app's package name, which AppScopes reads once, lazily, from the application context.
 */
package unnamed;

/** The app's own package identity. */
public final class AppMeta {
    public final String packageName;

    public AppMeta(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "AppMeta(packageName=" + packageName + ")";
    }
}
