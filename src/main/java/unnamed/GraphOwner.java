package unnamed;

/** rememberComposableLambda under a descriptive name (the same as MathUtils.rememberLambda). */
public abstract class GraphOwner {
    public static final ComposableWrapper rememberLambda(int key, Object block, xe0 composer) {
        return MathUtils.rememberLambda(key, block, composer);
    }
}
