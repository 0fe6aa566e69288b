package unnamed;

import com.google.zxing.ResultMetadataType;

/** Metadata keys of a decoded barcode (zxing's ResultMetadataType, same names). */
public enum ScanMetadataKey {
    OTHER,
    ORIENTATION,
    BYTE_SEGMENTS,
    ERROR_CORRECTION_LEVEL,
    ISSUE_NUMBER,
    SUGGESTED_PRICE,
    POSSIBLE_COUNTRY,
    UPC_EAN_EXTENSION,
    PDF417_EXTRA_METADATA,
    STRUCTURED_APPEND_SEQUENCE,
    STRUCTURED_APPEND_PARITY;

    public static ScanMetadataKey of(ResultMetadataType type) {
        return valueOf(type.name());
    }
}
