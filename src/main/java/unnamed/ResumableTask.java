package unnamed;

/**
 * A continuation (ev) that a completion callback resumes with its result.
 */
public interface ResumableTask extends ev {
}
