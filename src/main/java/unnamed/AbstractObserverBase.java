package unnamed;

// 实现 ObserverSource 的抽象基类
public abstract class AbstractObserverBase implements ObserverSource {
}
