package unnamed;

/**
 * 保存恢复结果并重新调用 [dispatcher] 的 Continuation。
 * @param dispatcher 恢复时重新调用的对象。
 * @param completion 当前协程的延续，用于在协程执行完成后恢复调用者。
 */
public final class ScopedContinuation extends Continuation2 {

    public final CoroutineDispatcher dispatcher;

    public int label;

    public Object result;

    public ScopedContinuation(CoroutineDispatcher $dispatcher, Continuation2 $completion) {
        super($completion);
        this.dispatcher = $dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // 保存结果。
        this.result = result;

        // 将 label 的最高位置 1，表示本 Continuation 正在运行。
        this.label = this.label | Integer.MIN_VALUE;

        // 以本 Continuation 重新调用 dispatcher。
        return dispatcher.dispatch(this);
    }

}
