/*
 * Handles pairing claim requests that arrive by intent: a reject is passed to PairingController at
 * once, while an approval is parked in pendingRequest until onResume finds the keyguard unlocked.
 * While it is locked, onResume asks for a keyguard dismiss once and waits for a later resume.
 * onCreate sets up the splash screen and a process-wide cached edge-to-edge implementation, then
 * calls super.onCreate, then sets content, and only then reads the launch intent. onResume and
 * onPause also copy the foreground flag into FenmeVanService.foregroundState and add or clear the
 * keep-screen-on window flag.
 */
package io.github.fenmevan;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.InsetsController35;
import unnamed.ModernSplashScreen;
import unnamed.TaskRunner;
import unnamed.ViewCompatHelper;
import unnamed.ContentSetter;
import unnamed.SoundJsonWriter;
import unnamed.EdgeToEdgeUpdater;
import unnamed.ConfigurationRunnableView;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.KeyguardDismissCallback;
import unnamed.EdgeToEdgeApi35;
import unnamed.PairingController;
import unnamed.LazyValue;
import unnamed.BarStyle;
import unnamed.AtomicStateRef;
import unnamed.ClientLifecycle;
import unnamed.BundleFactory;
import unnamed.ExceptionPolicy;
import unnamed.DispatchTask3;
import unnamed.LegacyInsetsController;

public final class FenmeVanActivity extends TaskRunner {
    /**
     * Built from DispatchTask3 on first use; onResume casts its value to KeyguardManager each time
     * it reads it.
     */
    public final LazyValue keyguardManagerLazy;

    public static final int defaultFlags = 0;

    /**
     * Holds the approval waiting for an unlocked device. target is the claim request id, or null
     * when none is waiting, and enabled records that a keyguard dismiss was already requested for
     * it.
     */
    public final SoundJsonWriter pendingRequest = new SoundJsonWriter();

    public FenmeVanActivity() {
        DispatchTask3 task = new DispatchTask3(25, this);
        keyguardManagerLazy = new LazyValue(task);
    }

