package unnamed;

/**
 * The structure decoder that ValueDecoder.beginStructure returns.
 */
public interface StructureReader extends CompositeDecoder {
}
