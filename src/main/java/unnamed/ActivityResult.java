package unnamed;

/** A scan result as the scan screen returns it: the decoded barcode and the frame it came from. */
public final class ActivityResult {
    public final BarcodeResult resultBarcode;
    public final PreviewFrame resultPreview;

    public ActivityResult(BarcodeResult resultBarcode, PreviewFrame resultPreview) {
        this.resultBarcode = resultBarcode;
        this.resultPreview = resultPreview;
    }

    public static ActivityResult of(com.journeyapps.barcodescanner.BarcodeResult result) {
        return new ActivityResult(BarcodeResult.of(result.getResult()), PreviewFrame.of(sourceOf(result)));
    }

    // BarcodeResult keeps its SourceData in a protected field.
    private static com.journeyapps.barcodescanner.SourceData sourceOf(com.journeyapps.barcodescanner.BarcodeResult result) {
        try {
            java.lang.reflect.Field field = com.journeyapps.barcodescanner.BarcodeResult.class.getDeclaredField("sourceData");
            field.setAccessible(true);
            return (com.journeyapps.barcodescanner.SourceData) field.get(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
