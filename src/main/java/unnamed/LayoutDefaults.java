package unnamed;

import java.util.Map;

/** The alignment lines of a layout that gives none (an empty map). */
public abstract class LayoutDefaults {
    public static final Map alignmentLines = Defaults3.NO_LINES;
}
