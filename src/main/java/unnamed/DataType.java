package unnamed;

/** Compose's ContentDataType as the text field node names it; AutofillTypeHolder is one. */
public interface DataType {
}
