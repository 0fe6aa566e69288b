package unnamed;

/** The node a um element makes: it holds the element's value t, set again on each update. */
public final class tm extends q71 {
    public yu0 t;
}
