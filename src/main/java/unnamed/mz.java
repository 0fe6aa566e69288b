package unnamed;

/**
 * kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) under its obfuscated name: i is the
 * one instance, h its scheduler, to which it hands its non-blocking blocks.
 */
public class mz extends ow {
    public static final mz i = new mz();

    public final CoroutineScheduler h = new CoroutineScheduler();

    private mz() {
    }

    @Override
    public void z(CoroutineContext context, Runnable block) {
        this.h.c(block, false, false);
    }

    @Override
    public void A(CoroutineContext context, Runnable block) {
        this.h.c(block, false, true);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
