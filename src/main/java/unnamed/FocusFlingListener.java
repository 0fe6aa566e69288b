/*
 * Gesture listener that turns flings into focus moves along one axis of a handler. It reports
 * every other gesture callback as handled without acting on it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final GestureHandler handler;

    public FocusFlingListener(GestureHandler gestureHandler) {
        this.handler = gestureHandler;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returns true for every down event, so each gesture is reported as handled from its
        // start.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        GestureHandler gestureHandler = this.handler;
        ViewHost host = gestureHandler.host;
        // A disabled handler moves no focus, but the fling is still reported as handled.
        if (!gestureHandler.disabled) {
            int orientation = gestureHandler.orientation;
            int backward = 2;
            // Moves focus along the handler's axis when the fling is mostly along it.
            if (orientation == 1) {
                // Needs strictly greater speed along the axis. For orientation 1 with velocityX
                // -800 and velocityY 100, the direction is 2. Equal speeds move nothing.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0f ? 1 : backward;
                    ((FocusController) host.view.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                int direction = velocityY > 0.0f ? 1 : backward;
                ((FocusController) host.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
