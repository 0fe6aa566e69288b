package unnamed;

/**
 * A z11 that also exposes a CaptureHost.
 */
public interface ModifierNodeOwner extends z11
{
    CaptureHost getSpec();
}
