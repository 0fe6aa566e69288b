package unnamed;

/**
 * A Kotlin () -> Unit under its obfuscated name, as a Runnable. The one kind made (5, by rp) is
 * the activity's own back press, the fallback of its back dispatcher.
 */
public final class v implements Runnable {
    public final int a;
    public final Object b;

    public v(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        ((bq) b).onBackPressed();
    }
}
