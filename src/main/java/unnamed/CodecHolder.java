package unnamed;

public abstract class CodecHolder {
    public static final Codec codec = new Codec(new CodecParams(11));
}
