/*
 * Four step states, chosen per step by ProgressHolder.status.
 */
package unnamed;

/** A training step's status; renderStatusRow switches on the ordinals, so keep this order. */
public enum StepStatus {
    SUCCESS,
    ACTIVE,
    FAILURE,
    PENDING
}
