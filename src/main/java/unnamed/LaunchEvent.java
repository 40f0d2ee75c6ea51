package unnamed;

/** One step the detector logged; reason is null unless the step rejects. */
public record LaunchEvent(long timestampNs, FlightPhase phase, String name, String reason) {
}
