/*
 * Decoding parses one frame and reads its "type". A registered serial name is decoded by the
 * sealed serializer or the class's own serializer. Otherwise a listed class's static fromJson runs
 * by reflection, and any other type gives null. Encoding sends classes in the sealed table through
 * SEALED; any other message is built by hand, with "type" from typeOf followed by the fields
 * toJson produces. The lookup tables are filled once in the static initializer and only read
 * afterwards.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The signaling wire format: one JSON object per WebSocket text frame, its kind in "type".
 * Messages with a generated serializer go through kotlinx.serialization's Json (their serial name
 * is the type); other outbound messages are written field by field (public instance fields; the
 * type is the class's `TYPE` constant or its entry in OUTBOUND_TYPES); inbound messages of other
 * classes are read by their static `fromJson(JsonObject)`.
 */
public final class SignalingCodec {
    /**
     * Unknown keys from the server don't fail decoding. Default-valued properties are still
     * written. Null properties are left out of the output instead of being written as null.
     */
    public static final Json JSON = JsonKt.Json(Json.Default, (JsonBuilder builder) -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        builder.setExplicitNulls(false);
        return kotlin.Unit.INSTANCE;
    });

    /** The sealed serializer of the signaling message types (SerializerHolder2's table). */
    public static final Serializer SEALED = SerializerHolder2.INSTANCE.serializer();
    /** The serial names in that table; other registered types (host.challenge) use their own serializer. */
    private static final java.util.Set<String> SEALED_NAMES = new java.util.HashSet<>();
    /**
     * Both maps are filled only through register: INBOUND is keyed by serial name for decoding,
     * and BY_CLASS by exact class for encoding.
     */
    private static final Map<String, KSerializer> INBOUND = new HashMap<>();
    private static final Map<Class<?>, KSerializer> BY_CLASS = new HashMap<>();
    /** Inbound types whose classes read themselves (static fromJson(JsonObject)). */
    private static final Map<String, String> INBOUND_CLASSES = new HashMap<>();
    /** Wire types of outbound classes without a serializer or TYPE constant, by simple class name. */
    private static final Map<String, String> OUTBOUND_TYPES = new HashMap<>();

    static {
        register(HostChallengeMessage.class, HostChallengeMessageSerializer.INSTANCE);
        register(PairingInvitationCreateMessage.class, PairingInvitationCreateSerializer.INSTANCE);
        register(PairingInvitationCreatedMessage.class, PairingInvitationCreatedSerializer.INSTANCE);
        register(PairingCandidateMessage.class, PairingCandidateSerializer.INSTANCE);
        register(PairingApprovedMessage.class, PairingApprovedSerializer.INSTANCE);
        register(PairingCompleteMessage.class, PairingCompleteSerializer.INSTANCE);
        register(ReconnectAcceptedMessage.class, ReconnectAcceptedSerializer.INSTANCE);
        register(ReconnectProofMessage.class, ReconnectProofSerializer.INSTANCE);
        register(HeartbeatMessage.class, HeartbeatSerializer.INSTANCE);
        register(WebRtcOfferMessage.class, WebRtcOfferSerializer.INSTANCE);
        register(WebRtcAnswerMessage.class, WebRtcAnswerSerializer.INSTANCE);
        register(ProtocolErrorMessage.class, ErrorSerializer.INSTANCE);
        // These class names are resolved with Class.forName only when a frame of that type
        // arrives.
        INBOUND_CLASSES.put("connection.request", "unnamed.ConnectionRequestMessage");
        INBOUND_CLASSES.put("webrtc.ice-candidate", "unnamed.IceCandidatesMessage");
        // Keyed by simple class name; typeOf consults this only after the serializer and a TYPE
        // constant, and before deriving a name.
        OUTBOUND_TYPES.put("HostAuthMessage", "host.auth");
        OUTBOUND_TYPES.put("CandidateCancelMessage", "pairing.candidate.reply");
        OUTBOUND_TYPES.put("ClaimMessage", "pairing.claim.complete");
        OUTBOUND_TYPES.put("ProtocolClaimMessage", "reconnect.accept");
        OUTBOUND_TYPES.put("VerifyCredentialMessage", "reconnect.challenge");
        OUTBOUND_TYPES.put("ClaimRequest", "pairing.claim");
        // A kotlinx sealed serializer's descriptor has the discriminator at element 0 and the
        // polymorphic value at element 1, whose element names are the subclasses' serial names.
        kotlinx.serialization.descriptors.SerialDescriptor subtypes = SEALED.getDescriptor().getElementDescriptor(1);
        for (int i = 0; i < subtypes.getElementsCount(); i++) {
            SEALED_NAMES.add(subtypes.getElementName(i));
        }
    }

    private SignalingCodec() {
    }

    private static void register(Class<?> type, KSerializer serializer) {
        BY_CLASS.put(type, serializer);
        // The serial name becomes the inbound key, so two registrations with the same name would
        // leave only the later one in INBOUND.
        INBOUND.put(serializer.getDescriptor().getSerialName(), serializer);
    }

    /** The message of one text frame, or null for an unknown type. Throws on malformed JSON. */
    public static SignalingMessage decode(String text) {
        // Throws on text that isn't JSON; a valid array or primitive instead returns null below.
        JsonElement element = JSON.parseToJsonElement(text);
        if (!(element instanceof JsonObject)) {
            return null;
        }
        JsonObject object = (JsonObject) element;
        // A missing, null or non-primitive "type" gives null; a numeric type yields its text,
        // which matches no table entry.
        String type = stringField(object, "type");
        if (type == null) {
            return null;
        }
        if (INBOUND.containsKey(type)) {
            // SEALED reads the "type" discriminator itself to pick the subclass. A registered name
            // outside the sealed table is decoded by its own serializer, where "type" is an
            // unknown key that ignoreUnknownKeys lets pass.
            return (SignalingMessage) JSON.decodeFromJsonElement(SEALED_NAMES.contains(type) ? SEALED : INBOUND.get(type), object);
        }
        String className = INBOUND_CLASSES.get(type);
        if (className == null) {
            return null;
        }
        // Any failure to find the class or method, or an exception thrown inside fromJson, is
        // rethrown as IllegalStateException naming the type.
        try {
            Method fromJson = Class.forName(className).getMethod("fromJson", JsonObject.class);
            return (SignalingMessage) fromJson.invoke(null, object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't read " + type, e);
        }
    }

    /** The text frame of an outbound message. */
    public static String encode(Object message) {
        Class<?> type = message.getClass();
        // Lookup is by exact class, so a subclass of a registered type takes the hand-built path.
        // Registered classes outside the sealed table also take it, and toJson then applies their
        // own serializer.
        if (BY_CLASS.containsKey(type) && SEALED_NAMES.contains(typeOf(type))) {
            return JSON.encodeToString(SEALED, message);
        }
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        // "type" is put first so it leads the object, and the body's own "type" key is skipped so
        // it cannot override it.
        fields.put("type", JsonElementKt.JsonPrimitive(typeOf(type)));
        JsonElement body = toJson(message, 0);
        // If the body is not an object, the frame carries only its type.
        if (body instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) body).entrySet()) {
                if (!entry.getKey().equals("type")) {
                    fields.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return new JsonObject(fields).toString();
    }

    /** The wire type of a message class. */
    public static String typeOf(Class<?> type) {
        // Tried in order: serializer serial name, a public static String TYPE, the OUTBOUND_TYPES
        // table, then a derived name.
        KSerializer serializer = BY_CLASS.get(type);
        if (serializer != null) {
            return serializer.getDescriptor().getSerialName();
        }
        try {
            // getField sees only public fields, inherited ones included; an instance field named
            // TYPE is passed over.
            Field constant = type.getField("TYPE");
            if (Modifier.isStatic(constant.getModifiers()) && constant.getType() == String.class) {
                return (String) constant.get(null);
            }
        } catch (ReflectiveOperationException ignored) {
            // no TYPE constant
        }
        String known = OUTBOUND_TYPES.get(type.getSimpleName());
        if (known != null) {
            return known;
        }
        // HostAuthMessage -> host.auth
        String name = type.getSimpleName().replaceAll("Message$", "");
        // A dot goes only between a lowercase letter or digit and a capital, so "WebRTCOffer"
        // becomes "web.rtcoffer", not "web.r.t.c.offer".
        return name.replaceAll("([a-z0-9])([A-Z])", "$1.$2").toLowerCase(java.util.Locale.ROOT);
    }

    public static String stringField(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // JsonNull is itself a JsonPrimitive, hence the explicit exclusion; numbers and booleans
        // come back as their text.
        return value instanceof JsonPrimitive && !(value instanceof JsonNull) ? ((JsonPrimitive) value).getContent() : null;
    }

    /** A value as JSON: strings, numbers, booleans, enums, maps, lists, arrays, byte arrays (base64) and objects (their public fields). */
    public static JsonElement toJson(Object value, int depth) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String || value instanceof Character) {
            return JsonElementKt.JsonPrimitive(value.toString());
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        // Checked before the Enum branch so a ConnectionResult is written by its wireName rather
        // than its constant name.
        if (value instanceof ConnectionResult) {
            return JsonElementKt.JsonPrimitive(((ConnectionResult) value).wireName);
        }
        if (value instanceof Enum) {
            return JsonElementKt.JsonPrimitive(((Enum<?>) value).name());
        }
        if (value instanceof byte[]) {
            // Standard padded Base64, so the bytes {1, 2, 3} become "AQID".
            return JsonElementKt.JsonPrimitive(Base64.getEncoder().encodeToString((byte[]) value));
        }
        // encode starts at depth 0, so a map, list or object nested nine levels deep is written as
        // its toString text; scalars above are still encoded at any depth.
        if (depth > 8) {
            return JsonElementKt.JsonPrimitive(value.toString());
        }
        if (value instanceof Map) {
            LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Map entries with null values are dropped and keys become their String.valueOf
                // text, while list items keep nulls as JsonNull.
                if (entry.getValue() != null) {
                    fields.put(String.valueOf(entry.getKey()), toJson(entry.getValue(), depth + 1));
                }
            }
            return new JsonObject(fields);
        }
        if (value instanceof Iterable || value instanceof Object[]) {
            List<JsonElement> items = new ArrayList<>();
            Iterable<?> iterable = value instanceof Iterable ? (Iterable<?>) value : java.util.Arrays.asList((Object[]) value);
            for (Object item : iterable) {
                items.add(toJson(item, depth + 1));
            }
            return new JsonArray(items);
        }
        KSerializer serializer = BY_CLASS.get(value.getClass());
        if (serializer != null) {
            // A registered class nested inside another value uses its own serializer, not SEALED,
            // so it carries no "type" of its own.
            return JSON.encodeToJsonElement(serializer, value);
        }
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        // Public instance fields, inherited ones included, with null values omitted; the key order
        // follows getFields, whose order Java does not specify.
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object fieldValue = field.get(value);
                if (fieldValue != null) {
                    fields.put(field.getName(), toJson(fieldValue, depth + 1));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return new JsonObject(fields);
    }
}
