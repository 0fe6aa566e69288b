package unnamed;

/**
 * Commands queued for the recents screen, by display id (a VirtualRecentsCommand: the surface
 * generation and the task to return to). The recents activity takes the one for its display and
 * generation.
 */
public abstract class RecentsCommands {
    public static final InitializerRegistry registry = new InitializerRegistry(2);
}
