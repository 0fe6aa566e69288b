/*
 * Reads and writes pairing.candidate messages as seven indexed elements, of which only index 6,
 * protocolVersion, is marked optional. Decoding accepts elements in any order, records the indices
 * it saw in a bitmask, and passes the mask with the values to PairingCandidateMessage. Encoding
 * always writes indices 0 to 5, and writes 6 only when defaults must be encoded or the value
 * differs from the default string. The index order in the descriptor, getChildren and both methods
 * must stay in step.
 */
package unnamed;

// pairing.candidate 消息的序列化器
public final class PairingCandidateSerializer implements DependencyHolder {

    // 单例实例
    public static final PairingCandidateSerializer INSTANCE = new PairingCandidateSerializer();

    // 序列化描述符
    private static final SerialDescriptor descriptor;

    static {
        // 创建描述符并添加元素
        PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("pairing.candidate", INSTANCE, 7);
        // Descriptor indices follow call order here, 0 to 6, and the same positions are hard-coded
        // in getChildren, deserialize and serialize.
        pluginDescriptor.addElement("code", false);
        pluginDescriptor.addElement("claimRequestId", false);
        pluginDescriptor.addElement("deviceId", false);
        pluginDescriptor.addElement("generatedName", false);
        pluginDescriptor.addElement("metadata", false);
        pluginDescriptor.addElement("expiresAt", false);
        // The true flag marks index 6 as optional, which is what allows serialize to omit it.
        pluginDescriptor.addElement("protocolVersion", true); // 有默认值
        descriptor = pluginDescriptor;
    }

    // 返回序列化描述符
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // 返回字段类型数组（用于序列化）
    @Override
    public KSerializer[] getChildren() {
        // Slot i holds the serializer for descriptor index i: strings everywhere except metadata
        // at 4 and the long expiresAt at 5.
        KSerializer[] fields = new KSerializer[7];
        fields[0] = StringSerializer.INSTANCE;
        fields[1] = StringSerializer.INSTANCE;
        fields[2] = StringSerializer.INSTANCE;
        fields[3] = StringSerializer.INSTANCE;
        fields[4] = BrowserMetadataSerializer.INSTANCE;
        fields[5] = LongSerializer.INSTANCE;
        fields[6] = StringSerializer.INSTANCE;
        return fields;
    }

    // 反序列化方法
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);

        // 用于记录已读取的字段
        int index;
        // Bit i is set when index i is decoded. For example, a payload carrying only code and
        // expiresAt gives 1 | 0x20 = 0x21.
        int seenMask = 0;
        boolean decording = true;

        // 字段值
        String code = null;
        String claimRequestId = null;
        String deviceId = null;
        String generatedName = null;
        BrowserMetadata metadata = null;
        // Elements that never arrive keep these starting values, 0 for expiresAt and null for the
        // rest, and their mask bits stay clear.
        long expiresAt = 0L;
        String protocolVersion = null;

        while (decording) {
            // 读取元素索引
            index = composite.decodeElementIndex(desc);
            switch (index) {
                // The decoder returns -1 once no elements remain, which ends the loop.
                case -1:
                    // 解码结束
                    decording = false;
                    break;
                case 0:
                    code = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    claimRequestId = composite.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    deviceId = composite.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    generatedName = composite.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    metadata = (BrowserMetadata) composite.decodeSerializableElement(desc, 4, BrowserMetadataSerializer.INSTANCE, metadata);
                    seenMask |= 0x10;
                    break;
                case 5:
                    expiresAt = composite.decodeLongElement(desc, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    protocolVersion = composite.decodeStringElement(desc, 6);
                    seenMask |= 0x40;
                    break;
                // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure; it is reached only after -1 ends the
        // loop.
        composite.endStructure(desc);

        // 根据掩码和已读取的字段构造消息对象
        return new PairingCandidateMessage(seenMask, code, claimRequestId, deviceId, generatedName, metadata, expiresAt, protocolVersion);
    }

    // 序列化方法
    @Override
    public void serialize(Encoder encoder, Object value) {
        PairingCandidateMessage message = (PairingCandidateMessage) value;
        SerialDescriptor desc = descriptor;
        Encoder composite = encoder.beginStructure(desc);

        composite.encodeStringElement(desc, 0, message.code);
        composite.encodeStringElement(desc, 1, message.claimRequestId);
        composite.encodeStringElement(desc, 2, message.deviceId);
        composite.encodeStringElement(desc, 3, message.generatedName);
        composite.encodeSerializableElement(desc, 4, BrowserMetadataSerializer.INSTANCE, message.metadata);
        composite.encodeLongElement(desc, 5, message.expiresAt);

        // protocolVersion 是可选的，只有要求编码默认值或当前值与默认值不同时才编码
        String existingProtocolVersion = message.protocolVersion;
        // If protocolVersion is "lan-datachannel-v1" and defaults are not demanded, the element is
        // skipped, so decoding that output leaves it null with bit 0x40 clear. Any other value is
        // written.
        if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(existingProtocolVersion, "lan-datachannel-v1")) {
            composite.encodeStringElement(desc, 6, existingProtocolVersion);
        }

        composite.endStructure(desc);
    }
}
