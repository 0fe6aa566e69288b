package unnamed;

/**
 * Where the orientation mode to replay comes from (get() gives an OrientationMode): the reference
 * to OrientationController's mode (MultiModeTask 7) in the resize replay.
 */
public interface OrientationSource extends ConditionSupplier {
}
