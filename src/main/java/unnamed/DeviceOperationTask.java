/*
 * Runs one of six device-related actions from execute, chosen by the mode the constructor set. The
 * generic fields payload, extra and source hold different types per mode, so each branch casts
 * them back to what its constructor stored. Modes 0 and 1 remove or rename a registered device,
 * report a failure in a toast and clear a visibility state. Mode 2 reacts to a swipe. The other
 * modes log a remote text command's outcome and send a hand-built JSON result to the client over
 * the service's LanSessionManager.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import io.github.fenmevan.FenmeVanService;

public final class DeviceOperationTask implements ConditionSupplier {
    /**
     * Selects the branch in execute; the first three constructors fix it at 0, 1 and 2, and the
     * last takes it from the caller.
     */
    public final int mode;

    public final Object payload;
    public final String deviceId;
    public final Object extra;
    public final Object source;

    /**
     * Remove task: payload is the Context, extra the visibility state set to false afterwards,
     * source the callback run after the attempt.
     */
    public DeviceOperationTask(ConditionSupplier onDone, Context context, String deviceId, StateHolder visibleState) {
        this.mode = 0;
        this.payload = context;
        this.deviceId = deviceId;
        this.extra = visibleState;
        this.source = onDone;
    }

    /**
     * Rename task: extra is the state whose current value is the new name, source the visibility
     * state cleared afterwards.
     */
    public DeviceOperationTask(Context context, String deviceId, StateHolder nameState, StateHolder visibleState) {
        this.mode = 1;
        this.payload = context;
        this.deviceId = deviceId;
        this.extra = nameState;
        this.source = visibleState;
    }

    /**
     * Swipe task: payload is the drag anchors state, extra the converter and source the callback;
     * whether deviceId is null helps pick the action.
     */
    public DeviceOperationTask(String deviceId, DraggableAnchorsState anchors, Converter converter, ConditionSupplier callback) {
        this.mode = 2;
        this.deviceId = deviceId;
        this.payload = anchors;
        this.extra = converter;
        this.source = callback;
    }

    /**
     * Argument layout the casts of mode 3 and above expect: source is the command, payload its
     * result, extra the service holding the connection runtime, deviceId the client that receives
     * the reply.
     */
    public DeviceOperationTask(Object source, Object payload, FenmeVanService fenmeVanService, String deviceId, int mode) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
        this.extra = fenmeVanService;
        this.deviceId = deviceId;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 0: {
                var context = (Context) this.payload;
                var visibleState = (StateHolder) this.extra;
                var onDone = (ConditionSupplier) this.source;
                final String deviceId = this.deviceId;
                // failures are wrapped so that their message can be shown to the user
                Object result;
                try {
                    // Catching Throwable means any failure, not only checked ones, ends up as a
                    // result, so the steps below run on success and failure alike.
                    result = DeviceRegistry.removeDevice(context, deviceId);
                } catch (Throwable e) {
                    result = new FailureResult3(e);
                }
                // A null error means success and no toast; a failure whose message is null shows a
                // fixed fallback text after the prefix.
                Throwable error = ResultChecker.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    Toast.makeText(context, "移除失败：" + (message != null ? message : "设备不存在"), Toast.LENGTH_SHORT).show();
                }
                visibleState.setValue(Boolean.FALSE);
                // onDone runs only after the visibility state is cleared, on either outcome.
                onDone.execute();
                return UnitObject.INSTANCE;
            }
            case 1: {
                var context = (Context) this.payload;
                var nameState = (StateHolder) this.extra;
                var visibleState = (StateHolder) this.source;
                final String deviceId = this.deviceId;
                // failures are wrapped so that their message can be shown to the user
                Object result;
                try {
                    // Reading and casting the name happens inside the try, so a non-String value
                    // becomes a ClassCastException reported like a registry failure.
                    final Object value = nameState.getValue();
                    result = DeviceRegistry.renameDevice(context, deviceId, (String) value);
                } catch (Throwable e) {
                    result = new FailureResult3(e);
                }
                Throwable error = ResultChecker.exceptionOrNull(result);
                if (error != null) {
                    String message = error.getMessage();
                    Toast.makeText(context, "改名失败：" + (message != null ? message : "设备不存在"), Toast.LENGTH_SHORT).show();
                }
                // Unlike mode 0 there is no completion callback; only the visibility state is
                // cleared.
                visibleState.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            }
            case 2: {
                var deviceId = this.deviceId;
                var anchors = (DraggableAnchorsState) this.payload;
                var converter = (Converter) this.extra;
                var callback = (ConditionSupplier) this.source;
                var currentValue = (DragValue) anchors.currentValue.getValue();
                var anchorFraction = (DragValue) anchors.anchorFraction.getValue();
                SwipeAction action;
                // The first action is chosen only when no device id is set and both the current
                // value and the anchor fraction are Closed; every other combination picks
                // ResetSwipe.
                if (deviceId == null && currentValue == DragValue.Closed && anchorFraction == DragValue.Closed) {
                    action = SwipeAction.OpenDetails;
                } else {
                    action = SwipeAction.ResetSwipe;
                }
                // Branches follow the enum's declaration position: position 0 passes null to the
                // converter, position 1 runs the callback, and anything else reports an unmatched
                // branch and returns null.
                switch (action.ordinal()) {
                    case 0: {
                        converter.accept(null);
                        break;
                    }
                    case 1: {
                        callback.execute();
                        break;
                    }
                    default: {
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                }
                return UnitObject.INSTANCE;
            }
            case 3: {
                var textEditCommand = (RemoteTextEditCommand) this.source;
                var textEditResult = (TextEditResult) this.payload;
                var fenmeVanService = (FenmeVanService) this.extra;
                long sessionId = textEditCommand.sessionId;
                String name = textEditCommand.command.wireName;
                boolean areEqual = NullSafeEquals.areEqual(textEditResult, TextEditSuccess.INSTANCE);
                // The log line holds the session id, the command's wire name and whether the
                // result equals the success singleton.
                Log.i("FenmeVan", "remote text edit session=" + sessionId + " command=" + name + " ok=" + areEqual);
                LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                // The service's connection runtime must be set; otherwise throwMissing reports it,
                // and throw null ends the branch should that call return.
                if (lanSessionManager == null) {
                    NullSafeEquals.throwMissing("connectionRuntime");
                    throw null;
                }
                String requestId = textEditCommand.requestId;
                String message;
                // The reply is JSON built by hand, e.g.
                // {"protocolVersion":"lan-datachannel-v1","type":"text-edit-result","requestId":<quoted
                // id>,"sessionId":7,"ok":true}; requestId goes through Preconditions.quote, and
                // sessionId is appended as a bare number.
                if (textEditResult.equals(TextEditSuccess.INSTANCE)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-edit-result\",\"requestId\":");
                    sb.append(Preconditions.quote(requestId));
                    sb.append(",\"sessionId\":");
                    sb.append(sessionId);
                    sb.append(",\"ok\":true}");
                    message = sb.toString();
                } else {
                    // Only the success singleton and TextEditFailure are handled; any other result
                    // type returns null and no reply is sent.
                    if (!(textEditResult instanceof TextEditFailure)) {
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-edit-result\",\"requestId\":");
                    sb.append(Preconditions.quote(requestId));
                    sb.append(",\"sessionId\":");
                    sb.append(sessionId);
                    // A failure replaces the closing ok:true with "ok":false and the quoted reason
                    // taken from the failure's error.
                    sb.append(",\"ok\":false,\"reason\":");
                    sb.append(Preconditions.quote(((TextEditFailure) textEditResult).error.reason));
                    sb.append('}');
                    message = sb.toString();
                }
                // Sent to the client identified by this task's deviceId.
                lanSessionManager.sendToClient(this.deviceId, message);
                return UnitObject.INSTANCE;
            }
            case 4: {
                var textActionCommand = (TextActionCommand) this.source;
                var textActionResult = (TextActionResult) this.payload;
                var fenmeVanService = (FenmeVanService) this.extra;
                long sessionId = textActionCommand.sessionId;
                String action = textActionCommand.action;
                boolean areEqual = NullSafeEquals.areEqual(textActionResult, TextActionSuccess.INSTANCE);
                // Same flow as mode 3 for text actions, logging the raw action string and replying
                // with type text-action-result.
                Log.i("FenmeVan", "remote text action session=" + sessionId + " action=" + action + " ok=" + areEqual);
                LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                if (lanSessionManager == null) {
                    NullSafeEquals.throwMissing("connectionRuntime");
                    throw null;
                }
                String requestId = textActionCommand.requestId;
                String message;
                if (textActionResult.equals(TextActionSuccess.INSTANCE)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-action-result\",\"requestId\":");
                    sb.append(Preconditions.quote(requestId));
                    sb.append(",\"sessionId\":");
                    sb.append(sessionId);
                    sb.append(",\"ok\":true}");
                    message = sb.toString();
                } else {
                    // Any result other than the success singleton or TextActionFailure returns
                    // null without replying.
                    if (!(textActionResult instanceof TextActionFailure)) {
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-action-result\",\"requestId\":");
                    sb.append(Preconditions.quote(requestId));
                    sb.append(",\"sessionId\":");
                    sb.append(sessionId);
                    sb.append(",\"ok\":false,\"reason\":");
                    sb.append(Preconditions.quote(((TextActionFailure) textActionResult).error.reason));
                    sb.append('}');
                    message = sb.toString();
                }
                lanSessionManager.sendToClient(this.deviceId, message);
                return UnitObject.INSTANCE;
            }
            default: {
                var textCommitCommand = (TextCommitCommand) this.source;
                var textCommitResult = (TextCommitResult) this.payload;
                var fenmeVanService = (FenmeVanService) this.extra;
                long sessionId = textCommitCommand.sessionId;
                String text = textCommitCommand.text;
                // Only the code point count is logged, not the text itself; a letter followed by
                // one emoji has length 3 but counts as 2.
                int count = text.codePointCount(0, text.length());
                boolean areEqual = NullSafeEquals.areEqual(textCommitResult, TextCommitSuccess.INSTANCE);
                Log.i("FenmeVan", "remote text commit session=" + sessionId + " characters=" + count + " ok=" + areEqual);
                LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                if (lanSessionManager == null) {
                    NullSafeEquals.throwMissing("connectionRuntime");
                    throw null;
                }
                String requestId = textCommitCommand.requestId;
                String message;
                // Reply built as in mode 3, with type text-commit-result.
                if (textCommitResult.equals(TextCommitSuccess.INSTANCE)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-commit-result\",\"requestId\":");
                    sb.append(Preconditions.quote(requestId));
                    sb.append(",\"sessionId\":");
                    sb.append(sessionId);
                    sb.append(",\"ok\":true}");
                    message = sb.toString();
                } else {
                    // Any result other than the success singleton or TextCommitFailure returns
                    // null without replying.
                    if (!(textCommitResult instanceof TextCommitFailure)) {
                        ErrorUtils.noWhenBranchMatched();
                        return null;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-commit-result\",\"requestId\":");
                    sb.append(Preconditions.quote(requestId));
                    sb.append(",\"sessionId\":");
                    sb.append(sessionId);
                    sb.append(",\"ok\":false,\"reason\":");
                    sb.append(Preconditions.quote(((TextCommitFailure) textCommitResult).error.reason));
                    sb.append('}');
                    message = sb.toString();
                }
                lanSessionManager.sendToClient(this.deviceId, message);
                return UnitObject.INSTANCE;
            }
        }
    }
}
