package unnamed;

/** Compose's DeadKeyCombiner: the dead key waiting to combine with the next key (null: none). */
public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
