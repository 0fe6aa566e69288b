package unnamed;

/** A text field's onValueChange: takes each new value of the field. */
public interface ValueSink {
    void submit(Edit value);
}
