package unnamed;

/** A message that a channel event reference hands to its receiver. */
public interface ChannelMessage {
}
