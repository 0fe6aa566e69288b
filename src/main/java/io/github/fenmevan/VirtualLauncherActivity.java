package io.github.fenmevan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityJob;
import unnamed.AppScope;
import unnamed.ContextCombiner;
import unnamed.DispatcherHolder;
import unnamed.DispatcherType;
import unnamed.EventSource;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.LaunchBlock;
import unnamed.LaunchContexts;
import unnamed.LaunchHandle;
import unnamed.LauncherTracker;
import unnamed.LauncherOwner;
import unnamed.ValueHolder;
import unnamed.MainContexts;
import unnamed.MathUtils;
import unnamed.MutatorMutexRunner;
import unnamed.NavBarHelper;
import unnamed.NullSafeEquals;
import unnamed.Preconditions;
import unnamed.RequestSlot;
import unnamed.ScopeWrapper;
import unnamed.Scopes;
import unnamed.SpacerBlock;
import unnamed.StartLaunchBlock;
import unnamed.StatusBarHelper;
import unnamed.SurfaceRegistry;
import unnamed.SystemUiVisibilityListener;
import unnamed.TaskKind;
import unnamed.UiHelper;
import unnamed.ViewHolder;
import unnamed.WindowAttributesHelper;
import unnamed.WindowStyler;

public final class VirtualLauncherActivity extends Activity {
   public static final LauncherTracker launcherRegistry = new LauncherTracker();
   public static final int backgroundColor = Color.rgb(17, 24, 39);
   public static final int overlayColor = Color.argb(42, 148, 163, 184);
   public static final int textColor = Color.rgb(229, 231, 235);
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final ValueHolder pendingRelaunch = new ValueHolder(new AtomicBoolean(false));
   public static WeakReference activityRef;
   public EventSource surfaceTarget;
   public boolean listenerAttached;
   public LauncherOwner launcherOwner;
   public LaunchHandle launchJob;
   public final ActivityJob job;
   public final ScopeWrapper scope;
   public final RequestSlot ownerHolder;
   public long generation;

   public VirtualLauncherActivity() {
      super();
      this.job = Preconditions.createJob();
      DispatcherType defaultDispatcher = DispatcherHolder.defaultDispatcher;
      this.scope = MutatorMutexRunner.createScope(ContextCombiner.plus(this.job, MainContexts.INSTANCE.immediate));
      this.ownerHolder = new RequestSlot();
   }

   public final void setupWindow() {
      // 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON.
      this.getWindow().addFlags(1024);
      this.getWindow().addFlags(128);
      if (Build.VERSION.SDK_INT >= 27) {
         WindowStyler.applyTranslucent(this);
         WindowStyler.applyOverlay(this);
      }

      this.getWindow().setStatusBarColor(backgroundColor);
      this.getWindow().setNavigationBarColor(backgroundColor);
      if (Build.VERSION.SDK_INT >= 28) {
         Window targetWindow = this.getWindow();
         WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
         WindowAttributesHelper.applyDefaults(attributes);
         targetWindow.setAttributes(attributes);
      }

      if (Build.VERSION.SDK_INT >= 29) {
         UiHelper.applyCutout(this.getWindow());
         NavBarHelper.applyEdgeToEdge(this.getWindow());
      }

      StatusBarHelper.setLightStatusBar(this.getWindow(), false);
      // 5894 is 4096 + 1024 + 512 + 256 + 4 + 2. In that order these are IMMERSIVE_STICKY,
      // LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION, LAYOUT_STABLE, FULLSCREEN and HIDE_NAVIGATION.
      this.getWindow().getDecorView().setSystemUiVisibility(5894);
      Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      ViewHolder param = new ViewHolder(decorView);
      (Build.VERSION.SDK_INT >= 35
            ? new InsetsControllerApi35(window, param, 1)
            : Build.VERSION.SDK_INT >= 30
            ? new InsetsControllerApi30(window, param, 1)
            : new InsetsControllerApi30(window, param, 0)).apply();
   }

   public final void startLaunch() {
      // The pre-incremented value goes to the launch block, so each call carries a distinct,
      // increasing number.
      long currentGeneration = ++this.generation;
      AppScope mainScope = Scopes.getMainScope();
      DispatcherType defaultDispatcher = DispatcherHolder.defaultDispatcher;
      NullSafeEquals.launch(mainScope, LaunchContexts.dispatcher, new StartLaunchBlock(this, currentGeneration, null), 6);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Feature 1 is FEATURE_NO_TITLE. Window features must be requested before content is
      // created, so this runs before super.onCreate.
      this.requestWindowFeature(1);
      this.setupWindow();
      // listenerAttached keeps the visibility listener from being installed twice, since
      // onWindowFocusChanged installs it too.
      if (!this.listenerAttached) {
         this.listenerAttached = true;
         this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
      }

      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      // When no target comes from the intent or saved state, the whole task is removed instead of
      // showing an empty launcher.
      EventSource target = SpacerBlock.parseTarget(intent, savedInstanceState, MathUtils.displayIdOf(this), TaskKind.LAUNCHER);
      if (target == null) {
         this.finishAndRemoveTask();
      } else {
         this.surfaceTarget = target;
         this.getWindow().getDecorView().setBackgroundColor(backgroundColor);
         this.startLaunch();
      }
   }

