package unnamed;

/**
 * One label / value line of the browser details and the incoming-request sheet.
 */
public abstract class InfoRows {
    public static void row(String label, String value, xe0 composer, int changed) {
        UiKit.labelValue(label, value, composer);
    }
}
