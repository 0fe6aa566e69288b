package unnamed;

/** A value set inside a locked block and read after it (Kotlin's Ref.ObjectRef). */
public final class ResultHolder {
    public Object value;
}
