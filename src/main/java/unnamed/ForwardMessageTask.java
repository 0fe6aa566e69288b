package unnamed;

import android.util.Log;

import io.github.fenmevan.FenmeVanService;
import io.github.fenmevan.RemoteInputMethodService;

/**
 * Runs on the service executor: one lan-datachannel-v1 message from a paired browser, handed to the
 * part of the running stream that handles its type, provided the service run the stream started in
 * is current. Types: "media-action"; "text-commit"/"text-action"/"text-edit" (remote text input);
 * "stream.resize" {query} changes the stream (query: "width=..&height=..&dpi=..&fps=..&bitrateKbps=..",
 * missing parameters keep the current config), "stream.keyframe" asks for a keyframe.
 */
public final class ForwardMessageTask implements ConditionSupplier {
    public final FenmeVanService service;
    public final StreamTarget target;
    public final String socketId;
    public final String payload;

    public ForwardMessageTask(FenmeVanService service, StreamTarget target, String socketId, String payload) {
        this.service = service;
        this.target = target;
        this.socketId = socketId;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        if (!service.stopState.isCurrent(target.event)) {
            return UnitObject.INSTANCE;
        }
        String type;
        String query;
        try {
            kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject)
                    kotlinx.serialization.json.Json.Default.parseToJsonElement(payload);
            type = JsonAccess.getString(json, "type");
            query = JsonAccess.getString(json, "query");
        } catch (RuntimeException e) {
            // LanSessionManager already checked the text is a JSON object.
            type = null;
            query = null;
        }
        // Remote text input (text-commit / text-action / text-edit) takes its messages first.
        if (RemoteInputMethodService.handleClientMessage(service, socketId, payload)) {
            return UnitObject.INSTANCE;
        }
        if ("media-action".equals(type)) {
            service.handleMediaControl(socketId, payload, target.event);
        } else if ("stream.resize".equals(type) && query != null) {
            service.resizeStream(service.parseStreamConfig(query), target.event, false);
        } else if ("stream.keyframe".equals(type)) {
            service.requestKeyFrame("client-" + socketId);
        } else if ("pointer".equals(type) || "key".equals(type)) {
            InputInjector.inject(service, type, payload);
        } else {
            Log.w("FenmeVan", "client message type not handled: " + type);
        }
        return UnitObject.INSTANCE;
    }
}
