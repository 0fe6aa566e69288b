package unnamed;

/** ShizukuBridge under the name some callers read its binder by. */
public abstract class BinderRegistry extends ShizukuBridge {
}
