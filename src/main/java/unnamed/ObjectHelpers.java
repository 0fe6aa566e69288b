package unnamed;

/** StringSupport under the name MediaNotificationFallback calls its data-class helpers by. */
public abstract class ObjectHelpers extends StringSupport {
}
