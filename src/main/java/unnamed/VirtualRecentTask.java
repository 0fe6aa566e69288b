/*
 * Value type for a recent-task entry: a snapshot key, passed to the base class and kept as
 * identity, plus label, icon, optional snapshot and orientation mode, all in final fields, with
 * equals, hashCode and toString over all five.
 */
package unnamed;

import android.graphics.Bitmap;

public final class VirtualRecentTask extends RecentTaskItem {
    public final SnapshotKey identity;
    public final String label;
    public final Bitmap icon;
    public final Bitmap snapshot;
    public final OrientationMode orientationMode;

    public VirtualRecentTask(SnapshotKey snapshotKey, String label, Bitmap icon, Bitmap snapshot, OrientationMode orientationMode) {
        super(snapshotKey);
        this.identity = snapshotKey;
        this.label = label;
        this.icon = icon;
        this.snapshot = snapshot;
        this.orientationMode = orientationMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualRecentTask)) {
            return false;
        }
        VirtualRecentTask recentTask = (VirtualRecentTask) obj;
        // Only snapshot goes through a null-tolerant comparison, so this object's identity, label
        // and icon must be non-null here, and orientation modes are compared by reference.
        return this.identity.equals(recentTask.identity) && this.label.equals(recentTask.label) && this.icon.equals(recentTask.icon) && Equality.areEqual(this.snapshot, recentTask.snapshot) && this.orientationMode == recentTask.orientationMode;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields with multiplier 31 in identity, label, icon, snapshot,
        // orientation order, and a null snapshot contributes 0.
        int hashCode = (this.icon.hashCode() + RenderUtils.mixHash(this.label, this.identity.hashCode() * 31, 31)) * 31;
        Bitmap bitmap = this.snapshot;
        return this.orientationMode.hashCode() + ((hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        SnapshotKey snapshotKey = this.identity;
        String label = this.label;
        Bitmap icon = this.icon;
        Bitmap snapshot = this.snapshot;
        OrientationMode orientationMode = this.orientationMode;
        return "VirtualRecentTask(identity=" + snapshotKey + ", label=" + label + ", icon=" + icon + ", snapshot=" + snapshot + ", orientationMode=" + orientationMode + ")";
    }
}