   @Override
   public final void onDestroy() {
      RequestSlot holder = this.ownerHolder;
      synchronized (holder.lock) {
         // Cancellation happens only once. After it, onResume throws instead of creating a new
         // owner.
         if (!holder.cancelled) {
            holder.cancelled = true;
            holder.current = null;
            holder.generation = holder.generation + 1L;
         }
      }
      this.job.cancel(null);
      this.launchJob = null;
      WeakReference ref = activityRef;
      // activityRef is cleared only while it still points at this instance, so a reference held by
      // a newer instance survives.
      if ((ref != null ? (VirtualLauncherActivity) ref.get() : null) == this) {
         activityRef = null;
      }

      super.onDestroy();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      EventSource target = SpacerBlock.parseTarget(intent, null, MathUtils.displayIdOf(this), TaskKind.LAUNCHER);
      if (target == null) {
         this.finishAndRemoveTask();
      } else {
         this.setIntent(intent);
         this.surfaceTarget = target;
      }
   }

   @Override
   public final void onPause() {
      // The owner is released on every pause; onResume creates a fresh one.
      this.ownerHolder.release(this.launcherOwner);
      this.launcherOwner = null;
      WeakReference ref = activityRef;
      if ((ref != null ? (VirtualLauncherActivity) ref.get() : null) == this) {
         activityRef = null;
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      activityRef = new WeakReference<>(this);
      // Any earlier owner is released before a new one is made, which covers a resume with no
      // pause in between.
      this.ownerHolder.release(this.launcherOwner);
      int displayId = MathUtils.displayIdOf(this);
      EventSource target = this.surfaceTarget;
      // A target without a generation rejects every registered surface, and the task is then
      // removed below.
      Long expectedGeneration = target != null ? target.generation : null;
      EventSource surface = SurfaceRegistry.INSTANCE.lookup(displayId);
      // Only reuse the registered surface when it belongs to the same generation
      if (surface != null && (expectedGeneration == null || surface.generation != expectedGeneration)) {
         surface = null;
      }

      LauncherOwner owner;
      if (surface == null) {
         owner = null;
      } else {
         RequestSlot holder = this.ownerHolder;
         synchronized (holder.lock) {
            if (holder.cancelled) {
               // Resuming after onDestroy has cancelled the slot is a lifecycle error, so it fails
               // loudly.
               throw new IllegalStateException("Launcher owner 已销毁");
            }

            // Under one lock, the generation is bumped and the new controller becomes current, so
            // readers never see one change without the other.
            holder.generation = holder.generation + 1L;
            owner = holder.current = new LauncherOwner(surface);
         }
      }

      if (owner == null) {
         this.finishAndRemoveTask();
      } else {
         this.launcherOwner = owner;
         LaunchHandle previousJob = this.launchJob;
         ScopeWrapper coroutineScope = this.scope;
         DispatcherType defaultDispatcher = DispatcherHolder.defaultDispatcher;
         // The earlier job is handed to the new block instead of being cancelled here.
         this.launchJob = NullSafeEquals.launch(coroutineScope, LaunchContexts.dispatcher, new LaunchBlock(previousJob, this, owner, displayId, null), 6);
         // compareAndSet consumes a pending relaunch request exactly once, even when resumes race.
         if (((AtomicBoolean) pendingRelaunch.value).compareAndSet(true, false)) {
            this.startLaunch();
         }
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      EventSource target = this.surfaceTarget;
      if (target != null) {
         // Target generation and display id are kept in the saved state, which onCreate passes to
         // parseTarget.
         outState.putLong("io.github.fenmevan.state.VIRTUAL_SURFACE_GENERATION", target.generation);
         outState.putInt("io.github.fenmevan.state.VIRTUAL_SURFACE_DISPLAY", target.displayId);
      }

      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      if (hasFocus) {
         // Setup is repeated on every focus gain, so the fullscreen flags come back after the
         // system clears them.
         this.setupWindow();
         if (!this.listenerAttached) {
            this.listenerAttached = true;
            this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
         }
      }
   }
}
