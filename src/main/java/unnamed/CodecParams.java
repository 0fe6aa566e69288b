package unnamed;

import java.util.UUID;

/**
 * Factory lambdas the merged code builds by kind. 15: a fresh peer id for the pairing-code flow;
 * 16: a fresh invitation request id. 25..29: the remembered (saveable) states of the paired
 * browsers screen (26, the rename draft, starts as "" and 29, the last-pairing-failed flag, as false;
 * the others empty); 18: the home screen's Shizuku-dialog flag (false). Also a qd0 (a() = execute()).
 */
public final class CodecParams implements Action, qd0 {
    public final int kind;

    public CodecParams(int kind) {
        this.kind = kind;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 15:
            case 16:
                return UUID.randomUUID().toString();
            case 18:
            case 29:
                return new ObservableState(Boolean.FALSE);
            case 26:
                return new ObservableState("");
            case 25:
            case 27:
            case 28:
                return new ObservableState(null);
            default:
                throw new IllegalStateException("CompositionLocal not present (CodecParams " + kind + ")");
        }
    }

    @Override
    public Object a() {
        return execute();
    }

    /** SwitchingFunction 19's name for the same factory call. */
    public Object build() {
        return execute();
    }
}
