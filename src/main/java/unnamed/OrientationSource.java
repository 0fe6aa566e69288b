package unnamed;

/**
 * Where the orientation mode to replay comes from (get() gives an OrientationMode): the reference
 * to OrientationModes.activeOrientationMode() (MultiModeTask 7) in the resize replay.
 */
public interface OrientationSource extends ConditionSupplier {
}
