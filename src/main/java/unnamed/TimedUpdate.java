/*
 * Subclasses implement a single update that takes a float, a long and a RenderContext.
 */
package unnamed;

/**
 * 带时间参数的更新回调。
 */
public abstract class TimedUpdate {

    public abstract void update(final float deltaSeconds, final long frameTimeNanos, final RenderContext state);
}
