/*
 * Copies a zxing Result's text, format, raw bytes and metadata into final fields. The metadata map
 * is re-keyed from zxing's ResultMetadataType to ScanMetadataKey.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

/** What zxing decoded: text, format, raw bytes and metadata (keyed by ScanMetadataKey). */
public final class BarcodeResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map metadata;

    public BarcodeResult(String text, BarcodeFormat format, byte[] rawBytes, Map metadata) {
        this.text = text;
        this.format = format;
        this.rawBytes = rawBytes;
        this.metadata = metadata;
    }

    public static BarcodeResult of(Result result) {
        Map<ResultMetadataType, Object> source = result.getResultMetadata();
        // Metadata stays null when zxing supplied none, so readers must check for null rather than
        // expect an empty map.
        Map<ScanMetadataKey, Object> metadata = null;
        if (source != null) {
            // An EnumMap keeps keys in ScanMetadataKey declaration order. If two zxing types
            // convert to the same key, the later entry overwrites the earlier one.
            metadata = new EnumMap<>(ScanMetadataKey.class);
            for (Map.Entry<ResultMetadataType, Object> entry : source.entrySet()) {
                metadata.put(ScanMetadataKey.of(entry.getKey()), entry.getValue());
            }
        }
        return new BarcodeResult(result.getText(), result.getBarcodeFormat(), result.getRawBytes(), metadata);
    }
}
