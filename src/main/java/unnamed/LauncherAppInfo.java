/*
 * Describes a launchable app by its label, package name and activity name, with value equality
 * over all three and an id built from package and activity.
 */
package unnamed;

public final class LauncherAppInfo {

    public final String label;
    public final String packageName;
    public final String activityName;

    public LauncherAppInfo(final String label, final String packageName, final String activityName) {
        super();
        this.label = label;
        this.packageName = packageName;
        this.activityName = activityName;
    }

    /**
     * Joins package and activity with a slash; for example, package "com.example" and activity
     * ".Main" give "com.example/.Main".
     */
    public final String componentName() {
        return this.packageName + "/" + this.activityName;
    }

    /** The app's id in the launcher lists: its component name. */
    public final String getId() {
        return componentName();
    }

    @Override
    public final boolean equals(final Object any) {
        if (this != any) {
            if (any instanceof LauncherAppInfo) {
                LauncherAppInfo other = (LauncherAppInfo) any;
                // Two apps that differ only in label are unequal, even though getId gives them the
                // same id.
                if (ObjectUtils.areEqual(this.label, other.label) && this.packageName.equals(other.packageName)
                        && this.activityName.equals(other.activityName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the label's hash times 31, then mixes in package and activity, so equal
        // objects hash alike.
        int hash = this.label.hashCode() * 31;
        int mixed = RenderUtils.mixHash(this.packageName, hash, 31);
        return this.activityName.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return RenderUtils.wrap(RenderUtils.concat(
                "LauncherAppInfo(label=", this.label, ", packageName=", this.packageName,
                ", activityName="), this.activityName, ")");
    }
}
