/*
 * When its job is cancelled, this node asks JobOwner.W for a handle from state and passes it to
 * owner.j0. If no handle is found or j0 returns false, it calls d on the waiter's f and retries
 * once with a freshly read handle. If that also fails, it passes owner.I(waiter, value) to
 * owner.w.
 */
package unnamed;

public final class ResumeHandler extends CompletionNode {
    public final JobOwner owner;
    public final eu0 waiter;
    public final ChildJobHandle state;
    public final Object value;

    public ResumeHandler(JobOwner owner, eu0 waiter, ChildJobHandle state, Object value) {
        this.owner = owner;
        this.waiter = waiter;
        this.state = state;
        this.value = value;
    }

    @Override
    public final boolean isHandled() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        ChildJobHandle firstHandle = JobOwner.W(this.state);
        if (!(firstHandle != null && this.owner.j0(this.waiter, firstHandle, this.value))) {
            this.waiter.f.d(new d31(2), 2);
            ChildJobHandle secondHandle = JobOwner.W(this.state);
            if (!(secondHandle != null && this.owner.j0(this.waiter, secondHandle, this.value))) {
                this.owner.w(this.owner.I(this.waiter, this.value));
            }
        }
    }
}
