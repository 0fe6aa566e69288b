package unnamed;

import okhttp3.Response;

/** OkHttp's Response as a call hands it to its callback: the served response. */
public final class CallResponse {
    public final Response response;

    public CallResponse(Response response) {
        this.response = response;
    }
}
