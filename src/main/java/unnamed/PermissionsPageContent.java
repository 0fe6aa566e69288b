/*
 * Draws a permissions card as one column of six status rows with green dividers between them:
 * notification, media session access, Shizuku, accessibility, background battery and vendor
 * autostart. Each row gets a status text and colour computed from the constructor's state holders,
 * plus an optional click object. Click objects are cached in the composer: each is read back with
 * L, rebuilt only when h or f reports a change or the slot holds sr.a, and stored again with g0.
 * Conditional rows are wrapped in W and p(false) calls in both branches.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class PermissionsPageContent implements fe0 {
   public final b51 notifyState;
   public final Context context;
   public final aa1 shizukuCallback;
   public final boolean batteryUnrestricted;
   public final b51 batteryState;
   public final aa1 notifyPermissionState;
   public final aa1 mediaPermissionState;
   public final q92 shizukuStatus;
   public final aa1 accessibilityState;

   public PermissionsPageContent(b51 notifyState, Context context, aa1 shizukuCallback, boolean batteryUnrestricted, b51 batteryState, aa1 notifyPermissionState, aa1 mediaPermissionState, q92 shizukuStatus, aa1 accessibilityState) {
      this.notifyState = notifyState;
      this.context = context;
      this.shizukuCallback = shizukuCallback;
      this.batteryUnrestricted = batteryUnrestricted;
      this.batteryState = batteryState;
      this.notifyPermissionState = notifyPermissionState;
      this.mediaPermissionState = mediaPermissionState;
      this.shizukuStatus = shizukuStatus;
      this.accessibilityState = accessibilityState;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      xe0 composer = (xe0)composerArg;
      int changed = (Integer)changedArg;
      // When O returns false, nothing is emitted and only R runs on the else path; the method
      // still returns tk2.a.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         xo measurePolicy = vo.a(new id(12.0F), e3.r, composer, 6);
         int compositeKeyHash = CardScaffold.currentCompositeKeyHash(composer);
         pm1 localMap = composer.l();
         r71 modifier = kh.k0(composer, o71.a);
         is factory = lr.b;
         // Emit the column node and apply its measure policy, locals, key hash and modifier
         composer.Z();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.j0();
         }

         ng0.y(lr.f, composer, measurePolicy);
         ng0.y(lr.e, composer, localMap);
         na setCompositeKeyHash = lr.g;
         if (composer.S || !it0.k(composer.L(), compositeKeyHash)) {
            s70.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         ng0.y(lr.d, composer, modifier);
         // SDK_INT is read once per call and decides both the notification text and whether that
         // row gets a click.
         int sdkInt = Build.VERSION.SDK_INT;
         q92 notifyPermission = this.notifyPermissionState;
         // Notification permission is only requested at runtime from API 33 on
         String notifyText = sdkInt < 33 ? "无需授权"
               : ((Boolean)notifyPermission.getValue()).booleanValue() ? "已授权" : "未授权";
         // The colour follows the same rule as the text: white below API 33, pink when granted,
         // purple otherwise.
         long notifyColor = sdkInt < 33 ? AppColors.White
               : ((Boolean)notifyPermission.getValue()).booleanValue() ? AppColors.Pink : AppColors.Purple;
         ce empty = sr.a;
         qd0 shizukuClick = null;
         qd0 notifyClick;
         // A click is offered only on API 33 and above while the permission is missing; for
         // example, API 34 without the permission builds DispatchTask3(4, notifyState), while API
         // 30 gets no click.
         if (sdkInt >= 33 && !(Boolean)notifyPermission.getValue()) {
            composer.W(-1418298816);
            b51 notifyState = this.notifyState;
            boolean notifyChanged = composer.h(notifyState);
            Object notifyRemembered = composer.L();
            // The cached object is replaced only when notifyState changed or the slot still equals
            // sr.a, so otherwise recomposition keeps the same instance.
            if (notifyChanged || notifyRemembered == empty) {
               notifyRemembered = new DispatchTask3(4, notifyState);
               composer.g0(notifyRemembered);
            }

            notifyClick = (qd0)notifyRemembered;
            composer.p(false);
         } else {
            composer.W(-1418118800);
            composer.p(false);
            notifyClick = null;
         }

         CardScaffold.permissionItem("通知权限", notifyText, notifyColor, "用于后台新设备审批提醒；未授权不影响前台审批。", notifyClick, composer, 3078, 0);
         long dividerColor = AppColors.Green;
         SpacerBlock.divider(null, 0.0F, dividerColor, composer, 0);
         q92 mediaPermission = this.mediaPermissionState;
         String mediaText = ((Boolean)mediaPermission.getValue()).booleanValue() ? "已授权" : "未授权";
         long mediaColor = ((Boolean)mediaPermission.getValue()).booleanValue() ? AppColors.Pink : AppColors.Purple;
         // Media access has no API check: when granted the row has no click, and when missing it
         // gets a SettingsLauncher built with 1 and the context.
         boolean mediaGranted = (Boolean)mediaPermission.getValue();
         Context context = this.context;
         qd0 mediaClick;
         if (mediaGranted) {
            composer.W(-1417531039);
            composer.p(false);
            mediaClick = null;
         } else {
            composer.W(-1417444239);
            boolean mediaChanged = composer.h(context);
            Object mediaRemembered = composer.L();
            if (mediaChanged || mediaRemembered == empty) {
               mediaRemembered = new SettingsLauncher(1, context);
               composer.g0(mediaRemembered);
            }

            mediaClick = (qd0)mediaRemembered;
            composer.p(false);
         }

         CardScaffold.permissionItem("媒体会话访问", mediaText, mediaColor, "用于向网页同步当前播放信息，并响应浏览器所在系统的媒体按键；只读取媒体会话和媒体样式通知。", mediaClick, composer, 3078, 0);
         SpacerBlock.divider(null, 0.0F, dividerColor, composer, 0);
         // The Shizuku status is a ServiceStatus read through getValue each time it is needed,
         // three times in this block.
         q92 statusState = this.shizukuStatus;
         // The label depends on the ServiceStatus ordinal, so reordering its constants changes the
         // text shown. Any ordinal outside 0..3 reports no matching branch and returns null, so no
         // later rows are drawn.
         int ordinal = ((ServiceStatus)statusState.getValue()).ordinal();
         String shizukuText;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     ErrorUtils.noWhenBranchMatched();
                     return null;
                  }

                  shizukuText = "已就绪";
               } else {
                  shizukuText = "未授权";
               }
            } else {
               shizukuText = "未运行";
            }
         } else {
            shizukuText = "未安装";
         }

         // The colour reads the status again: ordinals 0 to 2 give purple and ordinal 3 gives
         // pink, so the ready text is the only one shown in pink.
         int colorOrdinal = ((ServiceStatus)statusState.getValue()).ordinal();
         long shizukuColor;
         if (colorOrdinal != 0 && colorOrdinal != 1 && colorOrdinal != 2) {
            if (colorOrdinal != 3) {
               ErrorUtils.noWhenBranchMatched();
               return null;
            }

            shizukuColor = AppColors.Pink;
         } else {
            shizukuColor = AppColors.Purple;
         }

         // Only offer an action while Shizuku is not ready
         if ((ServiceStatus)statusState.getValue() == ServiceStatus.Ready) {
            composer.W(-1416100575);
         } else {
            composer.W(-1416042295);
            aa1 shizukuCallback = this.shizukuCallback;
            boolean callbackChanged = composer.f(shizukuCallback);
            Object shizukuRemembered = composer.L();
            if (callbackChanged || shizukuRemembered == empty) {
               shizukuRemembered = new ScreenSettingToggle(shizukuCallback, 17);
               composer.g0(shizukuRemembered);
            }

            shizukuClick = (qd0)shizukuRemembered;
         }

         // This p(false) closes whichever W group was opened above, so both branches end with one
         // close.
         composer.p(false);
         CardScaffold.permissionItem("Shizuku", shizukuText, shizukuColor, "用于启动应用、远程操作和捕获设备音频。", shizukuClick, composer, 3078, 0);
         SpacerBlock.divider(null, 0.0F, dividerColor, composer, 0);
         q92 accessibilityPermission = this.accessibilityState;
         String accessibilityText = ((Boolean)accessibilityPermission.getValue()).booleanValue() ? "已授权" : "未授权";
         long accessibilityColor = ((Boolean)accessibilityPermission.getValue()).booleanValue() ? AppColors.Pink : AppColors.Purple;
         boolean accessibilityChanged = composer.h(context);
         Object accessibilityRemembered = composer.L();
         // Unlike the media row, the accessibility row always has a click, built as
         // SettingsLauncher with 2 even when the permission is already granted.
         if (accessibilityChanged || accessibilityRemembered == empty) {
            accessibilityRemembered = new SettingsLauncher(2, context);
            composer.g0(accessibilityRemembered);
         }

         CardScaffold.permissionItem("无障碍权限", accessibilityText, accessibilityColor, "用于将 Toast 等应用提示同步到网页端。", (qd0)accessibilityRemembered, composer, 3078, 0);
         SpacerBlock.divider(null, 0.0F, dividerColor, composer, 0);
         boolean batteryUnrestricted = this.batteryUnrestricted;
         // For example, true shows 不受限制 in pink and false shows 受优化 in purple.
         String batteryText = batteryUnrestricted ? "不受限制" : "受优化";
         long batteryColor = batteryUnrestricted ? AppColors.Pink : AppColors.Purple;
         boolean contextChanged = composer.h(context);
         b51 batteryState = this.batteryState;
         // The non-short-circuit | makes both h calls run every time, so batteryState is passed to
         // h even when the context check already returned true.
         boolean batteryChanged = contextChanged | composer.h(batteryState);
         Object batteryRemembered = composer.L();
         if (batteryChanged || batteryRemembered == empty) {
            // The battery row always has a click, rebuilt when either the context or batteryState
            // changes.
            batteryRemembered = new DispatchTask(13, context, batteryState);
            composer.g0(batteryRemembered);
         }

         CardScaffold.permissionItem("电池后台运行", batteryText, batteryColor, "建议允许后台运行，减少系统休眠时中断访问；不作为服务就绪条件。", (qd0)batteryRemembered, composer, 3078, 0);
         SpacerBlock.divider(null, 0.0F, dividerColor, composer, 0);
         // The vendor autostart row is fixed: constant text, white colour and no click, with
         // trailing flags that differ from the other rows.
         CardScaffold.permissionItem("厂商自启动", "需手动确认", AppColors.White, "部分系统还需在系统管家中允许 FenmeVan 自启动；当前没有可靠的统一设置入口。", null, composer, 3126, 16);
         // Closes the column after the last row; the early null returns above leave before this
         // call.
         composer.p(true);
      } else {
         composer.R();
      }

      return tk2.a;
   }
}
