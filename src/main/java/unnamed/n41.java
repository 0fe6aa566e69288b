package unnamed;

/** Compose's IntrinsicMeasureScope: the scope intrinsic sizes are asked in. */
public interface n41 {
}