    /**
     * Intents without the claim_request_id extra or without an action are ignored, as are unknown
     * actions. A reject runs at once; an approve only stores the id and resets enabled, so the
     * next onResume decides whether to approve or ask for an unlock first.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String str = intent.getStringExtra("claim_request_id");
        if (str == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // String switch: the hash picks a case and equals confirms it, because two different
        // strings can share a hash.
        switch (action.hashCode()) {
            case -1014026927:
                if (action.equals("io.github.fenmevan.action.REJECT_PAIRING")) {
                    PairingController.rejectPairing(this, str);
                    return;
                }
                break;
            case 1548298605:
                if (action.equals("io.github.fenmevan.action.APPROVE_PAIRING")) {
                    SoundJsonWriter request = this.pendingRequest;
                    request.target = str;
                    request.enabled = false;
                    return;
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The splash screen is installed before super.onCreate: the platform path on SDK 31 and
        // up, a compat helper below that.
        if (Build.VERSION.SDK_INT >= 31) {
            new ModernSplashScreen(this).install();
        } else {
            new ViewCompatHelper(19, this).install();
        }

        BarStyle locationLazy = new BarStyle(0, 0,
            new ClientLifecycle(4));

        BarStyle handleLazy = new BarStyle(
            EdgeToEdgeDefaults.lightScrim,
            EdgeToEdgeDefaults.darkScrim,
            new ClientLifecycle(4));

        View decorView = getWindow().getDecorView();

        int useIsPackaged = Build.VERSION.SDK_INT;

        EdgeToEdgeImpl impl;
        // The implementation is created once per process and stored in
        // EdgeToEdgeDefaults.cachedImpl, where later activities find it. The highest matching tier
        // wins; for example, SDK 33 gets EdgeToEdgeApi30.
        if ((impl = EdgeToEdgeDefaults.cachedImpl) == null) {
            EdgeToEdgeImpl created;
            if (useIsPackaged >= 35) {
                created = new EdgeToEdgeApi35();
            } else if (useIsPackaged >= 30) {
                created = new EdgeToEdgeApi30();
            } else if (useIsPackaged >= 29) {
                created = new EdgeToEdgeApi29();
            } else if (useIsPackaged >= 28) {
                created = new EdgeToEdgeApi28();
            } else {
                created = new EdgeToEdgeImpl();
            }

            impl = created;
            EdgeToEdgeDefaults.cachedImpl = created;
        }

        EdgeToEdgeUpdater updater = new EdgeToEdgeUpdater(impl, locationLazy, handleLazy, this, decorView);

        ViewGroup group = (ViewGroup) decorView;

        // A child tagged with an impl means the updater view is already attached.
        boolean attached = false;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);

            if (child == null) {
                throw new IndexOutOfBoundsException();
            } else if (child.getTag() instanceof EdgeToEdgeImpl) {
                attached = true;
                break;
            }
        }

        // Adds a hidden (8 is GONE), non-drawing view that holds the updater and is tagged with
        // impl, so that a later pass over this decor view finds the tag and does not add a second
        // copy.
        if (!attached) {
            Context context = group.getContext();
            View view = new ConfigurationRunnableView(updater, context);
            view.setTag(impl);
            view.setVisibility(8);
            view.setWillNotDraw(true);
            group.addView(view);
        }
        // The updater runs once right away, and impl is applied to the window, both before
        // super.onCreate.
        updater.run();

        Window decorWindow = getWindow();

        impl.apply(decorWindow);

        super.onCreate(bundle);

        Window window = getWindow();
        int zoneFlags = Build.VERSION.SDK_INT;
        LegacyInsetsController controller;

        if (zoneFlags >= 35) {
            controller = new InsetsController35(window, new ViewCompatHelper(getWindow().getDecorView()), 1);
        } else if (zoneFlags >= 30) {
            controller = new LegacyInsetsController(window, new ViewCompatHelper(getWindow().getDecorView()), 1);
        } else {
            controller = new LegacyInsetsController(window, new ViewCompatHelper(getWindow().getDecorView()), 0);
        }

        controller.setRunning(false);
        controller.setEnabledState(false);

        ContentSetter.setContent(this, BundleFactory.content);
        // The launch intent is handled after content is set; an approval it stores is acted on in
        // the onResume that follows.
        handleIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes getIntent return this newest intent before it is handled.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        // Marks the app as out of the foreground and clears the keep-screen-on flag (128) that
        // onResume adds.
        AtomicStateRef foregroundState = FenmeVanService.foregroundState;
        foregroundState.update(null, Boolean.FALSE);
        getWindow().clearFlags(128);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AtomicStateRef foregroundState = FenmeVanService.foregroundState;
        foregroundState.update(null, Boolean.TRUE);
        ExceptionPolicy.apply();
        getWindow().addFlags(128);

        String str = null;
        // Only an unlocked device consumes the waiting id: target and enabled are reset together,
        // so each id is approved at most once.
        if (!((KeyguardManager) keyguardManagerLazy.getValue()).isKeyguardLocked()) {
            SoundJsonWriter request = pendingRequest;
            str = (String) request.target;
            request.target = null;
            request.enabled = false;
        }

        if (str != null) {
            PairingController.approvePairing(this, str);
            return;
        }

        // Locked with an id waiting and no dismiss asked yet: enabled is set first, so repeated
        // resumes while locked do not stack dismiss requests.
        if ((String) pendingRequest.target != null && !pendingRequest.enabled) {
            SoundJsonWriter request = pendingRequest;
            request.enabled = true;
            ((KeyguardManager) keyguardManagerLazy.getValue()).requestDismissKeyguard(this,
                new KeyguardDismissCallback(this));
        }
    }
}
