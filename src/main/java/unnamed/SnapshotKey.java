/*
 * Value key for a task on the virtual display. Two keys are equal when task id, package name and
 * class name all match, with two null names counting as equal, and hashCode mixes the same three
 * fields so equal keys hash alike.
 */
package unnamed;

import java.util.Objects;

/** Identity of a recent task on the virtual display: its task id and the component it shows (value equality). */
public final class SnapshotKey {
    public final int taskId;
    public final String packageName;
    public final String className;

    public SnapshotKey(int taskId, String packageName, String className) {
        this.taskId = taskId;
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotKey)) {
            return false;
        }
        SnapshotKey key = (SnapshotKey) other;
        return taskId == key.taskId && Objects.equals(packageName, key.packageName)
                && Objects.equals(className, key.className);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31, a null name adding 0: taskId 2 with both
        // names null gives (2*31+0)*31+0 = 1922.
        return (Integer.hashCode(taskId) * 31 + Objects.hashCode(packageName)) * 31 + Objects.hashCode(className);
    }

    @Override
    public String toString() {
        return "SnapshotKey(taskId=" + taskId + ", packageName=" + packageName + ", className=" + className + ")";
    }
}
