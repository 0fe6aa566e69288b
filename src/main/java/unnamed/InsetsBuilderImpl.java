package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The newer-API WindowInsetsCompat builder implementation (same job as BaseConfig). */
public class InsetsBuilderImpl extends BaseConfig {
    public InsetsBuilderImpl() {
        super();
    }

    public InsetsBuilderImpl(WindowInsetsCompat insets) {
        super(insets);
    }
}
