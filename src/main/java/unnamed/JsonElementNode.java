package unnamed;

/**
 * A parsed JSON value as the service's message parsers read it: JsonObjectNode, JsonPrimitiveNode
 * (JsonNullElement for null) or an array. Built from kotlinx-serialization's tree by JsonNodes.of.
 */
public abstract class JsonElementNode {
}
