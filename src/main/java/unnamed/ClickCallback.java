package unnamed;

/** A click or long-click callback of a clickable node: a no-argument function (Function0). */
public interface ClickCallback extends Function0 {
}
