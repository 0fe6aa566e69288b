/*
 * Routes two final entry points into overridable hooks. onStream hands each payload to handle and
 * lets its IOException propagate. onSettings hands its arguments to bind, which does nothing
 * unless a subclass overrides it.
 */
package unnamed;

import java.io.IOException;

// 事件处理的抽象基类，子类实现 handle()，可选地重写 bind()。
public abstract class ModuleEventListener {

    /**
     * One StreamRefusedHandler, made at class load and shared by every reader of EMPTY.
     */
    public static final StreamRefusedHandler EMPTY;

    static {
        EMPTY = new StreamRefusedHandler();
    }

    // bind 方法：默认不做任何处理。
    public void bind(RequestContext requestContext, ViewCallback viewCallback) {
    }

    public abstract void handle(EventPayload eventPayload) throws IOException;

    // OkHttp's Http2Connection.Listener names: a new stream, changed peer settings.
    public final void onStream(EventPayload eventPayload) throws IOException {
        handle(eventPayload);
    }

    public final void onSettings(RequestContext requestContext, ViewCallback viewCallback) {
        bind(requestContext, viewCallback);
    }
}
