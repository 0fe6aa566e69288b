/*
 * Collects flow values for the foreground service, with kind choosing the handling: 0 publishes a
 * connection state and refreshes the foreground notification, 1 records an error count and may
 * start a PeerCountTask, and any other kind reconciles a pairing request with the claim registry
 * and cancels or shows an approval notification. Every branch returns UnitObject.INSTANCE.
 * Notification ids come from the request id's hash, so cancelling and posting reach the same
 * notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;

import io.github.fenmevan.FenmeVanActivity;
import io.github.fenmevan.FenmeVanService;

public final class PairingNotifier implements FlowValueCollector {
    /**
     * Fixed at construction; it selects the branch taken in invoke.
     */
    public final int kind;
    public final FenmeVanService service;
    public PairingNotifier(FenmeVanService service, int k) { this.kind = k; this.service = service; }
    @Override
    public final Object invoke(Object arg, ContinuationHandle continuation) {
        int k = kind;
        FenmeVanService service = this.service;
        switch (k) {
            case 0:
                // The argument must be a ConnectionState or the cast throws; it goes into the
                // shared static state before the foreground notification is rebuilt.
                FenmeVanService.streamState.setValue((ConnectionState) arg);
                service.updateForegroundNotification();
                return UnitObject.INSTANCE;
            case 1:
                // Expects a Number; its int value is stored in the shared error count state.
                int count = ((Number) arg).intValue();
                AtomicStateRef countState = FenmeVanService.errorCountState;
                Integer num = new Integer(count);
                countState.getClass();
                countState.updateState(null, num);
                // A PeerCountTask runs on the executor only while a stop event is current; with
                // none, only the count is stored.
                ServiceEvent reason = service.stopState.current();
                if (reason != null) {
                    service.executor.execute(new PeerCountTask(service, reason, count));
                }
                return UnitObject.INSTANCE;
            default:
                // The argument is a pair: first a possibly null CandidateSession, second the
                // connect-allowed flag, which must be a non-null Boolean for the unboxing.
                BundleEntry entry = (BundleEntry) arg;
                CandidateSession request = (CandidateSession) entry.first;
                boolean connectAllowed = (Boolean) entry.second;
                int notificationId = 1;
                // With no request, null is passed as the peer id; the returned decision says which
                // notification to cancel, whether to notify and whether to alert.
                TrackResult decision = service.claimRegistry.update(request != null ? request.peerId : null, connectAllowed);
                String requestId = decision.value;
                if (requestId != null) {
                    ApprovalIntentFactory notificationHolder = (ApprovalIntentFactory) service.notificationHolder.getValue();
                    notificationHolder.getClass();
                    NotificationPoster notifier = notificationHolder.notifier;
                    int hashCode = requestId.hashCode();
                    // A hash of 0 becomes 1 and any other hash is kept, e.g. 42 stays 42; the
                    // posting path below uses the same mapping, so a request's cancel and post
                    // target one id.
                    int cancelId = hashCode == 0 ? 1 : hashCode;
                    notifier.manager.cancel(null, cancelId);
                }
                // An approval notification is built only when the decision asks for it and a
                // request exists.
                if (decision.shouldNotify && request != null) {
                    ApprovalIntentFactory notificationHolder = (ApprovalIntentFactory) service.notificationHolder.getValue();
                    boolean isConnecting = decision.alert;
                    notificationHolder.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 33 the POST_NOTIFICATIONS runtime permission must be granted
                    // (checkPermission returns 0 for granted); otherwise nothing is shown.
                    if (sdkInt < 33 || CardScaffold.checkPermission(notificationHolder.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                        String approvalRequestId = request.peerId;
                        NotificationBuilder builder = new NotificationBuilder(notificationHolder.context, "access_approval");
                        builder.notification.icon = 2130968609;
                        builder.contentTitle = NotificationBuilder.limitLength("\u6709\u65b0\u6d4f\u89c8\u5668\u8bf7\u6c42\u8fde\u63a5 WebDroid");
                        PairingCandidate candidate = request.candidate;
                        String browserName = candidate.metadata.browserName;
                        // Blank browser or system names fall back to fixed placeholder labels, so
                        // the text always has three parts joined by middle dots, ending with the
                        // formatted pairing code.
                        String candidateName = StringUtils.isBlank(browserName) ? "未知浏览器" : browserName;
                        String osName = candidate.metadata.osName;
                        String candidateCodeName = StringUtils.isBlank(osName) ? "未知系统" : osName;
                        RegexPattern pattern = PairingCodeFormat.PATTERN;
                        String codeDisplay = PairingCodeFormat.format(candidate.code);
                        String message = candidateName + " \u00b7 " + candidateCodeName + " \u00b7 \u8fde\u63a5\u7801 " + codeDisplay;
                        builder.contentText = NotificationBuilder.limitLength(message);
                        builder.priority = 1;
                        builder.category = "call";
                        builder.setFlag(16, false);
                        builder.setFlag(8, true);
                        // Only decisions that ask for an alert make sound; the rest update
                        // quietly.
                        builder.silent = !isConnecting;
                        PendingIntent deletePending = notificationHolder.createRejectIntent(approvalRequestId);
                        // Dismissing the notification fires a reject intent, the same kind used by
                        // the reject action.
                        builder.notification.deleteIntent = deletePending;
                        long elapsed = request.expiresAt - System.currentTimeMillis();
                        // The notification times out when the request expires: expiresAt 30000 ms
                        // ahead gives a 30000 ms timeout, while an already expired request gives 0
                        // rather than a negative value.
                        builder.timeoutAfter = elapsed < 0L ? 0L : elapsed;
                        Context context = notificationHolder.context;
                        // Using the request id's hash as the PendingIntent request code keeps each
                        // request's open intent separate, barring hash collisions.
                        int requestCode = approvalRequestId.hashCode();
                        Intent openIntent = new Intent(context, FenmeVanActivity.class);
                        openIntent.setAction("io.github.fenmevan.action.OPEN_PAIRING");
                        openIntent.putExtra("claim_request_id", approvalRequestId);
                        openIntent.setFlags(872415232);
                        PendingIntent activity = PendingIntent.getActivity(context, requestCode, openIntent, 201326592);
                        activity.getClass();
                        builder.contentIntent = activity;
                        NotificationBuilder publicBuilder = new NotificationBuilder(notificationHolder.context, "access_approval");
                        publicBuilder.notification.icon = 2130968609;
                        publicBuilder.contentTitle = NotificationBuilder.limitLength("\u6709\u65b0\u6d4f\u89c8\u5668\u8bf7\u6c42\u8fde\u63a5 WebDroid");
                        // The public version carries only the icon and title, so a locked screen
                        // shows no browser, system or pairing code.
                        builder.publicVersion = publicBuilder.build();
                        PendingIntent rejectPending = notificationHolder.createRejectIntent(approvalRequestId);
                        // The reject action is added first, so it precedes the approve action on
                        // both paths below.
                        builder.actions.add(new NotificationAction("\u62d2\u7edd", rejectPending));
                        Notification result;
                        // From API 31 the approve action is appended through a platform
                        // Notification.Builder recovered from the built notification, after
                        // passing through ActionBuilderHelper.prepare; older versions add it as a
                        // plain NotificationAction.
                        if (sdkInt >= 31) {
                            result = Notification.Builder.recoverBuilder(notificationHolder.context, builder.build())
                                    .addAction(ActionBuilderHelper.prepare(new Notification.Action.Builder(Icon.createWithResource(notificationHolder.context,
                                    2130968609), "\u5141\u8bb8\u8fde\u63a5", notificationHolder.createApproveIntent(approvalRequestId))).build()).build();
                        } else {
                            PendingIntent approvePending = notificationHolder.createApproveIntent(approvalRequestId);
                            builder.actions.add(new NotificationAction("\u5141\u8bb8\u8fde\u63a5", approvePending));
                            result = builder.build();
                        }
                        result.getClass();
                        NotificationPoster notifier = notificationHolder.notifier;
                        int hashCode = approvalRequestId.hashCode();
                        // Same zero-to-one mapping as the cancel path: notificationId starts at 1
                        // and takes the hash only when it is non-zero.
                        if (hashCode != 0) {
                            notificationId = hashCode;
                        }
                        notifier.getClass();
                        BaseBundle extras = result.extras;
                        // Notifications flagged for the side channel are queued to a shared
                        // dispatcher, created lazily under LOCK so only one exists, and anything
                        // the manager shows under that id is cancelled; all others, including
                        // those with null extras, are posted directly.
                        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                            NotifyTask task = new NotifyTask(notifier.context.getPackageName(), notificationId, result);
                            synchronized (NotificationPoster.LOCK) {
                                if (NotificationPoster.sideChannel == null) { NotificationPoster.sideChannel = new SideChannelDispatcher(notifier.context.getApplicationContext()); }
                                NotificationPoster.sideChannel.handler.obtainMessage(0, task).sendToTarget();
                            }
                            notifier.manager.cancel(null, notificationId);
                        } else {
                            notifier.manager.notify(null, notificationId, result);
                        }
                    }
                }
                return UnitObject.INSTANCE;
        }
    }
}
