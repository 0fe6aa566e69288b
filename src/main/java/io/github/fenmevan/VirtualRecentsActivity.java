/*
 * Shows a full-screen recents UI tied to one virtual display surface, which is identified by
 * display id plus generation; whenever that pair stops resolving in VirtualSurfaces.registry, the
 * activity finishes and removes its task. UI state is an immutable ViewState in stateFlow,
 * replaced through compare-and-set retry loops, while activeTargets tracks tasks with an action in
 * flight. Lifecycle work is chained through launchJob, while transitions and exit run on the
 * activity's own scope. stateSequence is bumped on pause and on each transition, so results from
 * older work fail isCurrent and are dropped.
 */
package io.github.fenmevan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.MainDispatcherHolder;
import unnamed.EmptySetHolder;
import unnamed.Preconditions;
import unnamed.SnapshotKey;
import unnamed.InsetsController35;
import unnamed.Converter;
import unnamed.TaskRunner;
import unnamed.ViewCompatHelper;
import unnamed.StatusBarContrast;
import unnamed.VirtualSurfaces;
import unnamed.ContentSetter;
import unnamed.EventSource;
import unnamed.BitmapSnapshotCache;
import unnamed.ScopeWrapper;
import unnamed.ArrayUtils;
import unnamed.CancellableJob;
import unnamed.LaunchDefaults;
import unnamed.ComposableWrapper;
import unnamed.StateRefs;
import unnamed.CutoutCompat;
import unnamed.SurfaceTask;
import unnamed.NullSafeEquals;
import unnamed.LaunchedJob;
import unnamed.SequentialBlock;
import unnamed.RecentsLazyFactory;
import unnamed.SafeActivityTaskManager;
import unnamed.TaskStackObserver;
import unnamed.ViewState;
import unnamed.AnimationUtils;
import unnamed.InitializerRegistry;
import unnamed.TaskKind;
import unnamed.SurfaceSource;
import unnamed.RecentsExitTask;
import unnamed.VirtualRecentsContinuation;
import unnamed.LazyValue;
import unnamed.MutatorMutexRunner;
import unnamed.RecentsCommands;
import unnamed.SwitchingLambda;
import unnamed.RecentsThumbnailUpdate;
import unnamed.SpacerBlock;
import unnamed.SetOps;
import unnamed.MathUtils;
import unnamed.AtomicStateRef;
import unnamed.UnitObject;
import unnamed.NavigationBarContrast;
import unnamed.EmptyListHolder;
import unnamed.RecentsTransitionTask;
import unnamed.VirtualRecentsCommand;
import unnamed.ScopeProvider;
import unnamed.ProvidedScope;
import unnamed.CoroutineSingletons;
import unnamed.LegacyInsetsController;

