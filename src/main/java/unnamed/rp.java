/*
 * qd0 whose a() does one of five things for the bq held in g, chosen by kind f. Kind 0 calls
 * reportFullyDrawn. Kind 1 wraps g.k with a kind-0 rp. Kind 2 passes a new s10 to g.a().d and
 * returns it. Kind 3 builds a pz1 from the application, the activity and the intent extras, or
 * null when there is no intent.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class rp implements qd0 {
    public final int f;
    public final bq g;

    public rp(bq activity, int kind) {
        this.f = kind;
        this.g = activity;
    }

    @Override
    public final Object a() {
        switch (this.f) {
            case 0 -> {
                this.g.reportFullyDrawn();
                return tk2.a;
            }
            case 1 -> {
                return new pd0(this.g.k, new rp(this.g, 0));
            }
            case 2 -> {
                s10 observer = new s10();
                this.g.a().d(observer);
                return observer;
            }
            case 3 -> {
                return new pz1(this.g.getApplication(), this.g, this.g.getIntent() != null ? this.g.getIntent().getExtras() : null);
            }
            default -> {
                // On API 33 and above, off the main looper the dispatcher is posted to the main
                // thread, and on it the dispatcher goes straight to g.f.a. On older APIs it is
                // only returned.
                uf1 dispatcher = new uf1(new v(5, this.g));
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new j6(2, this.g, dispatcher));
                    } else {
                        this.g.f.a(new sp(dispatcher, this.g));
                    }
                }
                return dispatcher;
            }
        }
    }
}
