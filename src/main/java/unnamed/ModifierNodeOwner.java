/*
 * A lifecycle owner that also exposes a CaptureHost through getSpec.
 */
package unnamed;

public interface ModifierNodeOwner extends androidx.lifecycle.LifecycleOwner
{
    CaptureHost getSpec();
}
