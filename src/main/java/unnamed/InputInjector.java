package unnamed;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import io.github.fenmevan.FenmeVanService;

import org.json.JSONObject;

/**
 * Injects a browser's pointer and key messages into the stream's virtual display (InputRouting)
 * through the input manager that Shizuku hands the app (SystemServices):
 * {"type":"pointer","action":"down"|"move"|"up"|"cancel","x","y"} with x and y in stream pixels,
 * mapped to display pixels by FenmeVanService.mapPointToContent, and
 * {"type":"key","action":"down"|"up","keyCode"}. Runs on the service executor.
 */
public abstract class InputInjector {
    /** The down time of the pointer gesture in progress; every event of a gesture carries it. */
    private static long downTime;

    public static void inject(FenmeVanService service, String type, String payload) {
        int displayId = InputRouting.target();
        SafeInputManager inputManager = ((SystemServices) ExceptionPolicy.services().getValue()).inputManager;
        if (displayId < 0 || inputManager == null) {
            return;
        }
        try {
            JSONObject message = new JSONObject(payload);
            String action = message.optString("action", "");
            long now = SystemClock.uptimeMillis();
            InputEvent event;
            if ("key".equals(type)) {
                event = new KeyEvent(now, now, "up".equals(action) ? KeyEvent.ACTION_UP : KeyEvent.ACTION_DOWN, message.getInt("keyCode"), 0, 0,
                        KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_KEYBOARD);
            } else {
                int motionAction = "down".equals(action) ? MotionEvent.ACTION_DOWN : "up".equals(action) ? MotionEvent.ACTION_UP
                        : "cancel".equals(action) ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_MOVE;
                if (motionAction == MotionEvent.ACTION_DOWN) {
                    downTime = now;
                }
                StreamPoint point = service.mapPointToContent((float) message.getDouble("x"), (float) message.getDouble("y"));
                MotionEvent motion = MotionEvent.obtain(downTime, now, motionAction, point.x, point.y, 0);
                motion.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                event = motion;
            }
            event.setDisplayId(displayId);
            if (inputManager.injectInputEvent(event, 0)) {
                new ServiceSupplier(service, 7).execute();
            }
        } catch (Exception e) {
            new ServiceTask(e, service).run();
        }
    }
}
