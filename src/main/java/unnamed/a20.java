package unnamed;

/** kotlinx's Dispatchers under its obfuscated name: a is Dispatchers.Default (the scheduler mz). */
public abstract class a20 {
    public static final mz a = mz.i;

    private a20() {
    }
}
