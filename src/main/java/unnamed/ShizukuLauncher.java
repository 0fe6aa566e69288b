/*
 * Callback whose state selects one of four actions. State 0 submits a connection code read from
 * messageState to the running service's session manager and starts a pairing claim. State 1
 * reports an invalid QR code, state 2 opens a download page in a browser, and any other state
 * starts an installed app by package name. messageState holds a String in state 0, is set to a
 * Boolean in state 1, and receives a String feedback message in states 2 and up, where launch
 * failures are reported instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.github.fenmevan.FenmeVanService;

public final class ShizukuLauncher implements Function0 {
    public final int state;
    public final Context context;
    public final MutableState messageState;

    public ShizukuLauncher(Context context, MutableState messageState, int state) {
        this.state = state;
        this.context = context;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState messageState = this.messageState;
        switch (this.state) {
            case 0: {
                long[] schedule = FenmeVanService.reconnectDelaysMs;
                // The connection is reset before the code is read, on every path of this state,
                // including the fallback.
                PairingController.resetConnection(context);
                String connectionInput = (String) messageState.getValue();
                // getClass() forces a null check on the input, so a null value throws
                // NullPointerException.
                connectionInput.getClass();
                givenBlock:
                {
                    // Breaking out of givenBlock, a null service or a code that does not parse all
                    // end at the fallback message below.
                    FenmeVanService service = FenmeVanService.instance;
                    if (service != null) {
                        LanSessionManager sessionManager = service.connectionRuntime;
                        if (sessionManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("connectionRuntime");
                            throw null;
                        }

                        String hostId = ClaimCodeParser.parse(connectionInput);
                        if (hostId != null) {
                            ConnectionInfo infoToPublish;
                            String pendingPeerId;
                            // The claim is set up entirely under sessionManager.lock. It gives up
                            // if the manager has not started or already has an active peer.
                            // Otherwise it captures the connection info to publish, sets the
                            // approval state to Connecting, draws a fresh pending peer id from
                            // nonceSource, and records that id together with the host id.
                            synchronized (sessionManager.lock) {
                                if (!sessionManager.started || sessionManager.hasActivePeer()) {
                                    break givenBlock;
                                }

                                infoToPublish = sessionManager.currentConnectionInfo();
                                sessionManager.setApprovalState(Connecting.INSTANCE);
                                pendingPeerId = (String) sessionManager.nonceSource.next();
                                sessionManager.pendingPeerId = pendingPeerId;
                                sessionManager.pendingHostId = hostId;
                                PairingStep codeValidStep = PairingStep.CodeValidated;
                                ConnectionState currentState = (ConnectionState)
                                        sessionManager.connectionState.getValue();
                                String stateLabel;
                                // Maps connection-state ordinals 0 to 4 to a display label for the
                                // event detail. Any other ordinal throws
                                // NoWhenBranchMatchedException while the lock is held.
                                switch (currentState.ordinal()) {
                                    case 0: stateLabel = "已停止"; break;
                                    case 1: stateLabel = "正在连接"; break;
                                    case 2: stateLabel = "正在认证"; break;
                                    case 3: stateLabel = "已连接"; break;
                                    case 4: stateLabel = "正在重连"; break;
                                    default: throw new NoWhenBranchMatchedException();
                                }
                                String detail = "准备通过信令服务领取配对房间；当前信令状态："
                                        .concat(stateLabel);
                                String abstractMessage = "连接码格式校验通过";
                                LanSessionManager.postEvent(
                                        sessionManager, codeValidStep, abstractMessage, detail);

                                ValidatingCode validating = new ValidatingCode(pendingPeerId);
                                sessionManager.appendStep(validating);

                                // Schedules the callee with delay 300000 and keeps its handle in
                                // candidateTimer, still under the lock, so the timer and the
                                // pending ids are set together.
                                CalleeAdapter callee = new CalleeAdapter(
                                        sessionManager, hostId, pendingPeerId, 3);
                                sessionManager.candidateTimer = sessionManager.scheduler.schedule(
                                        300000L, callee);
                            }

                            // Sends happen after the lock is released, and the connection info is
                            // sent only when one was captured.
                            if (infoToPublish != null) {
                                sessionManager.signaling.send(infoToPublish);
                            }

                            WebSocketClient socket = sessionManager.signaling;
                            socket.getClass();
                            // hostId is parsed a second time. A null result skips the claim
                            // request and leaves isAccepted false, which takes the failure path.
                            String validHostId = ClaimCodeParser.parse(hostId);
                            boolean isAccepted = false;
                            if (validHostId != null) {
                                ClaimRequest request = new ClaimRequest(validHostId, pendingPeerId);
                                isAccepted = socket.send(request);
                            }

                            // On an accepted send the step is posted and the method returns,
                            // skipping the fallback message.
                            if (isAccepted) {
                                PairingStep sentStep = PairingStep.ClaimSent;
                                String title = "配对房间领取请求已发送";
                                String desc = "等待信令服务返回浏览器候选信息；连接码和请求标识未记录";
                                LanSessionManager.postEventSynced(
                                        sessionManager, sentStep, title, desc);
                                return unit;
                            }

                            synchronized (sessionManager.lock) {
                                String currentPending = sessionManager.pendingPeerId;
                                // Rolls back only when pendingPeerId still equals the id set
                                // above, so a claim recorded by a later call is left in place. In
                                // both cases the fallback message is posted afterwards.
                                if (Intrinsics.areEqual(currentPending, pendingPeerId)) {
                                    sessionManager.clearPendingState();

                                    ConnectionResult linkError = ConnectionResult.SIGNAL_UNAVAILABLE;
                                    ErrorDetail errInfo = new ErrorDetail(linkError, null);
                                    sessionManager.appendStep(new ErrorState(errInfo));

                                    sessionManager.refreshState();
                                }
                            }
                        }
                    }
                }

                String fallback = "服务尚未就绪，请稍后重试";
                PairingController.publishPairingEvent(context, fallback);
                return unit;
            }

            case 1: {
                messageState.setValue(Boolean.FALSE);
                long[] schedule = FenmeVanService.reconnectDelaysMs;
                String details = "二维码内容无效，请扫描网页显示的连接二维码";
                PairingController.publishPairingEvent(context, details);
                return unit;
            }

            case 2: {
                Object launchResult;
                // The launch result is Unit on success or a Failure holding the throwable, and
                // exceptionOrNull pulls that throwable out. Any throwable, including
                // ActivityNotFoundException when no app handles the view intent, becomes a
                // feedback message.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://shizuku.rikka.app/download/"));
                    context.startActivity(intent);
                    launchResult = unit;
                } catch (Throwable throwable) {
                    launchResult = new Failure(throwable);
                }
                Throwable launchFailure = Result.exceptionOrNull(launchResult);
                if (launchFailure != null) {
                    String feedback = "无法打开 Shizuku 下载页面";
                    messageState.setValue(feedback);
                }
                return unit;
            }

            default: {
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity installed, which leads to the not-found message.
                Intent launch = context.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
                if (launch != null) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when starting
                    // an activity from a Context that is not an activity.
                    launch = launch.addFlags(268435456);
                }
                if (launch == null) {
                    String feedback = "未找到可启动的 Shizuku 应用";
                    messageState.setValue(feedback);
                    return unit;
                }
                Object launchResult;
                try {
                    context.startActivity(launch);
                    launchResult = unit;
                } catch (Throwable throwable) {
                    launchResult = new Failure(throwable);
                }
                Throwable launchFailure = Result.exceptionOrNull(launchResult);
                if (launchFailure != null) {
                    String feedback = "无法打开 Shizuku";
                    messageState.setValue(feedback);
                }
                return unit;
            }
        }
    }
}
