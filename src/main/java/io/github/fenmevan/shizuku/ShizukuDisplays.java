package io.github.fenmevan.shizuku;

import android.hardware.display.DisplayManager;
import android.hardware.display.IDisplayManager;
import android.hardware.display.IVirtualDisplayCallback;
import android.hardware.display.VirtualDisplayConfig;
import android.util.Log;
import android.view.Surface;

import unnamed.CreatedState;
import unnamed.ExceptionPolicy;
import unnamed.ServiceBinder;
import unnamed.ShizukuBridge;
import unnamed.TrustedDisplayFailed;
import unnamed.TrustedDisplayUnsupported;
import unnamed.VirtualDisplayCreator;
import unnamed.VirtualDisplayState;

/**
 * The trusted virtual display: created through the display manager with Shizuku's (shell's)
 * rights, so apps on it can be started and driven by injected input, and on API 33+ it stays
 * unlocked while the phone is locked.
 */
public final class ShizukuDisplays {
    /** DisplayManager.VIRTUAL_DISPLAY_FLAG_* values, several of them hidden API. */
    public static final int FLAG_PUBLIC = 1;
    public static final int FLAG_OWN_CONTENT_ONLY = 1 << 3;
    public static final int FLAG_SUPPORTS_TOUCH = 1 << 6;
    public static final int FLAG_DESTROY_CONTENT_ON_REMOVAL = 1 << 8;
    public static final int FLAG_TRUSTED = 1 << 10;
    public static final int FLAG_OWN_DISPLAY_GROUP = 1 << 11;
    public static final int FLAG_ALWAYS_UNLOCKED = 1 << 12;
    public static final int FLAG_OWN_FOCUS = 1 << 14;
    /** The package Shizuku's shell-rights calls are made as. */
    public static final String SHELL_PACKAGE = "com.android.shell";

    private ShizukuDisplays() {
    }

    /** The flags of a trusted display on sdkInt. */
    public static int flagsFor(int sdkInt) {
        int flags = FLAG_PUBLIC | FLAG_OWN_CONTENT_ONLY | FLAG_SUPPORTS_TOUCH | FLAG_DESTROY_CONTENT_ON_REMOVAL | FLAG_TRUSTED;
        if (sdkInt >= 31) {
            flags |= FLAG_OWN_DISPLAY_GROUP;
        }
        if (sdkInt >= 33) {
            flags |= FLAG_ALWAYS_UNLOCKED;
        }
        if (sdkInt >= 34) {
            flags |= FLAG_OWN_FOCUS;
        }
        return flags;
    }

    /**
     * CreatedState(VirtualDisplayHolder, alwaysUnlocked) on success; TrustedDisplayUnsupported
     * without Shizuku (or before API 30, whose createVirtualDisplay differs); TrustedDisplayFailed
     * when the system refused.
     */
    public static VirtualDisplayState createTrustedDisplay(DisplayManager displayManager, int width, int height, int dpi,
            Surface surface, int sdkInt) {
        if (sdkInt < 30 || ShizukuBridge.binder == null || !permissionGranted()) {
            return TrustedDisplayUnsupported.INSTANCE;
        }
        ServiceBinder binder = ExceptionPolicy.getService("display");
        if (binder == null) {
            return TrustedDisplayUnsupported.INSTANCE;
        }
        int flags = flagsFor(sdkInt);
        boolean alwaysUnlocked = (flags & FLAG_ALWAYS_UNLOCKED) != 0;
        try {
            IDisplayManager manager = IDisplayManager.Stub.asInterface(binder);
            IVirtualDisplayCallback callback = new DisplayCallback();
            VirtualDisplayConfig config = new VirtualDisplayConfig.Builder("FenmeVan", width, height, dpi)
                    .setFlags(flags)
                    .setSurface(surface)
                    .build();
            int displayId = manager.createVirtualDisplay(config, callback, null, SHELL_PACKAGE);
            if (displayId < 0) {
                return new TrustedDisplayFailed(new IllegalStateException("createVirtualDisplay returned " + displayId));
            }
            Object holder = new VirtualDisplayCreator(displayManager, alwaysUnlocked, sdkInt, flags).invoke(manager, callback, displayId);
            return new CreatedState(holder, alwaysUnlocked);
        } catch (Throwable e) {
            Log.w("FenmeVan", "trusted virtual display refused", e);
            return new TrustedDisplayFailed(e);
        }
    }

    private static boolean permissionGranted() {
        try {
            return ShizukuBridge.checkPermission() == 0;
        } catch (android.os.RemoteException | RuntimeException e) {
            return false;
        }
    }

    /** The display's callback; its identity names the display in later resize/release calls. */
    static final class DisplayCallback extends IVirtualDisplayCallback.Stub {
        @Override
        public void onPaused() {
            Log.i("FenmeVan", "trusted virtual display paused");
        }

        @Override
        public void onResumed() {
            Log.i("FenmeVan", "trusted virtual display resumed");
        }

        @Override
        public void onStopped() {
            Log.i("FenmeVan", "trusted virtual display stopped");
        }
    }
}
