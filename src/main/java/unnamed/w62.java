package unnamed;

/** Compose's Size boxed under the decompiled name w62: a is width and height as float bits packed in a long. */
public final class w62 {
    public final long a;

    public w62(long a) {
        this.a = a;
    }
}
