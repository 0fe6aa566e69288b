package unnamed;

/** Compose's ContentDataType: the android autofill type (View.AUTOFILL_TYPE_*) of a node. */
public final class AutofillTypeHolder implements DataType {
    public final int type;

    public AutofillTypeHolder(int type) {
        this.type = type;
    }
}
