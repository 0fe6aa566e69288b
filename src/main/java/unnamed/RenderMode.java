package unnamed;

/** The render mode of RenderOptions. */
public enum RenderMode {
    Inherit
}
