package io.github.fenmevan;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionsUtil;
import unnamed.ToastRelayRegistry;
import unnamed.NullSafeEquals;
import unnamed.ServiceCommandLambda;
import unnamed.StringUtils;
import unnamed.ToastEvent;

public final class ToastAccessibilityService extends AccessibilityService {
   @Override
   public final void onAccessibilityEvent(AccessibilityEvent event) {
      if (event == null) {
         return;
      }
      int eventType = event.getEventType();
      CharSequence rawClassName = event.getClassName();
      String className = rawClassName != null ? rawClassName.toString() : null;
      CharSequence rawPackageName = event.getPackageName();
      String packageName = rawPackageName != null ? rawPackageName.toString() : null;
      List<String> text = new ArrayList<>();
      for (CharSequence item : event.getText()) {
         String value = item != null ? item.toString() : null;
         if (value != null) {
            text.add(value);
         }
      }

      CharSequence rawDescription = event.getContentDescription();
      String description = rawDescription != null ? rawDescription.toString() : null;
      long timestamp = event.getEventTime();
      ToastEvent toast = null;
      // Event type 64 is TYPE_NOTIFICATION_STATE_CHANGED. Only events of that type whose class is
      // android.widget.Toast count as toasts.
      if (eventType == 64 && NullSafeEquals.equal(className, "android.widget.Toast")) {
         String normalizedPackage = packageName != null ? StringUtils.trim(packageName).toString() : null;
         String sourcePackage = normalizedPackage == null ? "" : normalizedPackage;
         // Events whose package name is missing or blank after trimming are dropped.
         if (sourcePackage.length() != 0) {
            List<String> trimmedLines = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(text, 10));
            for (String line : text) {
               trimmedLines.add(StringUtils.trim(line).toString());
            }

            List<String> lines = new ArrayList<>();
            for (String line : trimmedLines) {
               if (line.length() > 0) {
                  lines.add(line);
               }
            }

            String joined = CollectionsUtil.join(lines, "\n", null, null, null, 62);
            // Non-empty trimmed lines are joined with newlines. When the result is blank, the
            // trimmed content description is used instead, and an empty message produces no event.
            String message = StringUtils.isBlank(joined) ? (description != null ? StringUtils.trim(description).toString() : null) : joined;
            if (message == null) {
               message = "";
            }

            String trimmed = StringUtils.trim(message).toString();
            if (trimmed.length() != 0) {
               // Limit the message to 500 code points
               String value = trimmed.codePointCount(0, trimmed.length()) > 500 ? trimmed.substring(0, trimmed.offsetByCodePoints(0, 500)) : trimmed;
               toast = new ToastEvent(timestamp, sourcePackage, value);
            }
         }
      }

      if (toast != null) {
         ServiceCommandLambda listener;
         // The listener is only read under the lock and is called outside it, so dispatch never
         // runs while the lock is held.
         synchronized (ToastRelayRegistry.lock) {
            listener = ToastRelayRegistry.listener;
         }
         if (listener != null) {
            listener.dispatch(toast);
         }
      }
   }

   @Override
   public final void onInterrupt() {
   }
}
