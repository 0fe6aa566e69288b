package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

/**
 * One type for several roles, chosen by a. Kind 0 forwards every callback to each listener in the
 * BarcodeView's list. Kind 1 acts for a pl on close and error. Any other kind handles only e(),
 * for a ViewfinderView.
 */
public final class uk {
    public final int a;
    public final Object b;

    public uk(int kind, Object target) {
        a = kind;
        b = target;
    }

    private final void b() {
    }

    private final void d(Exception error) {
    }

    private final void f() {
    }

    private final void h() {
    }

    private final void i() {
    }

    private final void k() {
    }

    private final void l() {
    }

    public final void a() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0: {
                // The size is read once before the loop, so listeners added during dispatch are
                // not called in this pass.
                ArrayList listeners = ((BarcodeView) target).o;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((uk) listener).a();
                }
                return;
            }
            case 1: {
                pl manager = (pl) target;
                // The activity finishes only when manager.k is set. Otherwise the close is
                // ignored.
                if (manager.k) {
                    Log.d("pl", "Camera closed; finishing activity");
                    manager.a.finish();
                }
                return;
            }
            default:
                return;
        }
    }

    public final void c(Exception error) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0: {
                ArrayList listeners = ((BarcodeView) target).o;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((uk) listener).c(error);
                }
                return;
            }
            case 1: {
                pl manager = (pl) target;
                // Reports a fixed string resource. The exception itself is not passed on.
                manager.b(manager.a.getString(2131296371));
                return;
            }
            default:
                return;
        }
    }

    public final void e() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0: {
                ArrayList listeners = ((BarcodeView) target).o;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((uk) listener).e();
                }
                return;
            }
            case 1:
                break;
            default: {
                ViewfinderView view = (ViewfinderView) target;
                vk preview = view.n;
                // Framing rect and preview size are stored only when both are non-null. The view
                // is invalidated either way.
                if (preview != null) {
                    Rect framingRect = preview.getFramingRect();
                    v62 previewSize = view.n.getPreviewSize();
                    if (framingRect != null && previewSize != null) {
                        view.o = framingRect;
                        view.p = previewSize;
                    }
                }
                view.invalidate();
                break;
            }
        }
    }

    public final void g() {
        // Only kind 0 forwards this callback; every other kind does nothing.
        switch (a) {
            case 0: {
                ArrayList listeners = ((BarcodeView) b).o;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((uk) listener).g();
                }
                return;
            }
            default:
                return;
        }
    }

    public final void j() {
        switch (a) {
            case 0: {
                ArrayList listeners = ((BarcodeView) b).o;
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((uk) listener).j();
                }
                return;
            }
            default:
                return;
        }
    }
}
