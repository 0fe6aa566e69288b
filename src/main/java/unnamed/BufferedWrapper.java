/*
 * Wraps a WrappedSource by handing it unchanged to the WrapperBase constructor.
 */
package unnamed;

public final class BufferedWrapper extends WrapperBase {
    public BufferedWrapper(WrappedSource source) {
        super(source);
    }
}
