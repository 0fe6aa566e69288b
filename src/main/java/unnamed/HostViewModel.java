package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel a navigation destination keeps its saved-state key in (state: a unique id), and
 * the holder of its current content controller.
 */
public final class HostViewModel extends ViewModel {
    public final Object state = java.util.UUID.randomUUID().toString();
    public DisplayRotationController controller;
}
