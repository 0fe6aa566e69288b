package unnamed;

/** Compose's LayoutDirection values under the decompiled name ux0; see LayoutDirection. */
public final class ux0 {
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;
}
