package unnamed;

import java.util.Objects;

/**
 * The common body of the generated serializers of the signaling messages: a class descriptor with
 * one element per constructor field, a bit mask of the elements read (handed to the message's
 * generated constructor, which reports missing required fields), and optional elements left out
 * when they hold their default value, unless the format encodes defaults.
 */
public abstract class MessageSerializer implements GeneratedSerializer {
    private final PluginDescriptor descriptor;
    private final KSerializer[] children;
    private final boolean[] optional;
    private final Object[] defaults;

    protected MessageSerializer(String serialName, String[] names, KSerializer[] children, boolean[] optional, Object[] defaults) {
        this.children = children;
        this.optional = optional;
        this.defaults = defaults;
        this.descriptor = new PluginDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            descriptor.addElement(names[i], optional[i]);
        }
    }

    /** Builds the message from the elements read; bit i of seen is set when element i was read. */
    protected abstract Object create(int seen, Object[] values);

    /** The element values of a message, in element order. */
    protected abstract Object[] values(Object message);

    @Override
    public final PluginDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return children.clone();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Object[] values = new Object[children.length];
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= children.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = structure.decodeSerializableElement(descriptor, index, children[index], values[index]);
            seen |= 1 << index;
        }
        structure.endStructure(descriptor);
        return create(seen, values);
    }

    @Override
    public final void serialize(Encoder encoder, Object message) {
        Object[] values = values(message);
        Encoder structure = encoder.beginStructure(descriptor);
        for (int i = 0; i < children.length; i++) {
            if (optional[i] && Objects.equals(values[i], defaults[i]) && !structure.shouldEncodeElementDefault(descriptor, i)) {
                continue;
            }
            structure.encodeSerializableElement(descriptor, i, children[i], values[i]);
        }
        structure.endStructure(descriptor);
    }

    protected static long longAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0L : ((Number) value).longValue();
    }

    protected static int intAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0 : ((Number) value).intValue();
    }

    protected static double doubleAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }
}
