package unnamed;

/** A modifier that takes pointer input (Compose's PointerInputModifier) by its type alone. */
public interface PointerHandler {
}
