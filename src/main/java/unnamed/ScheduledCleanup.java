package unnamed;

/** The idle clean-up that is pending: its generation and the job waiting out the timeout. */
public final class ScheduledCleanup {
    public final long generation;
    public final LaunchedJob job;

    public ScheduledCleanup(long generation, LaunchedJob job) {
        this.generation = generation;
        this.job = job;
    }
}
