package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import io.github.fenmevan.VirtualLauncherActivity;

import java.util.List;

/**
 * A tap on a launcher app: after the launcher's own resume work (launchJob) it starts the app's
 * launcher activity on the virtual display - through Shizuku's activity task manager when
 * available, else from the launcher activity with a launch-display option - and records the new
 * task as belonging to that app for recents and orientation. Failures are logged; the grid stays.
 */
public final class LaunchOnDisplayTask extends ContinuationImpl implements ComposeLambda {
    public final VirtualLauncherActivity activity;
    public final String label;
    public final LauncherOwner owner;
    public final int displayId;
    public final LaunchJobHolder launchJob;
    public final Intent intent;
    public final VirtualDisplayLaunchRequest request;
    public int state;

    public LaunchOnDisplayTask(VirtualLauncherActivity activity, String label, LauncherOwner owner, int displayId,
            LaunchJobHolder launchJob, Intent intent, VirtualDisplayLaunchRequest request, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.activity = activity;
        this.label = label;
        this.owner = owner;
        this.displayId = displayId;
        this.launchJob = launchJob;
        this.intent = intent;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchOnDisplayTask created = (LaunchOnDisplayTask) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new LaunchOnDisplayTask(activity, label, owner, displayId, launchJob, intent, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                CoroutineBridge.throwOnFailure(result);
                state = 1;
                if (launchJob != null) {
                    Object joined = launchJob.join(this);
                    if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return joined;
                    }
                }
                break;
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The launcher lost its surface (paused, or the display was replaced) in the meantime.
        if (activity.launcherOwner != owner) {
            Log.w("FenmeVan", "launcher launch dropped " + label + " displayId=" + displayId);
            return UnitObject.INSTANCE;
        }
        SafeActivityTaskManager manager = (SafeActivityTaskManager) new ServiceProvider(12).provide();
        boolean started;
        if (manager != null) {
            started = SafeActivityTaskManager.startActivityOnDisplay(manager, intent, displayId);
        } else {
            try {
                activity.startActivity(intent, SafeActivityTaskManager.createDisplayOptions(displayId));
                started = true;
            } catch (RuntimeException e) {
                Log.e("FenmeVan", "launcher start failed " + label, e);
                started = false;
            }
        }
        if (!started) {
            Log.e("FenmeVan", "launcher start failed " + label + " displayId=" + displayId);
            return UnitObject.INSTANCE;
        }
        if (manager != null) {
            recordTask(manager);
        }
        return UnitObject.INSTANCE;
    }

    /** The task now on top of the display that runs this app is registered for it. */
    private void recordTask(SafeActivityTaskManager manager) {
        List tasks = SafeActivityTaskManager.getTasksOnDisplay(manager, displayId);
        if (tasks == null) {
            return;
        }
        ComponentName wanted = new ComponentName(request.packageName, request.activityName);
        for (Object task : tasks) {
            if (!(task instanceof ActivityManager.RunningTaskInfo)) {
                continue;
            }
            ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo) task;
            ComponentName base = info.baseActivity;
            if (base != null && base.getPackageName().equals(wanted.getPackageName())) {
                new DispatchTask(26, info, request).execute();
                return;
            }
        }
    }
}
