package unnamed;

/**
 * An owner with its own ViewModel factory context and creation extras
 * (HasDefaultViewModelProviderFactory).
 */
public interface ScopeSource {
    FlowContext getContext();

    Policy getPolicy();
}
