package unnamed;

/**
 * A snapshot apply observer's bookkeeping (SwitchingLambda 9): the states it follows and the
 * waiters whose states were modified, both changed under lock.
 */
public final class Paging {
    public final Object lock = new Object();
    public final StateMap states = new StateMap();
    public final StateSet modified = new StateSet();
}
