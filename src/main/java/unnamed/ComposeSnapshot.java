package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import kotlin.Unit;

/**
 * Compose's real snapshot under the project's Snapshot type, so that the copied layout code can
 * take it and hand it back to the real snapshot system, where the state it writes lives. Compose
 * keeps the snapshot's write observer and its reference counting of nested snapshots to itself.
 */
public final class ComposeSnapshot extends Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    public ComposeSnapshot(androidx.compose.runtime.snapshots.Snapshot real) {
        super(real.getId(), SnapshotId.EMPTY);
        this.real = real;
    }

    /** The real snapshot's observer as a Converter, or null for none. */
    static Converter converter(final kotlin.jvm.functions.Function1<Object, Unit> observer) {
        if (observer == null) {
            return null;
        }
        return new Converter() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }

    @Override
    public void dispose() {
        this.real.dispose();
    }

    @Override
    public Converter getReadObserver() {
        return converter(this.real.getReadObserver());
    }

    @Override
    public boolean isReadOnly() {
        return this.real.getReadOnly();
    }

    @Override
    public Converter getWriteObserver() {
        return null;
    }

    @Override
    public void addRef() {
    }

    @Override
    public void release() {
    }

    @Override
    public void onNestedClosed() {
    }

    /** The real state refuses the write itself. */
    @Override
    public void rejectWrite(StateObject state) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Snapshot takeNestedSnapshot(Converter readObserver) {
        return new ComposeSnapshot(this.real.takeNestedSnapshot((kotlin.jvm.functions.Function1<Object, Unit>) (Object) readObserver));
    }
}
