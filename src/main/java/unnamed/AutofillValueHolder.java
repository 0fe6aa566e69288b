package unnamed;

import android.view.autofill.AutofillValue;

/** Compose's FillableData: the AutofillValue a node offers. */
public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value) {
        this.value = value;
    }
}
