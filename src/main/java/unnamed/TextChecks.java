package unnamed;

/** StringUtils under the name the toast relay calls isBlank by. */
public abstract class TextChecks extends StringUtils {
}
