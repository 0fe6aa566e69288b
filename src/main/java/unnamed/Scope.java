package unnamed;

/** The scope a fling runs in (Compose's ScrollScope), as Evaluator receives it. */
public interface Scope {
}
