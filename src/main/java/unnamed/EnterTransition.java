/*
 * Wraps a TransitionSpecs value so that enter transitions compare and hash by their specs. NONE is
 * a shared instance built from all-null specs.
 */
package unnamed;

public final class EnterTransition {
    public static final EnterTransition NONE;
    public final TransitionSpecs state;

    static {
        TransitionSpecs specs = new TransitionSpecs(null, null, null, 63);
        NONE = new EnterTransition(specs);
    }

    public EnterTransition(TransitionSpecs specs) {
        this.state = specs;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof EnterTransition && ((EnterTransition) object).state.equals(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        // Any transition whose specs equal those of NONE prints as None, not only the NONE object
        // itself.
        if (this.equals(NONE)) {
            return "EnterTransition.None";
        }
        StringBuilder stringBuilder = new StringBuilder("EnterTransition: \nFade - ");
        FadeSpec fade = this.state.fade;
        stringBuilder.append(fade != null ? fade.toString() : null);
        // Only the fade part is read from the specs; slide, shrink and scale always print as null.
        stringBuilder.append(",\nSlide - null,\nShrink - null,\nScale - ");
        stringBuilder.append((String) null);
        return stringBuilder.toString();
    }
}
