// Stand-in for the platform's display manager service (IDisplayManager) as far as virtual displays
// go, which Robolectric's service does not create: each display the app asks for (through
// Shizuku, see ShizukuStandIn) is added to Robolectric's display list with its size and density,
// resized and removed there, and it composes into the surface it was given (for the encoder
// stand-in, EncoderStandIn); it lets the app's code run and does no more.
package standins;

import android.hardware.display.IDisplayManager;
import android.hardware.display.IVirtualDisplayCallback;
import android.hardware.display.VirtualDisplayConfig;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Surface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowServiceManager;

public final class DisplayManagerStandIn implements InvocationHandler {
    /** The virtual displays by their callback's binder. */
    public final Map<IBinder, Integer> displays = new ConcurrentHashMap<>();
    /** The surface each display draws into. */
    public final Map<Integer, Surface> surfaces = new ConcurrentHashMap<>();
    public final IDisplayManager manager = (IDisplayManager) Proxy.newProxyInstance(
            IDisplayManager.class.getClassLoader(), new Class<?>[] {IDisplayManager.class}, this);

    /** Puts it in the service manager as "display", where Shizuku's calls find it. */
    public DisplayManagerStandIn register() {
        ShadowServiceManager.addBinderService("display", IDisplayManager.class, manager);
        return this;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "createVirtualDisplay": {
                VirtualDisplayConfig config = (VirtualDisplayConfig) args[0];
                int displayId = onMainThread(() -> ShadowDisplayManager.addDisplay(qualifiers(config.getWidth(), config.getHeight(), config.getDensityDpi())));
                displays.put(((IVirtualDisplayCallback) args[1]).asBinder(), displayId);
                if (config.getSurface() != null) {
                    surfaces.put(displayId, config.getSurface());
                    EncoderStandIn.composing(config.getSurface(), true);
                }
                return displayId;
            }
            case "resizeVirtualDisplay": {
                Integer displayId = displays.get(((IVirtualDisplayCallback) args[0]).asBinder());
                if (displayId != null) {
                    onMainThread(() -> {
                        ShadowDisplayManager.changeDisplay(displayId, qualifiers((Integer) args[1], (Integer) args[2], (Integer) args[3]));
                        return displayId;
                    });
                }
                return null;
            }
            case "setVirtualDisplaySurface": {
                Integer displayId = displays.get(((IVirtualDisplayCallback) args[0]).asBinder());
                if (displayId != null) {
                    EncoderStandIn.composing(surfaces.remove(displayId), false);
                    if (args[1] != null) {
                        surfaces.put(displayId, (Surface) args[1]);
                        EncoderStandIn.composing((Surface) args[1], true);
                    }
                }
                return null;
            }
            case "releaseVirtualDisplay": {
                Integer displayId = displays.remove(((IVirtualDisplayCallback) args[0]).asBinder());
                if (displayId != null) {
                    EncoderStandIn.composing(surfaces.remove(displayId), false);
                    onMainThread(() -> {
                        ShadowDisplayManager.removeDisplay(displayId);
                        return displayId;
                    });
                }
                return null;
            }
            case "asBinder":
                return null;
            default: {
                Class<?> type = method.getReturnType();
                if (type == boolean.class) {
                    return false;
                }
                return type.isPrimitive() && type != void.class ? (Object) 0 : null;
            }
        }
    }

    /** Robolectric's display list is changed on the main thread, as the system's display events come there. */
    private static int onMainThread(Callable<Integer> change) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                return change.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        FutureTask<Integer> task = new FutureTask<>(change);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException("display change not done", e);
        }
    }

    /** Robolectric's qualifiers for a display of width x height pixels at dpi. */
    static String qualifiers(int width, int height, int dpi) {
        return "w" + width * 160 / dpi + "dp-h" + height * 160 / dpi + "dp-" + dpi + "dpi";
    }
}
