package unnamed;

/** The one runtime class of the restart-scope wrapper (leaf of ls1 <- RecomposeScope <- RestartScope). */
public final class RestartScope extends RecomposeScope {
    RestartScope(androidx.compose.runtime.RecomposeScope real) {
        super(real);
    }
}
