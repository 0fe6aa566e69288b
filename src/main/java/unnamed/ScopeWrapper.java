/*
 * Wraps a fixed context object behind the ww interface, returns it from g, and prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class ScopeWrapper implements ww {
    public final mw context;

    public ScopeWrapper(mw coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final mw g() {
        return this.context;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(')');
        return sb.toString();
    }
}
