package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic counter (atomicfu's AtomicInt) that a Dispatcher reads before it completes. */
public final class AnimationTimer extends AtomicInteger {
}
