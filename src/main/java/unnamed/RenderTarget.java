package unnamed;

/** A drawing layer of the layout tree (a node's outer coordinator): its alpha; fully transparent at 0. */
public class RenderTarget {
    public float alpha = 1.0f;

    public boolean isTransparent() {
        return alpha == 0.0f;
    }
}
