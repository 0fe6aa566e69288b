package unnamed;

/** Gets one value (DispatchTask 8, 10, 11 hand it a holder's value, a string or an event's value). */
public interface ValueCallback {
    Object invoke(Object value);
}
