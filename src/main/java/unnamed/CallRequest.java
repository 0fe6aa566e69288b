package unnamed;

import okhttp3.Request;

/** OkHttp's Request as a call reads it: the served request and its URL. */
public final class CallRequest {
    public final Request request;
    public final ServerUrl url;

    public CallRequest(Request request) {
        this.request = request;
        this.url = new ServerUrl(request.url());
    }
}
