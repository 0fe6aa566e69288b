package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** The ui LocalDensity under the name ProgressIndicators reads (field h); values read as Density wrappers. */
public abstract class LocalDensity {
    public static final LocalKey h = new LocalKey(CompositionLocalsKt.getLocalDensity(),
            value -> new Density((androidx.compose.ui.unit.Density) value));
}
