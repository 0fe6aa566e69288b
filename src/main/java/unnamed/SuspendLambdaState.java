package unnamed;

/**

 * 保存挂起函数中跨挂起点的局部变量与状态，确保协程在恢复时能够继续执行。

 */

public final class SuspendLambdaState extends Continuation2 {



    // 跨挂起点保存的局部变量

    public Object first;



    // 跨挂起点保存的局部变量

    public Object input;



    // 跨挂起点保存的局部变量

    public CoroutineContext flow;



    // 协程标签，用于跟踪状态机的当前状态

    public int label;



    // 结果容器，用于存放恢复时传入的结果

    public Object result;



    /**

     * 构造函数，传入一个 Continuation 用于继续协程的执行。

     * @param completion 用于重新进入协程的 Continuation

     */

    public SuspendLambdaState(Continuation completion) {

        super(completion);

    }



    @Override

    public final Object invokeSuspend(Object resultValue) {

        // 保存恢复时传入的真实对象（可能是挂起结果或异常）

        this.result = resultValue;

        // 将当前 label 的最高位置 1，表示本 Continuation 正在运行

        this.label |= 0x80000000;

        // 重新进入挂起函数，传入当前状态机

        Object collectSharedFlow = SuspendHelpers.collectFlow(null, null, null, null, this);

        // 返回辅助方法的结果

        return collectSharedFlow;

    }

}
