package unnamed;

import android.view.View;

/** Compose's ContentType values (autofill hints) the autofill walk checks. */
public abstract class HintTypes {
    public static final AutofillKey PASSWORD = new AutofillKey(View.AUTOFILL_HINT_PASSWORD);
}
