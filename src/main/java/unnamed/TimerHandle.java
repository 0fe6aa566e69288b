package unnamed;

/** A scheduled task that can still be called off (ScheduledTaskRunner.schedule's WebRtcStatsSink). */
public interface TimerHandle extends ConnectorState {
}
