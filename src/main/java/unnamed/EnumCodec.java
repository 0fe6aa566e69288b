package unnamed;

/** kotlinx's EnumSerializer as the decompiled code builds it: the serial name, the constants, the descriptor. */
public final class EnumCodec {
    public final String serialName;
    public final Enum[] values;
    public Object descriptor;

    public EnumCodec(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
    }
}
