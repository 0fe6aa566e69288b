package unnamed;

/** kotlinx.coroutines' JobSupport.Finishing under its obfuscated name: f is the finishing job's node list. */
public final class eu0 {
    public final JobNodeList f;

    public eu0(JobNodeList f) {
        this.f = f;
    }
}
