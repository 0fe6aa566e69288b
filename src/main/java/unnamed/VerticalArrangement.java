package unnamed;

/** A vertical arrangement (real Arrangement.Vertical, or spacedBy which is both); see Arrangement. */
public class VerticalArrangement extends Arrangement {
    public static final VerticalArrangement TOP = new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    public VerticalArrangement(Object real) {
        super(real);
    }
}
