package unnamed;

/** A composable content lambda under its obfuscated name (button labels, icons); instances are ComposableAdapters. */
public interface hq {
}
