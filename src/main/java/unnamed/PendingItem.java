package unnamed;

/** An item a RegistrationNode holds until it is released. */
public interface PendingItem {
}
