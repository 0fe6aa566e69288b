package unnamed;

/** Something that can be disposed (kotlinx.coroutines' DisposableHandle). */
public interface DisposeHandle extends kotlinx.coroutines.DisposableHandle {
}
