package unnamed;

/** A navigation back-stack entry (navigation-compose's NavBackStackEntry) as its navigators hold it. */
public interface NavEntry {
}
