/*
 * Five shared two-argument lambdas selected by variant. Variants 0 to 3 take a composer and change
 * flags and call O with bit 0 and whether the low two bits differ from 2. They call R when O
 * returns false and do nothing else. Variant 4 maps a packed color to its ARGB Integer, or to
 * Boolean.FALSE when the value is 16.
 */
package unnamed;

public final class pq implements ComposeLambda {
    /**
     * One prebuilt instance per variant.
     */
    public static final pq LAMBDA_0 = new pq(0);
    public static final pq LAMBDA_1 = new pq(1);
    public static final pq LAMBDA_2 = new pq(2);
    public static final pq LAMBDA_3 = new pq(3);
    public static final pq LAMBDA_4 = new pq(4);
    public final int variant;

    public pq(int i) {
        this.variant = i;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0: {
                xe0 composer = (xe0) obj;
                int intValue = ((Number) obj2).intValue();
                // Flags whose low two bits equal 2 give false. For example, flags 2 give false and
                // flags 3 give true.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer.O(intValue & 1, z)) {
                    composer.R();
                }
                break;
            }
            case 1: {
                xe0 composer2 = (xe0) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer2.O(intValue & 1, z)) {
                    composer2.R();
                }
                break;
            }
            case 2: {
                xe0 composer3 = (xe0) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer3.O(intValue & 1, z)) {
                    composer3.R();
                }
                break;
            }
            case 3: {
                xe0 composer4 = (xe0) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (!composer4.O(intValue & 1, z)) {
                    composer4.R();
                }
                break;
            }
            default:
                // Unlike the other variants, this one returns an Integer or Boolean rather than
                // unit; the value 16 skips the conversion.
                long j = ((ColorSpace2) obj2).value;
                return j == 16 ? (Object) Boolean.FALSE : Integer.valueOf(UiFunctions.toArgb(j));
        }
        return unit;
    }
}
