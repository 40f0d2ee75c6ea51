/*
 * Three enum constants whose declaration order fixes their ordinals, 0 to 2.
 */
package unnamed;

/** The detector's phases; LaunchDetector switches on their ordinals, so keep this order. */
public enum FlightPhase {
    IDLE,
    WAITING_FOR_FREEFALL,
    IN_FLIGHT
}
