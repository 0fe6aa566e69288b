/*
 * Adapts a channel message callback to the one-argument converter form: invoke casts its argument,
 * passes it to the receiver and returns the unit object.
 */
package unnamed;

public final class ChannelEventLambda extends ReceiverReference implements Converter {
    public ChannelEventLambda(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelMessage event = (ChannelMessage) obj;
        ((ChannelMessageReceiver) this.receiver).accept(event);
        return UnitObject.INSTANCE;
    }
}
