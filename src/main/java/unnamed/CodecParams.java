package unnamed;

import java.util.UUID;

/**
 * Factory lambdas the merged code builds by kind. 15: a fresh peer id for the pairing-code flow;
 * 16: a fresh invitation request id. 25..29: the remembered (saveable) states of the paired
 * browsers screen, each starting empty.
 */
public final class CodecParams implements Action {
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
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return new ObservableState(null);
            default:
                throw new IllegalStateException("CompositionLocal not present (CodecParams " + kind + ")");
        }
    }
}
