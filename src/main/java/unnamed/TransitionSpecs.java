package unnamed;

/**
 * Compose's TransitionData: the fade, slide and scale of an enter/exit transition. The last
 * argument is the decompiled default mask: a set bit leaves that part out (null).
 */
public final class TransitionSpecs {
    public final FadeSpec fade;
    public final Object slide;
    public final Object scale;

    public TransitionSpecs(FadeSpec fade, Object slide, Object scale, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.scale = (mask & 4) != 0 ? null : scale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransitionSpecs)) {
            return false;
        }
        TransitionSpecs o = (TransitionSpecs) other;
        return NullSafeEquals.areEqual(o.fade, fade) && NullSafeEquals.areEqual(o.slide, slide) && NullSafeEquals.areEqual(o.scale, scale);
    }

    @Override
    public int hashCode() {
        return ((fade == null ? 0 : fade.hashCode()) * 31 + (slide == null ? 0 : slide.hashCode())) * 31
                + (scale == null ? 0 : scale.hashCode());
    }

    @Override
    public String toString() {
        return "TransitionData(fade=" + fade + ", slide=" + slide + ", scale=" + scale + ')';
    }
}
