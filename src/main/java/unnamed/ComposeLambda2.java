package unnamed;

public final class ComposeLambda2 implements fe0 {
    public final int kind;
    public final ConditionSupplier content;

    public ComposeLambda2(ConditionSupplier content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * kind picks the body. Kinds 0 and 3 run only when xe.O allows, using bit 0 and whether the
     * low two bits differ from 2. Kinds 1 and 2 always run.
     */
    @Override
    public final Object f(Object p0, Object p1) {
        int kind = this.kind;
        ConditionSupplier content = this.content;
        tk2 unit = tk2.a;
        switch (kind) {
            case 0: {
                xe0 xe = (xe0) p0;
                int intValue = (Integer) p1;
                if (xe.O(intValue & 1, (intValue & 3) != 2)) {
                    hq icon = qw0.b;
                    ht0.n(this.content, null, false, null, null, null, icon, xe, 805306368, 510);
                } else {
                    xe.R();
                }
                return unit;
            }
            case 1: {
                xe0 xe = (xe0) p0;
                ((Integer) p1).getClass();
                MiscHelpersKt.showConnectBrowserDialog(content, (UiComposer) xe, qg0.Q(1));
                return unit;
            }
            case 2: {
                xe0 xe = (xe0) p0;
                ((Integer) p1).getClass();
                cj2.f(content, xe, qg0.Q(1));
                return unit;
            }
            default: {
                xe0 xe2 = (xe0) p0;
                int intValue2 = (Integer) p1;
                if (xe2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    sq2.h(1572864, this.content, xe2, null, null, null, false);
                } else {
                    xe2.R();
                }
                return unit;
            }
        }
    }

    /**
     * The middle argument is never stored. Apart from argument order, this matches the other
     * constructor.
     */
    public ComposeLambda2(ConditionSupplier content, int ignored, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
