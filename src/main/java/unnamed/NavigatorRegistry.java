package unnamed;

/** The registry of navigators a navigator is created for (navigation's NavigatorProvider). */
public final class NavigatorRegistry {
}
