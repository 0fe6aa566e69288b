package unnamed;

import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;

import io.github.fenmevan.VirtualLauncherActivity;

/**
 * Runs each time the virtual launcher resumes with a claim (owner) on its live surface: it waits
 * for the previous resume's block to finish, then, while that claim is still the current one,
 * lets the display follow its own orientation again (the launcher shows in the display's
 * orientation, whatever the last app requested).
 */
public final class LaunchBlock extends ContinuationImpl implements ComposeLambda {
    public final LaunchJobHolder previousJob;
    public final VirtualLauncherActivity activity;
    public final LauncherOwner owner;
    public final int displayId;
    public int label;

    public LaunchBlock(LaunchJobHolder previousJob, VirtualLauncherActivity activity, LauncherOwner owner, int displayId,
            Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.previousJob = previousJob;
        this.activity = activity;
        this.owner = owner;
        this.displayId = displayId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchBlock created = (LaunchBlock) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new LaunchBlock(previousJob, activity, owner, displayId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                CoroutineBridge.throwOnFailure(result);
                label = 1;
                if (previousJob != null) {
                    Object joined = previousJob.join(this);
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
        if (!isCurrentOwner()) {
            return UnitObject.INSTANCE;
        }
        DisplayManager displayManager = (DisplayManager) activity.getSystemService(DisplayManager.class);
        Display display = displayManager != null ? displayManager.getDisplay(displayId) : null;
        if (display != null) {
            ReplayResult replay = DisplayOrientationController.apply(display, OrientationMode.FOLLOW_DISPLAY);
            if (replay instanceof ReplayFailure) {
                Log.w("FenmeVan", "launcher orientation reset failed displayId=" + displayId + " result=" + replay);
            }
        }
        return UnitObject.INSTANCE;
    }

    private boolean isCurrentOwner() {
        RequestSlot slot = activity.ownerHolder;
        synchronized (slot.lock) {
            return !slot.cancelled && slot.current == owner;
        }
    }
}
