package unnamed;

/** The app's text colours under their obfuscated name: h secondary text, i emphasized values, l the countdown. */
public abstract class ti0 {
    public static final long h = AppColors.Gray;
    public static final long i = AppColors.Blue;
    public static final long l = AppColors.Orange;
}
