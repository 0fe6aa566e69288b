package unnamed;

/**
 * OkHttp's ResponseBody under its obfuscated name: a() is the content length, c() the media type
 * (null when unknown) and g() the source the body is read from.
 */
public abstract class jw1 {
    public abstract long a();

    public abstract x61 c();

    public abstract lj g();
}
