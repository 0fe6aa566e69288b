/*
 * Captures the arguments for a connection card and, when invoked with a Composer, draws it by
 * calling CardScaffold.connectionCard with them.
 */
package unnamed;

public final class ConnectionLambda implements ComposeLambda {
    public final String ipAddress;
    public final String name;
    public final long timeoutMillis;
    public final String token;
    public final ConditionSupplier onDone;
    public final int onRetry;
    public final int update;

    public ConnectionLambda(String str, String str2, long j, String str3, ConditionSupplier conditionSupplier, int i, int i2) {
        this.ipAddress = str;
        this.name = str2;
        this.timeoutMillis = j;
        this.token = str3;
        this.onDone = conditionSupplier;
        this.onRetry = i;
        this.update = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored onRetry value, with bit 0 set, goes through MiscHelpersKt.spreadBits before
        // being passed, and update goes as stored; the second argument is only checked to be an
        // Integer.
        CardScaffold.connectionCard(this.ipAddress, this.name, this.timeoutMillis, this.token, this.onDone, composer, MiscHelpersKt.spreadBits(this.onRetry | 1), this.update);
        return UnitObject.INSTANCE;
    }
}
