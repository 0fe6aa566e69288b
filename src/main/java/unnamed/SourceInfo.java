package unnamed;

/** The source a LongCapture was read from. */
public interface SourceInfo extends SourceRef {
}
