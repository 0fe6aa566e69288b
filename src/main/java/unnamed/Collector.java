package unnamed;

import java.util.Set;

/**
 * One step of a snapshot apply observer (SwitchingLambda 9), run on each state the owner follows:
 * a state among the changed ones puts its waiter into the owner's modified set, whose waiters are
 * then resumed.
 */
public final class Collector implements Converter {
    public final int kind;
    public final Set changed;
    public final Paging owner;

    public Collector(int kind, Set changed, Paging owner) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
    }

    @Override
    public Object accept(Object state) {
        if (this.changed.contains(state)) {
            Object waiter = this.owner.states.get(state);
            if (waiter != null) {
                this.owner.modified.add(waiter);
            }
        }
        return UnitObject.INSTANCE;
    }
}
