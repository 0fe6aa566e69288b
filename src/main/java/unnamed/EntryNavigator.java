package unnamed;

/** The dialog navigator (navigation-compose's DialogNavigator): dialogs are its back-stack entries. */
public final class EntryNavigator extends BaseNavigator {
}
