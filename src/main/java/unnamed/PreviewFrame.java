package unnamed;

import com.journeyapps.barcodescanner.SourceData;

import java.lang.reflect.Field;

/** The camera frame a barcode was decoded from: its bytes, image format and rotation in degrees. */
public final class PreviewFrame {
    public final YuvData yuv;
    public final int format;
    public final int rotation;

    public PreviewFrame(YuvData yuv, int format, int rotation) {
        this.yuv = yuv;
        this.format = format;
        this.rotation = rotation;
    }

    public static PreviewFrame of(SourceData source) {
        int rotation = 0;
        try {
            // SourceData keeps the rotation without a getter.
            Field field = SourceData.class.getDeclaredField("rotation");
            field.setAccessible(true);
            rotation = field.getInt(source);
        } catch (ReflectiveOperationException e) {
            rotation = source.isRotated() ? 90 : 0;
        }
        // getDataWidth/Height report the sensor's size, which the bytes keep.
        int width = source.getDataWidth();
        int height = source.getDataHeight();
        return new PreviewFrame(new YuvData(source.getData(), width, height), source.getImageFormat(), rotation);
    }
}
