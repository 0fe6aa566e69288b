/*
 * Exposes a readiness flag and a ProgressFlow of progress state.
 */
package unnamed;

public interface ProgressSource {
   
    public boolean isReady() ;

    public ProgressFlow getProgressState() ;

}
