package unnamed;

/** kotlinx.coroutines' ChannelIterator under its obfuscated name, as ul.iterator() hands it out. */
public interface ej extends kotlinx.coroutines.channels.ChannelIterator {
}