public final class VirtualRecentsActivity extends TaskRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Points at the resumed instance. onPause and onDestroy clear it only while it still refers to
     * this activity, so a newer instance's reference survives an older one's teardown.
     */
    public static WeakReference<VirtualRecentsActivity> activityRef;

    /**
     * Coroutine scope on the main immediate dispatcher. Transitions and exit are launched on it,
     * and onDestroy cancels it.
     */
    public final ScopeWrapper scope = MutatorMutexRunner.createScope(
        ArrayUtils.combine(Preconditions.createJob(), MainDispatcherHolder.dispatcher.immediate));

    /**
     * Starts from a ViewState with an empty list and an empty target set; every later write goes
     * through ViewState.copy and compareAndSet.
     */
    public final AtomicStateRef stateFlow = StateRefs.create(
        new ViewState(true, EmptyListHolder.INSTANCE, null, false, EmptySetHolder.INSTANCE, false, null));

    public final LazyValue lazyAction;

    public final LazyValue lazyCallback;

    /**
     * Targets with an action in flight. addTarget rejects duplicates, and beginExit does nothing
     * while any remain.
     */
    public final LinkedHashSet<SnapshotKey> activeTargets = new LinkedHashSet<>();

    /**
     * Volatile, so a read of this lifecycle flag sees the latest write from onResume or onPause.
     */
    public volatile boolean resumed;

    /**
     * Set by beginExit, which returns early once it is true, so exit is started at most once.
     */
    public boolean exiting;

    public SurfaceSource surfaceSource;

    public EventSource currentSurface;

    public SafeActivityTaskManager listenerHost;

    public TaskStackObserver surfaceListener;

    public BitmapSnapshotCache sessionHandle;

    /**
     * Return task taken from the last matching registry command; it is given to every transition,
     * and to the exit task unless preserveApp is true.
     */
    public SnapshotKey pendingTarget;

    /**
     * Tail of the job chain built by launchJob.
     */
    public LaunchedJob lastTransitionJob;

    /**
     * The running RecentsTransitionTask job; it is cancelled before a new one starts and on pause
     * and destroy.
     */
    public LaunchedJob animationJob;

    public boolean listenerRegistered;

    /**
     * Counter that stamps async work for isCurrent. For example, a transition launched at 3 whose
     * activity then pauses (counter now 4) fails isCurrent, and its thumbnail update is skipped.
     */
    public long stateSequence;

    public VirtualRecentsActivity() {
        LazyValue action;
        LazyValue callback;

        action = new LazyValue(new RecentsLazyFactory(this, 0));
        this.lazyAction = action;
        callback = new LazyValue(new RecentsLazyFactory(this, 1));
        this.lazyCallback = callback;
    }

    /**
     * Removes the target from activeTargets, then rebuilds the state without it in pendingTargets
     * and with result as the message. If compareAndSet loses to a concurrent write, the loop
     * rereads the latest value and recomputes, so the other update is not overwritten.
     */
    public static final void removeTargetFromState(VirtualRecentsActivity activity, SnapshotKey target, String result) {
        LinkedHashSet<SnapshotKey> activeTargets = activity.activeTargets;

        activeTargets.remove(target);

        AtomicStateRef state = activity.stateFlow;

        for (;;) {
            ViewState previous = (ViewState) state.getValue();

            ViewState next = ViewState.copy(
                previous,
                null,
                null,
                false,
                SetOps.minus(previous.pendingTargets, target),
                false,
                result,
                47
            );

            if (state.compareAndSet(previous, next)) {
                return;
            }
        }
    }

    /**
     * RecentTaskActionJob's word on a task: the target is dropped with the message in the state, and
     * the message is also toasted, since the next reload of the list clears the state's message.
     */
    public static final void showTaskMessage(VirtualRecentsActivity activity, SnapshotKey target, String message) {
        removeTargetFromState(activity, target, message);
        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * A thumbnail result is applied only if it belongs to the live surface and the latest
     * sequence; stale calls return Unit without touching the UI. The update runs on the main
     * immediate dispatcher, and COROUTINE_SUSPENDED is passed back so the calling coroutine
     * suspends until the update completes.
     */
    public static final Object dispatchIfCurrent(
        VirtualRecentsActivity activity,
        EventSource surface,
        long sequence,
        List targets,
        Bitmap thumbnail,
        boolean preserveApp,
        RecentsTransitionTask continuation
    ) {
        if (activity.isCurrent(surface, sequence)) {
            Object ignored = ArrayUtils.runWithContext(
                MainDispatcherHolder.dispatcher.immediate,
                new RecentsThumbnailUpdate(
                    activity,
                    surface,
                    sequence,
                    targets,
                    thumbnail,
                    preserveApp,
                    null
                ),
                continuation
            );
            if (ignored == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return ignored;
            }
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Hides the system bars in several ways: the fullscreen and keep-screen-on window flags (1024,
     * 128), the cutout mode on SDK 28 and up, contrast enforcement turned off on SDK 29 and up, no
     * fitting of system windows, legacy system-UI visibility flags, and an insets controller
     * chosen by SDK level.
     */
    public final void hideSystemUi() {
        getWindow().addFlags(1024);
        getWindow().addFlags(128);

        if (Build.VERSION.SDK_INT >= 28) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            CutoutCompat.apply(attributes);
            window.setAttributes(attributes);
        }

        if (Build.VERSION.SDK_INT >= 29) {
            NavigationBarContrast.disable(getWindow());
            StatusBarContrast.disable(getWindow());
        }

        AnimationUtils.setFitsSystemWindows(getWindow(), false);
        getWindow().getDecorView().setSystemUiVisibility(5894);

        ViewCompatHelper insetsController = new ViewCompatHelper(getWindow().getDecorView());
        Window window = getWindow();

        LegacyInsetsController controller =
            Build.VERSION.SDK_INT >= 35
                ? new InsetsController35(window, insetsController, 1)
                : (Build.VERSION.SDK_INT >= 30
                    ? new LegacyInsetsController(window, insetsController, 1)
                    : new LegacyInsetsController(window, insetsController, 0));

        controller.hideSystemBars();
    }

    /**
     * Returns false for a target already in flight and leaves the state untouched. Otherwise it
     * adds the target to pendingTargets with the same compare-and-set retry as
     * removeTargetFromState.
     */
    public final boolean addTarget(SnapshotKey target) {
        if (!this.activeTargets.add(target)) {
            return false;
        }

        AtomicStateRef state = this.stateFlow;

        for (;;) {
            ViewState previous = (ViewState) state.getValue();

            ViewState next = ViewState.copy(
                previous,
                null,
                null,
                false,
                SetOps.plus(previous.pendingTargets, target),
                false,
                null,
                47
            );

            if (state.compareAndSet(previous, next)) {
                return true;
            }
        }
    }

    /**
     * A matching command is removed while the lock is held, so only one caller takes it. A command
     * with another generation stays queued, and with no match pendingTarget keeps its earlier
     * value.
     */
    public final void syncFromRegistry(EventSource surface) {
        VirtualRecentsCommand command;

        InitializerRegistry registry = RecentsCommands.registry;

        // Only a command queued for this display and surface generation is taken.
        synchronized (registry) {
            VirtualRecentsCommand current =
                (VirtualRecentsCommand) registry.initializers.get(surface.displayId);

            if (current != null && current.generation == surface.generation) {
                registry.initializers.remove(Integer.valueOf(surface.displayId));
                command = current;
            } else {
                command = null;
            }
        }

        if (command != null) {
            this.pendingTarget = command.returnTask;
        }
    }

    /**
     * Returns the registry's live entry only when its generation equals the remembered one. If the
     * display id has been reused by a newer surface, the result is null, which callers treat as
     * the surface being gone.
     */
    public final EventSource resolveCurrentSurface() {
        EventSource surface = this.currentSurface;

        if (surface == null) {
            return null;
        }

        EventSource current = VirtualSurfaces.registry.findById(surface.displayId);

        return (current != null && current.generation == surface.generation) ? current : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window feature 1 (no title) is requested before super.onCreate and before any content,
        // because window features must be set before content is added.
        requestWindowFeature(1);

        super.onCreate(savedInstanceState);

        hideSystemUi();

        Intent intent = getIntent();

        // The surface comes from the intent or, after recreation, from the ids that
        // onSaveInstanceState stored. If neither resolves, the task is removed instead of showing
        // content.
        EventSource surface = SpacerBlock.resolveSurface(
            intent,
            savedInstanceState,
            MathUtils.forContext(this),
            TaskKind.RECENTS
        );

        if (surface == null) {
            finishAndRemoveTask();
        } else {
            this.currentSurface = surface;

            ContentSetter.setContent(
                this,
                new ComposableWrapper(
                    261257271,
                    new SwitchingLambda(15, this),
                    true
                )
            );
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        EventSource surface = this.currentSurface;

        // Display id and generation are saved so that onCreate can resolve the same surface after
        // recreation; with no surface, nothing is stored.
        if (surface != null) {
            outState.putLong("io.github.fenmevan.state.VIRTUAL_SURFACE_GENERATION", surface.generation);
            outState.putInt("io.github.fenmevan.state.VIRTUAL_SURFACE_DISPLAY", surface.displayId);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hiding is repeated on each focus gain, not only once in onCreate.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // resumed is set before the surface check, so startTransition is allowed from this point
        // on.
        resumed = true;

        activityRef = new WeakReference<>(this);

        EventSource surface = resolveCurrentSurface();

        if (surface == null) {
            finishAndRemoveTask();
        } else {
            // Takes any queued return-task command for this surface before SurfaceTask is chained.
            syncFromRegistry(surface);

            launchJob(new SurfaceTask(this, surface, null, 1));
        }
    }

    @Override
    public final void onPause() {
        resumed = false;
        // Bumping the counter makes every in-flight result fail isCurrent, even one that finishes
        // before its job is cancelled.
        stateSequence++;

        CancellableJob oldJob = animationJob;
        if (oldJob != null) {
            oldJob.cancel(null);
        }

        // Pause work is chained through launchJob after whatever lifecycle block ran before it.
        launchJob(new VirtualRecentsContinuation(this, null, 1));

        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        CancellableJob oldJob = animationJob;
        if (oldJob != null) {
            oldJob.cancel(null);
        }

        launchJob(new VirtualRecentsContinuation(this, null, 0));

        // Cancelling the scope also stops any exit or transition that was launched on it.
        MutatorMutexRunner.cancelScope(this.scope, null);

        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        EventSource surface = SpacerBlock.resolveSurface(
            intent,
            null,
            MathUtils.forContext(this),
            TaskKind.RECENTS
        );

        // savedInstanceState is null here, so only the new intent can name the surface; if it does
        // not resolve, the task ends.
        if (surface == null) {
            finishAndRemoveTask();
        } else {
            setIntent(intent);

            currentSurface = surface;

            syncFromRegistry(surface);

            // A fresh transition is started with generation 0 and load false; startTransition
            // returns early unless the activity is resumed and surfaceSource is set.
            startTransition(0, false);
        }
    }

    /**
     * Each block is wrapped in a SequentialBlock together with the job launched before it, and the
     * new job becomes the tail, so lifecycle blocks form a chain in call order. These jobs are
     * launched through ScopeProvider.get(), not this.scope.
     */
    public final void launchJob(Converter block) {
        LaunchedJob previous = this.lastTransitionJob;

        ProvidedScope job =
            ScopeProvider.get();

        this.lastTransitionJob = NullSafeEquals.launch(
            job,
            LaunchDefaults.context,
            new SequentialBlock(previous, block, null, 26),
            6
        );
    }

    /**
     * Work counts as current only if no pause or newer transition has bumped stateSequence since
     * it began and its surface session is still active.
     */
    public final boolean isCurrent(EventSource surface, long sequence) {
        return sequence == stateSequence &&
            VirtualSurfaces.registry.isSessionActive(surface);
    }

    /**
     * Exit is skipped while exiting or while any target action runs, and a surface that has
     * vanished just finishes the task. exiting is set before the state changes, so a second call
     * returns early.
     */
    public final void beginExit(boolean preserveApp) {
        if (exiting) {
            return;
        }

        if (!activeTargets.isEmpty()) {
            return;
        }

        EventSource surface = resolveCurrentSurface();

        if (surface == null) {
            finishAndRemoveTask();
            return;
        }

        exiting = true;

        AtomicStateRef state = stateFlow;

        for (;;) {
            ViewState previous =
                (ViewState) state.getValue();

            ViewState next =
                ViewState.copy(
                    previous,
                    null,
                    null,
                    false,
                    null,
                    true,
                    null,
                    31
                );

            if (state.compareAndSet(previous, next)) {
                break;
            }
        }

        // With preserveApp true, the exit task gets no return target.
        SnapshotKey target =
            preserveApp
                ? null
                : pendingTarget;

        RecentsExitTask action =
            new RecentsExitTask(
                this,
                surface,
                target,
                null,
                2
            );

        NullSafeEquals.launch(
            scope,
            LaunchDefaults.context,
            action,
            6
        );
    }

    /**
     * Does nothing unless the activity is resumed, the surface is live and surfaceSource is set.
     * Each call takes a new sequence and cancels the previous animation job; for example, after
     * calls at 7 and 8, only the thumbnail update stamped 8 can be applied.
     */
    public final void startTransition(
        long generation,
        boolean load
    ) {
        if (!resumed) return;

        EventSource surface = resolveCurrentSurface();
        if (surface == null) return;

        SurfaceSource source =
            surfaceSource;

        if (source == null) return;

        SnapshotKey target =
            pendingTarget;

        // The pre-increment means this transition's stamp is the new counter value.
        long sequence =
            ++stateSequence;

        CancellableJob oldJob =
            animationJob;

        if (oldJob != null) {
            oldJob.cancel(null);
        }

        animationJob =
            NullSafeEquals.launch(
                scope,
                LaunchDefaults.context,
                new RecentsTransitionTask(
                    generation,
                    this,
                    surface,
                    sequence,
                    load,
                    target,
                    source,
                    null
                ),
                6
            );
    }

    /**
     * Acts only while registered. The listener is unregistered when both it and its host exist,
     * and the flag is cleared either way, so a second call does nothing.
     */
    public final void releaseListener() {
        if (!listenerRegistered) return;

        TaskStackObserver localListener = surfaceListener;

        if (localListener != null) {
            SafeActivityTaskManager manager = listenerHost;

            if (manager != null) {
                manager.unregisterStackListener(localListener);
            }
        }

        listenerRegistered = false;
    }
}
