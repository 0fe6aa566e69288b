package unnamed;

/** Compose's IntrinsicMeasureScope: the scope a layout modifier's intrinsic measurements run in. */
public interface IntrinsicScope {
}
