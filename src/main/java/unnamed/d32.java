package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The semantics modifiers' identifier counter (read before a semantics element is made, as the compiler emits it). */
public abstract class d32 {
    public static final AtomicInteger a = new AtomicInteger(0);
}
