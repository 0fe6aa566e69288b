/*
 * Handles a tap in the grid by starting the tapped entry's launcher activity on the display whose
 * id comes from the activity's launcherOwner. The tapped position is looked up in the shared items
 * list. NullSafeEquals.launch then runs a LaunchOnDisplayTask on the activity's scope with
 * UiDispatcher. Any throwable raised on the way is caught and logged with the position and a
 * display id.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import io.github.fenmevan.VirtualLauncherActivity;

import java.util.ArrayList;

public final class LauncherItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList items;
    public final VirtualLauncherActivity activity;

    public LauncherItemClickListener(final GridView gridView, final ArrayList items, final VirtualLauncherActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        final ArrayList items = this.items;
        final VirtualLauncherActivity activity = this.activity;
        final LauncherRegistry registry = VirtualLauncherActivity.launcherRegistry;
        Object result;
        try {
            // An out-of-range position yields null, and the tap is ignored without logging.
            final LauncherItem item = (LauncherItem) CollectionsUtil.getOrNull(n, items);
            if (item == null) {
                return;
            }
            final String component = item.activityName;
            final String packageName = item.packageName;
            final LauncherOwner launcherOwner = activity.launcherOwner;
            // Without a launcher owner there is no display to target, so the tap is dropped
            // silently.
            if (launcherOwner == null) {
                return;
            }
            final int displayId = ((EventSource) launcherOwner.owner).displayId;
            // A request is built only when the package and activity names are non-blank and the
            // display id is 0 or more. Otherwise the exception below is thrown, then caught and
            // logged.
            final VirtualDisplayLaunchRequest virtualDisplayLaunchRequest =
                    !StringUtils.isBlank(packageName) && !StringUtils.isBlank(component) && displayId >= 0
                            ? new VirtualDisplayLaunchRequest(displayId, packageName, component) : null;
            if (virtualDisplayLaunchRequest == null) {
                throw new IllegalStateException("Required value was null.");
            }
            final Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setComponent(new ComponentName(virtualDisplayLaunchRequest.packageName, virtualDisplayLaunchRequest.activityName));
            intent.addFlags(268500992);
            // The label joins the package and activity with a slash, e.g. "pkg/.Main", and is
            // passed to the task.
            final String label = packageName + "/" + component;
            final LaunchJobHolder launchJob = activity.launchJob;
            final ScopeWrapper scope = activity.scope;
            final DispatcherType dispatcher = DispatcherHolder.defaultDispatcher;
            result = NullSafeEquals.launch(scope, UiDispatcher.INSTANCE,
                    new LaunchOnDisplayTask(activity, label, launcherOwner, displayId, launchJob, intent, virtualDisplayLaunchRequest, null), 6);
        }
        catch (final Throwable t) {
            // Any throwable, including the IllegalStateException above, becomes a failure result
            // so that one logging path handles it.
            result = new FailureResult3(t);
        }
        // A message is logged only when exceptionOrNull finds a throwable in result. It is built
        // from the position, the display id from MathUtils.displayIdOf and two label fragments.
        final Throwable failure = ResultChecker.exceptionOrNull(result);
        if (failure != null) {
            Log.e("FenmeVan", RenderUtils.concatWithInt(n, MathUtils.displayIdOf(activity), "launcher item click failed position=", " displayId="), failure);
        }
    }
}
