package unnamed;

/** The receiver of a bound ::accept reference: takes each channel message. */
public interface ChannelMessageReceiver {
    void accept(ChannelMessage message);
}
