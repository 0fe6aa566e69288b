package unnamed;

/** Restart/recompose scope under the name most callers use; see ls1 (members) and RestartScope (the instance). */
public class RecomposeScope extends ls1 {
    RecomposeScope(androidx.compose.runtime.RecomposeScope real) {
        super(real);
    }
}
