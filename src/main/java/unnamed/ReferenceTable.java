package unnamed;

/** The receiver of a bound ::accept reference: takes each channel message. */
public interface ReferenceTable {
    void accept(ChannelMessage message);
}
