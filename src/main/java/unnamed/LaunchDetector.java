/*
 * Turns accelerometer and gyroscope samples into throw attempts through a three-phase state
 * machine. An acceleration spike starts the wait for freefall, sustained low acceleration starts
 * flight, and a later spike counts as the catch. onGyroscope integrates angular rate into per-axis
 * rotation and peak arrays that onAccelerometer reads when it judges the catch. Progress goes to
 * events through recordEvent, and each judged attempt goes to listener as an AttemptResult. After
 * any judged attempt, reset and extendReject return the detector to idle with a short blocking
 * window.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class LaunchDetector {

    /**
     * recordEvent wraps each event in a LaunchEvent and passes it here.
     */
    public final Function1 events;
    /**
     * Receives one AttemptResult for each attempt that reaches a verdict or times out, whether it
     * passed or failed.
     */
    public final Function1 listener;
    public FlightPhase phase;
    /**
     * Timestamps in nanoseconds. -1 marks unset, and the code treats any value <= 0 as unset.
     */
    public long launchTimeNs;
    /**
     * A spike before this time cannot start a launch. extendReject only ever moves it forward.
     */
    public long rejectUntilNs;
    public long freefallStartNs;
    public long lowAccelStartNs;
    public long flightStartNs;
    public long launchDetectedNs;
    public long lastSampleNs;
    public long lastGyroNs;
    public long freefallDurationNs;
    public long lowAccelDurationNs;

    /**
     * Rotation arrays hold rate × seconds per axis. Dividing a value by π gives half turns, so 2π
     * is 2 half turns. The peak arrays hold the largest absolute rate seen on each axis.
     */
    public final float[] flightRotation;
    public final float[] flightPeak;
    public final float[] freefallRotation;
    public final float[] freefallPeak;
    /**
     * Low-pass filtered acceleration, starting at (0, 0, 9.81). A z value above 5.8 is read as
     * inverted.
     */
    public final float[] gravity;
    /**
     * Orientation captured at flight start. The catch check compares the landing orientation
     * against it.
     */
    public boolean inverted;

    public LaunchDetector(Function1 listener) {
        super();
        this.events = new EventQueue(9);
        this.listener = listener;
        this.phase = FlightPhase.IDLE;
        this.launchTimeNs = -1L;
        this.rejectUntilNs = -1L;
        this.freefallStartNs = -1L;
        this.lowAccelStartNs = -1L;
        this.flightStartNs = -1L;
        this.launchDetectedNs = -1L;
        this.lastSampleNs = -1L;
        this.lastGyroNs = -1L;
        this.flightRotation = new float[]{0.0F, 0.0F, 0.0F};
        this.flightPeak = new float[]{0.0F, 0.0F, 0.0F};
        this.freefallRotation = new float[]{0.0F, 0.0F, 0.0F};
        this.freefallPeak = new float[]{0.0F, 0.0F, 0.0F};
        this.gravity = new float[]{0.0F, 0.0F, 9.81F};
        this.inverted = true;
    }

    /**
     * Returns the index of the largest absolute value among the first three entries. Ties keep the
     * lower index, so {1, -3, 2} gives 1 and {2, -2, 0} gives 0.
     */
    public static int dominantAxis(float[] values) {
        float largest = Math.abs(values[0]);
        int axis = 0;

        for (int index = 1; index < 3; ++index) {
            float current = Math.abs(values[index]);
            if (current > largest) {
                largest = current;
                axis = index;
            }
        }

        return axis;
    }

    /**
     * Adds rate × dt to each axis total and raises each peak to the absolute rate when that rate
     * is larger.
     */
    public static void accumulate(float[] rotation, float[] peak, float x, float y, float z, float dt) {
        rotation[0] += x * dt;
        rotation[1] += y * dt;
        rotation[2] += z * dt;
        peak[0] = Math.max(peak[0], Math.abs(x));
        peak[1] = Math.max(peak[1], Math.abs(y));
        peak[2] = Math.max(peak[2], Math.abs(z));
    }

    public final void recordEvent(long timestampNs, FlightPhase eventPhase, String name, String reason) {
        LaunchEvent event = new LaunchEvent(timestampNs, eventPhase, name, reason);
        events.invoke(event);
    }

    /**
     * The gravity filter updates on every sample, including the first and in every phase, before
     * any phase logic runs.
     */
    public final void onAccelerometer(long timestampNs, float x, float y, float z) {
        float magnitude = (float) Math.sqrt(((x * x) + (y * y) + (z * z)));
        float smoothing = 0.9F;
        // Each new sample has weight 0.1. For example, a z reading of 0 moves the initial 9.81 to
        // 8.829.
        gravity[0] = ((gravity[0] * smoothing) + (0.1F * x));
        gravity[1] = ((gravity[1] * smoothing) + (0.1F * y));
        gravity[2] = (((smoothing * gravity[2]) + (z * 0.1F)));

        // The first sample only seeds lastSampleNs, so detection starts from the second sample.
        if (lastSampleNs <= 0L) {
            lastSampleNs = timestampNs;
            return;
        }

        switch (phase.ordinal()) {
            case 0: {
                // Idle: a strong acceleration spike counts as a launch.
                if (timestampNs >= rejectUntilNs && magnitude >= 14.0F) {
                    launchTimeNs = timestampNs;
                    freefallDurationNs = 0L;
                    freefallStartNs = -1L;
                    lowAccelDurationNs = 0L;
                    lowAccelStartNs = -1L;
                    launchDetectedNs = timestampNs;
                    Arrays.fill(freefallRotation, 0.0F);
                    Arrays.fill(freefallPeak, 0.0F);
                    phase = FlightPhase.WAITING_FOR_FREEFALL;
                    recordEvent(timestampNs, FlightPhase.WAITING_FOR_FREEFALL, "launch_detected", null);
                }
                break;
            }
            case 1: {
                // After launch: wait for a freefall phase within the launch window.
                long sinceLaunchMs = (timestampNs - launchTimeNs) / 1000000L;
                if (sinceLaunchMs > 340L) {
                    recordEvent(timestampNs, FlightPhase.WAITING_FOR_FREEFALL, "preflight_reject", "launch_window_timeout");
                    reset();
                    break;
                }

                // Low acceleration (<= 5.5) is timed apart from strict freefall (<= 3.0). Each
                // duration runs from the first qualifying sample and resets when the threshold is
                // crossed.
                if (magnitude <= 5.5F) {
                    if (lowAccelStartNs > 0L) {
                        lowAccelDurationNs = (timestampNs - lowAccelStartNs);
                    } else {
                        lowAccelStartNs = timestampNs;
                        lowAccelDurationNs = 0L;
                    }
                } else {
                    lowAccelStartNs = -1L;
                    lowAccelDurationNs = 0L;
                }

                // Strict path: 45 ms of magnitude <= 3 starts flight, and startFlight dates the
                // flight from freefallStartNs.
                if (magnitude <= 3.0F) {
                    if (freefallStartNs > 0L) {
                        freefallDurationNs = (timestampNs - freefallStartNs);
                    } else {
                        freefallStartNs = timestampNs;
                        freefallDurationNs = 0L;
                        recordEvent(timestampNs, FlightPhase.WAITING_FOR_FREEFALL, "freefall_started", null);
                    }

                    if (freefallDurationNs >= 45000000L) {
                        startFlight(timestampNs);
                    }
                } else {
                    // Relaxed path: if the magnitude exceeded 5.5, lowAccelDurationNs was just
                    // zeroed, so this fires only for 3 < magnitude <= 5.5 after 35 ms of low
                    // acceleration. The gyro must also show a peak of at least 9 and at least 0.2
                    // half turns on the dominant axis during the wait.
                    if (lowAccelDurationNs >= 35000000L) {
                        int axis = dominantAxis(freefallRotation);
                        if (freefallPeak[axis] >= 9.0F && Math.abs(freefallRotation[axis]) / 3.1415927F >= 0.2F) {
                            recordEvent(timestampNs, FlightPhase.WAITING_FOR_FREEFALL, "relaxed_freefall_started", null);
                            startFlight(timestampNs);
                            // Returns early, so lastSampleNs is set here instead of after the
                            // switch.
                            lastSampleNs = timestampNs;
                            return;
                        }
                    }

                    if (magnitude > 3.0F) {
                        // Only a freefall that had actually begun is reported as interrupted.
                        if (freefallStartNs > 0L) {
                            recordEvent(timestampNs, FlightPhase.WAITING_FOR_FREEFALL, "preflight_reject", "freefall_interrupted");
                        }

                        freefallStartNs = -1L;
                        freefallDurationNs = 0L;
                    }
                }
                break;
            }
            case 2: {
                // In flight: wait for the catch spike and evaluate the rotation.
                long flightMs = (timestampNs - flightStartNs) / 1000000L;
                if (flightMs > 1450L) {
                    recordEvent(timestampNs, phase, "attempt_reject", "flight_timeout");
                    // The attempt start is the launch time when known, otherwise the flight start.
                    long startNs = launchDetectedNs <= 0L ? flightStartNs : launchDetectedNs;
                    listener.invoke(new AttemptResult(false, phase, timestampNs, startNs, 0, 0.0F, 2, 0.0F, 0.0F, 0.0F, 0L,
                            inverted, inverted, inverted, 0.0F, 0.0F, 0.0F, 0.0F, "flight_timeout"));
                    extendReject(timestampNs);
                    reset();
                } else if (magnitude >= 14.0F && flightMs >= 120L) {
                    // Under 0.15 half turns, the spike ends the attempt with only an event and no
                    // AttemptResult.
                    float noiseHalfTurns = Math.abs(flightRotation[dominantAxis(flightRotation)]) / 3.1415927F;
                    if (noiseHalfTurns < 0.15F) {
                        recordEvent(timestampNs, phase, "attempt_ignored", "too_little_rotation_noise");
                        extendReject(timestampNs);
                        reset();
                    } else {
                        recordEvent(timestampNs, phase, "catch_detected", null);
                        long startNs = launchDetectedNs;
                        if (startNs <= 0L) {
                            startNs = flightStartNs;
                        }

                        // Duration runs from launch, not from flight start, so it also covers the
                        // freefall wait.
                        long durationMs = (timestampNs - startNs) / 1000000L;
                        int axis = dominantAxis(flightRotation);
                        float rotation = flightRotation[axis];
                        float absRotation = Math.abs(rotation);
                        float exactHalfTurns = absRotation / 3.1415927F;
                        // For example, a rotation of 6.6 gives 2.10 half turns, which rounds to 2
                        // with an error of about 0.10.
                        int halfTurns = MathKt.roundToInt(exactHalfTurns);
                        float roundedHalfTurns = halfTurns;
                        float turnError = Math.abs(exactHalfTurns - roundedHalfTurns);
                        float peakSpeed = flightPeak[axis];
                        float crossRotation = 0.0F;
                        float averageSpeed;
                        if (durationMs > 0L) {
                            // Average rate over the whole duration. For example, 6.6 over 600 ms
                            // gives 11.
                            averageSpeed = absRotation / (durationMs / 1000.0F);
                        } else {
                            averageSpeed = 0.0F;
                        }

                        // Keeps the signed value of the largest other-axis rotation. crossRatio
                        // compares its size with the main axis, and a main rotation under 0.001
                        // counts as ratio 1.
                        int length = flightRotation.length;
                        for (int index = 0; index < length; index++) {
                            if (index != axis && Math.abs(flightRotation[index]) > Math.abs(crossRotation)) {
                                crossRotation = flightRotation[index];
                            }
                        }

                        float crossRatio;
                        if (absRotation > 0.001F) {
                            crossRatio = Math.abs(crossRotation) / absRotation;
                        } else {
                            crossRatio = 1.0F;
                        }

                        // Each odd half turn flips the expected orientation.
                        boolean expectedInverted = inverted;
                        if (halfTurns % 2 != 0) {
                            expectedInverted = !expectedInverted;
                        }

                        // Landing orientation comes from the filtered z value. Confidence is |z| /
                        // 9.81 capped at 1, so z = 4.9 gives about 0.5.
                        float gravityZ = gravity[2];
                        boolean landedInverted = gravityZ > 5.8F;
                        float gravityConfidence = Math.abs(gravityZ) / 9.81F;
                        if (gravityConfidence > 1.0F) {
                            gravityConfidence = 1.0F;
                        }

                        float tolerance;
                        if (halfTurns <= 2) {
                            tolerance = 0.45F;
                        } else {
                            tolerance = 0.35F;
                        }

                        // Slow, confident, orientation-consistent throws of up to 2 half turns get
                        // more slack. For example, 1.5 half turns rounds to 2 with error 0.5,
                        // which fails at 0.45 but passes at 0.55.
                        if (halfTurns <= 2 && durationMs >= 420L && gravityConfidence >= 0.55F && expectedInverted == landedInverted) {
                            tolerance = Math.max(tolerance, 0.55F);
                        }

                        // The checks run in this order and the first failure becomes the reason. A
                        // mismatch in orientation counts only when confidence is at least 0.55.
                        String rejectReason;
                        if (halfTurns < 1) {
                            rejectReason = "too_little_rotation";
                        } else if (turnError > tolerance) {
                            rejectReason = "non_discrete_turn_count";
                        } else if (peakSpeed < 6.5F) {
                            rejectReason = "peak_angular_speed_too_low";
                        } else if (averageSpeed < 3.2F) {
                            rejectReason = "average_angular_speed_too_low";
                        } else if (crossRatio > 0.7F) {
                            rejectReason = "too_much_cross_axis_rotation";
                        } else if (gravityConfidence >= 0.55F && expectedInverted != landedInverted) {
                            rejectReason = "orientation_mismatch";
                        } else {
                            rejectReason = null;
                        }

                        // Success means no reject reason. The turn count passed is half turns
                        // divided by 2, so 3 half turns give 1.5.
                        listener.invoke(new AttemptResult(rejectReason == null, phase, timestampNs, startNs, halfTurns,
                                roundedHalfTurns / 2.0F, axis, rotation, peakSpeed, averageSpeed, durationMs,
                                inverted, expectedInverted, landedInverted, gravityConfidence, exactHalfTurns, turnError,
                                crossRatio, rejectReason));
                        // After any judged attempt, new launches stay blocked for 450 ms.
                        extendReject(timestampNs);
                        reset();
                    }
                }
                break;
            }
            default:
                Errors.noWhenBranch();
                return;
        }

        lastSampleNs = timestampNs;
    }

    /**
     * Integrates only between consecutive samples 0 to 50 ms apart. A larger gap is skipped but
     * still advances lastGyroNs. Freefall arrays gather rotation only once a launch has been
     * detected.
     */
    public final void onGyroscope(long timestampNs, float x, float y, float z) {
        long previousNs = lastGyroNs;
        if (previousNs <= 0L) {
            lastGyroNs = timestampNs;
            return;
        }

        float dt = (timestampNs - previousNs) / 1E09F;
        if (dt > 0.0F && dt < 0.05F) {
            FlightPhase current = phase;
            if (current == FlightPhase.IN_FLIGHT) {
                accumulate(flightRotation, flightPeak, x, y, z, dt);
            } else if (current == FlightPhase.WAITING_FOR_FREEFALL && launchDetectedNs > 0L) {
                accumulate(freefallRotation, freefallPeak, x, y, z, dt);
            }
        }

        lastGyroNs = timestampNs;
    }

    /**
     * rejectUntilNs, gravity, inverted and the last-sample timestamps survive a reset, so the
     * filter state and blocking window carry over.
     */
    public final void reset() {
        phase = FlightPhase.IDLE;
        launchTimeNs = -1L;
        freefallDurationNs = 0L;
        freefallStartNs = -1L;
        lowAccelDurationNs = 0L;
        lowAccelStartNs = -1L;
        flightStartNs = -1L;
        launchDetectedNs = -1L;
        Arrays.fill(flightRotation, 0.0F);
        Arrays.fill(flightPeak, 0.0F);
        Arrays.fill(freefallRotation, 0.0F);
        Arrays.fill(freefallPeak, 0.0F);
    }

    /**
     * Copies the rotation gathered while waiting, so the judged rotation includes any turning
     * since launch.
     */
    public final void startFlight(long timestampNs) {
        phase = FlightPhase.IN_FLIGHT;
        flightStartNs = freefallStartNs <= 0L ? timestampNs : freefallStartNs;
        flightRotation[0] = freefallRotation[0];
        flightRotation[1] = freefallRotation[1];
        flightRotation[2] = freefallRotation[2];
        flightPeak[0] = freefallPeak[0];
        flightPeak[1] = freefallPeak[1];
        flightPeak[2] = freefallPeak[2];
        inverted = (gravity[2] > 5.8F);
        recordEvent(timestampNs, FlightPhase.IN_FLIGHT, "flight_started", null);
    }

    /**
     * Never shortens an existing blocking window.
     */
    public final void extendReject(long timestampNs) {
        long until = 450000000L + timestampNs;
        if (until > rejectUntilNs) {
            rejectUntilNs = until;
        }
    }
}
