package unnamed;

/** The receiver scope of a layout's content lambda (the real ColumnScope/RowScope/BoxScope ...), as decompiled content casts it; the instance is a ComposeScope. */
public interface ContentScope {
    Object real();
}
