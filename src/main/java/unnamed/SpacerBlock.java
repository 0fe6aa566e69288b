package unnamed;

import android.content.Intent;
import android.os.Bundle;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.DividerKt;
import java.io.Closeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.security.SecureRandom;

/**
 * Merged holder: the virtual-surface target of the launcher/recents activities (parseTarget,
 * resolveSurface), kotlin.io's closeFinally, and three small composables (divider/spacer = material3
 * HorizontalDivider, drawCanvas = foundation Canvas).
 */
public abstract class SpacerBlock {
    public static final String STATE_GENERATION = "io.github.fenmevan.state.VIRTUAL_SURFACE_GENERATION";
    public static final String STATE_DISPLAY = "io.github.fenmevan.state.VIRTUAL_SURFACE_DISPLAY";

    /** DividerDefaults.Thickness. */
    private static final float DEFAULT_THICKNESS_DP = 1.0f;
    private static final MethodHandle HORIZONTAL_DIVIDER;

    static {
        try {
            HORIZONTAL_DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, androidx.compose.ui.Modifier.class, float.class, long.class,
                            androidx.compose.runtime.Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SpacerBlock() {
    }

    /**
     * The surface an activity of {@code kind} on {@code displayId} serves: the live owner of that
     * display. A generation remembered in the saved state (or given in the intent) must match the
     * owner's, and a remembered display must be this one; otherwise the surface is gone: null.
     */
    public static EventSource parseTarget(Intent intent, Bundle savedState, int displayId, TaskKind kind) {
        if (displayId < 0) {
            return null;
        }
        Long expected = null;
        Bundle source = savedState != null && savedState.containsKey(STATE_GENERATION) ? savedState
                : intent != null ? intent.getExtras() : null;
        if (source != null && source.containsKey(STATE_GENERATION)) {
            if (source.containsKey(STATE_DISPLAY) && source.getInt(STATE_DISPLAY, -1) != displayId) {
                return null;
            }
            expected = source.getLong(STATE_GENERATION);
        }
        EventSource owner = DisplayOwnerRegistry.find(displayId);
        if (owner == null || (expected != null && owner.generation != expected)) {
            return null;
        }
        return owner;
    }

    /** Same as parseTarget (the recents activity's name for it). */
    public static EventSource resolveSurface(Intent intent, Bundle savedState, int displayId, TaskKind kind) {
        return parseTarget(intent, savedState, displayId, kind);
    }

    /** kotlin.io.closeFinally: closes, adding a close failure to the pending one as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw ErrorUtils.sneakyThrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** 32 lower-case hex digits from 16 fresh random bytes. */
    public static String secureSurfaceToken() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 255));
        }
        return sb.toString();
    }

    /** material3 HorizontalDivider; thickness <= 0 means the default thickness. */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed) {
        androidx.compose.runtime.Composer real = xe0.of(composer).real;
        float dp = thickness > 0f ? thickness : DEFAULT_THICKNESS_DP;
        try {
            HORIZONTAL_DIVIDER.invoke(Modifier2.real(modifier), dp, color, real, changed & 14, 0);
        } catch (Throwable t) {
            throw ErrorUtils.sneakyThrow(t);
        }
    }

    /** The settings screen's name for divider. */
    public static void spacer(Object modifier, float thickness, long color, Object composer, int changed) {
        divider(modifier, thickness, color, composer, changed);
    }

    /** foundation Canvas(modifier, onDraw): onDraw gets the DrawScope. */
    @SuppressWarnings("unchecked")
    public static void drawCanvas(Object modifier, Object onDraw, Object composer, int changed) {
        androidx.compose.runtime.Composer real = xe0.of(composer).real;
        CanvasKt.Canvas(Modifier2.real(modifier), (kotlin.jvm.functions.Function1) onDraw, real, changed & 14);
    }
}
