package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

/**
 * The QR scan of the connect-browser dialog, shown while its flag is set: starts zxing's
 * CaptureActivity (ScanContract) once; a code the claim parser accepts goes to onScanned, an
 * unreadable one to onInvalid (invalid-QR message), a cancelled scan to onClose.
 */
public abstract class DialogHost {
    static final String PROMPT = "\u8bf7\u626b\u63cf\u7f51\u9875\u663e\u793a\u7684\u8fde\u63a5\u4e8c\u7ef4\u7801";

    public static void show(final Converter onScanned, final ConditionSupplier onInvalid, final ConditionSupplier onClose, xe0 composer, int changed) {
        composer.startReplaceGroup(-1093140224);
        final b51 launcher = b51.remember(new ScanContract(), new Converter() {
            @Override
            public Object invoke(Object result) {
                String contents = result instanceof ScanIntentResult ? ((ScanIntentResult) result).getContents() : null;
                if (contents == null) {
                    onClose.invoke();
                } else if (ClaimCodeParser.parse(contents) == null) {
                    onInvalid.invoke();
                } else {
                    onScanned.invoke(contents);
                }
                return UnitObject.INSTANCE;
            }
        }, composer);
        // Keyed on a constant: the scan starts once each time the dialog enters the composition.
        composer.disposableEffect(PROMPT, new Converter() {
            @Override
            public Object invoke(Object scope) {
                ScanOptions options = new ScanOptions()
                        .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                        .setPrompt(PROMPT)
                        .setBeepEnabled(true)
                        .setOrientationLocked(false);
                launcher.launch(options);
                return (DisposableEffectResult) () -> { };
            }
        });
        composer.endReplaceGroup();
    }
}
