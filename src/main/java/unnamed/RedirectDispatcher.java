package unnamed;

import android.util.Log;

import java.util.List;

/**
 * The redirect step of a stream's display: registry is the session registry of the virtual
 * displays (read by ServiceSupplier), findRedirect the finder of a stream-app task that opened on
 * another display (RedirectFinder.findRedirect as a function reference), applyOrientation the
 * service's orientation step before a move. FenmeVanService defines no such step, so it is kept
 * but not called.
 */
public final class RedirectDispatcher {
    public final Object registry;
    public final kotlin.jvm.functions.Function2 findRedirect;
    public final kotlin.jvm.functions.Function2 applyOrientation;

    public RedirectDispatcher(Object registry, kotlin.jvm.functions.Function2 findRedirect, kotlin.jvm.functions.Function2 applyOrientation) {
        this.registry = registry;
        this.findRedirect = findRedirect;
        this.applyOrientation = applyOrientation;
    }

    /**
     * Moves the stream app's task that opened outside displayId back onto it. Returns true when
     * a task was found and moved.
     */
    public boolean redirect(SafeActivityTaskManager manager, int displayId) {
        List tasks = manager.getTasks(64);
        RedirectTarget target = (RedirectTarget) this.findRedirect.invoke(displayId, tasks);
        if (target == null) {
            return false;
        }
        boolean moved = manager.moveTaskToDisplay(target.taskId, displayId);
        Log.i("FenmeVan", "redirect " + target + " to displayId=" + displayId + " moved=" + moved);
        return moved;
    }
}
