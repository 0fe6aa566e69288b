package unnamed;

/** The listener a ListenerHolder hands each change set to (a kotlin Function1). */
public interface CallbackListener extends Function1 {
}
