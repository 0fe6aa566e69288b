/*
 * Builds a table from each LifecycleEvent ordinal to a fixed index from 1 to 7, exposed as
 * $EnumSwitchMapping$0, so the index a switch sees for an event does not depend on the event's
 * ordinal.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   // Maps each event's ordinal to a stable switch index; missing constants are skipped.
   static {
      // Entries for ordinals not listed below stay 0.
      int[] mapping = new int[LifecycleEvent.values().length];
      try {
         mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LifecycleEvent.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LifecycleEvent.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LifecycleEvent.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
