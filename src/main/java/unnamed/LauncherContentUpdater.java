/*
 * Replaces the launcher activity's content with a grid of items or, for an empty list, a centred
 * message. Each update is bound to one activity instance and one launch id. It does nothing when
 * either is no longer current, so a late run cannot overwrite a newer screen.
 */
package unnamed;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import io.github.fenmevan.VirtualLauncherActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LauncherContentUpdater implements Runnable {

    public final VirtualLauncherActivity activity;
    public final long launchId;
    public final ArrayList items;

    public LauncherContentUpdater(VirtualLauncherActivity activity, long launchId, ArrayList items) {
        this.activity = activity;
        this.launchId = launchId;
        this.items = items;
    }

    @Override
    public final void run() {
        Reference activityRef = VirtualLauncherActivity.activityRef;
        VirtualLauncherActivity current = activityRef != null ? (VirtualLauncherActivity) activityRef.get() : null;
        // If the activity held by the static reference is a different instance, or there is none,
        // the update is dropped and the pendingRelaunch flag is set instead.
        if (current != activity) {
            ((AtomicBoolean) VirtualLauncherActivity.pendingRelaunch.value).set(true);
            return;
        }
        // An id that differs from the activity's current generation marks this update as stale, so
        // it is skipped without touching the screen.
        if (launchId != activity.generation) {
            return;
        }
        ArrayList arrayList = items;
        arrayList.isEmpty();

        View root;
        if (arrayList.isEmpty()) {
            TextView emptyView = new TextView(activity);
            emptyView.setBackgroundColor(VirtualLauncherActivity.backgroundColor);
            emptyView.setTextColor(VirtualLauncherActivity.textColor);
            emptyView.setTextSize(16.0F);
            // Gravity 17 is Gravity.CENTER.
            emptyView.setGravity(17);
            emptyView.setText("\u6682\u65e0\u53ef\u663e\u793a\u5e94\u7528\uff0c\u8bf7\u5728\u624b\u673a\u7aef\u6dfb\u52a0");
            root = emptyView;
        } else {
            GridView grid = new GridView(activity);
            // Column count, column width and paddings all come from the screen width in pixels.
            // Stretch mode 0 is NO_STRETCH, so columns keep the computed width.
            ItemLayoutSize layout = MiscHelpersKt.computeGridLayout(grid.getResources().getDisplayMetrics().widthPixels);
            grid.setBackgroundColor(VirtualLauncherActivity.backgroundColor);
            grid.setNumColumns(layout.columns);
            grid.setColumnWidth((int) layout.columnWidth);
            grid.setVerticalSpacing(24);
            grid.setHorizontalSpacing(16);
            grid.setGravity(17);
            grid.setStretchMode(0);
            int sideInset = (int) layout.horizontalPadding;
            int verticalInset = (int) layout.verticalPadding;
            grid.setPadding(sideInset, verticalInset, sideInset, verticalInset);
            grid.setClipToPadding(false);
            // The adapter and the click listener get the same list instance, so click positions
            // index into the list the grid shows.
            grid.setAdapter(new LauncherGridAdapter(activity, arrayList));
            grid.setOnItemClickListener(new LauncherItemClickListener(grid, arrayList, activity));
            root = grid;
        }
        activity.setContentView(root);
    }
}
