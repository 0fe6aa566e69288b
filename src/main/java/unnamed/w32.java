package unnamed;

/** kotlinx.coroutines' SendChannel under its obfuscated name: the sending side of the channel ul. */
public interface w32 extends kotlinx.coroutines.channels.SendChannel {
}
