package unnamed;

/** OkHttp's TaskQueue as its task log lines name it (logEvent prints record.name first). */
public final class LogRecord {
    public final String name;

    public LogRecord(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
