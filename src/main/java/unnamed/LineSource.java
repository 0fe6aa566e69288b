package unnamed;

/** Gives the items of a lazy grid line: the first item's index and their spans. */
public interface LineSource {
    LineItems getLine(int lineIndex);
}
