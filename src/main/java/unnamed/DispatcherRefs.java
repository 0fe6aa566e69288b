package unnamed;

/** The Default dispatcher under the name the redirect launch reads (CORO's DispatcherType.DEFAULT). */
public abstract class DispatcherRefs {
    public static final WorkDispatcher DEFAULT = DispatcherType.DEFAULT;
}
