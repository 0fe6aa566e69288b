package unnamed;

public final class CleanupAction extends CallbackAction {
    public final CallExecutor target;

    public CleanupAction(CallExecutor target) {
        super();
        this.target = target;
    }

    /**
     * Runs the target's cleanup once the callback action has finished.
     */
    @Override
    public void onFinished() {
        this.target.cleanup();
    }
}
