/*
 * Drives the whole app under Robolectric the way a user would. It launches the manifest's launcher
 * activity, finds buttons by their text and clicks them. It simulates throws by feeding
 * accelerometer and gyroscope events through the shadow sensor manager. Endless-mode progress is
 * seeded by writing the SharedPreferences keys the app resumes from, so a test can start in the
 * middle of a game. Every sample pair moves one shared nanosecond clock forward, so sensor
 * timestamps keep rising across all throws in a test. After each click or throw the main looper is
 * idled, so posted work finishes before the screen text is read.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The app as its user runs it: MainActivity, its screens, and throws through the sensor manager. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor gyroscope;
    private SharedPreferences preferences;
    private MainActivity activity;
    /**
     * Sensor timestamp in nanoseconds, starting at one second. Only sample() advances it, so
     * timestamps never go backwards within a test.
     */
    private long clock = 1_000_000_000L;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        sensorManager = context.getSystemService(SensorManager.class);
        // The shadow sensor manager starts with no sensors. Both are registered here, before
        // start() runs, so the activity finds them when it launches.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(gyroscope);
        // This is the preferences file the app saves into, which lets tests both seed its state
        // and check what it wrote.
        preferences = context.getSharedPreferences("phone_rotator", Context.MODE_PRIVATE);
    }

    /** Starts the launcher activity that the manifest declares. */
    private void start() {
        Context context = RuntimeEnvironment.getApplication();
        // Launching through the package's launch intent and checking its component proves the
        // manifest names MainActivity as the launcher, not merely that the class can be started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the home screen
        // is laid out before the first lookup.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Returns every TextView's text in depth-first order under the content root. Buttons are
     * TextViews, so their labels are included.
     */
    private List<String> shown() {
        ArrayList<String> texts = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts);
        return texts;
    }

    /**
     * Only ViewGroups are descended into, and a TextView is treated as a leaf.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * When no button has exactly this label, the test fails and lists the visible texts. After the
     * click, idling the main looper lets posted state changes land before the next assertion.
     */
    private void click(String word) {
        Button button = find(activity.findViewById(android.R.id.content), word);
        assertNotNull("no button " + word + " in " + shown(), button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first Button whose text equals word exactly. A Button that does
     * not match ends its branch with null, so buttons nested inside buttons are never checked.
     */
    private static Button find(View view, String word) {
        if (view instanceof Button) {
            return ((Button) view).getText().toString().equals(word) ? (Button) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a view of the screen has the flash colour as its background. */
    private boolean flashes(long colour) {
        // Only the high 32 bits of the long colour are compared, as an int, against each view's
        // background. For example, 0xFF00FF00_00000000L becomes 0xFF00FF00 after the unsigned
        // shift and cast.
        return hasBackground(activity.findViewById(android.R.id.content), (int) (colour >>> 32));
    }

    /**
     * True when this view or any descendant has a ColorDrawable background of exactly argb. Any
     * other drawable type never matches.
     */
    private static boolean hasBackground(View view, int argb) {
        if (view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor() == argb) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasBackground(((ViewGroup) view).getChildAt(i), argb)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Delivers one event straight to the registered listeners, stamped with the current clock. The
     * clock is not advanced here, so the two events of one sample pair share a timestamp.
     */
    private void send(Sensor sensor, float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(clock).build());
    }

    /** One accelerometer and one gyroscope sample, 5 ms apart from the next. */
    private void sample(float accelZ, float spinX) {
        send(accelerometer, 0.0F, 0.0F, accelZ);
        send(gyroscope, spinX, 0.0F, 0.0F);
        // That makes 200 pairs per second. A full throw is 5 + 1 + 79 + 1 + 100 = 186 pairs, which
        // spans 930 ms of sensor time.
        clock += 5_000_000L;
    }

    /**
     * A real throw: the phone rests (9.81 m/s²), is pushed up (20), falls freely (0.3) for 395 ms
     * while flipping end over end by the given turns, is caught (25) and rests past the cooldown.
     */
    private void throwPhone(double turns) {
        for (int i = 0; i < 5; i++) {
            sample(9.81F, 0.0F);
        }
        sample(20.0F, 0.0F);
        // This is a rate in rad/s chosen so the free-fall samples add up to the requested turns.
        // 79 × 5 ms = 395 ms, and one turn gives 2π / 0.395 ≈ 15.9 rad/s.
        float rate = (float) (turns * 2.0 * Math.PI / 0.395);
        for (int i = 0; i < 79; i++) {
            sample(0.3F, rate);
        }
        sample(25.0F, 0.0F);
        for (int i = 0; i < 100; i++) {
            sample(9.81F, 0.0F);
        }
        // Runs whatever the sensor events posted to the main looper before the screen is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes an endless game that is already in progress. sequence holds the comma-separated
     * target turns, index the position of the current target, and successful the comma-separated
     * indices already hit. apply() updates the in-memory values at once, so an activity started
     * afterwards reads them.
     */
    private void save(String sequence, int index, int score, int lives, String successful) {
        preferences.edit().putString("endless_sequence", sequence).putInt("endless_current_index", index)
                .putInt("endless_score", score).putInt("endless_remaining_lives", lives)
                .putString("endless_successful_indices", successful).putInt("endless_generated_pattern_count", 1).apply();
    }

    @Test
    public void homeShowsTitleAndFourButtons() {
        start();
        // What the home screen shows, for the README's start command.
        System.out.println(String.join("\n", shown()));
        assertTrue(shown().toString(), shown().containsAll(List.of("Phone Rotator", "Training", "Last Throw (0)", "Endless Mode", "Quit")));
        // The label carries a count, and each click raises it by one. Quit must then finish the
        // activity.
        click("Last Throw (0)");
        assertTrue(shown().contains("Last Throw (1)"));
        click("Quit");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aThrowWithAFlipScoresInEndlessMode() {
        start();
        click("Endless Mode");
        List<String> before = shown();
        assertTrue(before.toString(), before.containsAll(List.of("Endless Mode", "Score: 0", "Lives: \u2665 \u2665 \u2665", "\u25b6 1")));
        // One full turn matches the first target of 1, so the score, the saved index and the hit
        // marker all advance together.
        throwPhone(1.0);
        // The sequence grew by a pattern with 1.5 turns, so the targets now show one decimal.
        List<String> after = shown();
        assertTrue(after.toString(), after.containsAll(List.of("Score: 1", "\u2713 1.0", "\u25b6 1.0", "\u25cb 1.5")));
        assertEquals(1, preferences.getInt("endless_score", -1));
        assertEquals(1, preferences.getInt("endless_current_index", -1));
        // Reaches through the view model to the detector's event queue to confirm that the last
        // event recorded for this throw was the catch.
        EventQueue events = (EventQueue) ((LaunchDetector) activity.viewModel.detector).events;
        assertEquals("catch_detected", events.recent.getLast().name());
        // Back returns home.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().contains("Phone Rotator"));
    }

    @Test
    public void aSavedGameResumes() {
        // Index 2 with hits at 0 and 1 makes the third target, 2.0, current, with 7 points and 2
        // lives left.
        save("1.0,1.5,2.0,1.0", 2, 7, 2, "0,1");
        start();
        click("Endless Mode");
        assertTrue(shown().toString(), shown().containsAll(List.of("Score: 7", "\u2713 1.0", "\u2713 1.5", "\u25b6 2.0", "\u25cb 1.0")));
        // One turn against a target of 2.0 is a miss. The score stays the same, one life is saved
        // as lost, the miss flash shows, and 2.0 stays current with a cross.
        throwPhone(1.0);
        assertTrue(shown().toString(), shown().containsAll(List.of("Score: 7", "\u25b6 2.0 \u2717")));
        assertEquals(1, preferences.getInt("endless_remaining_lives", -1));
        assertTrue(flashes(EndlessController.MISS_FLASH));
        // Two turns hit the target. The score becomes 8, index 2 joins the saved successful list,
        // and the marker moves on to the fourth target.
        throwPhone(2.0);
        assertTrue(shown().toString(), shown().containsAll(List.of("Score: 8", "\u2713 2.0", "\u25b6 1.0")));
        assertEquals("0,1,2", preferences.getString("endless_successful_indices", ""));
        assertTrue(flashes(EndlessController.HIT_FLASH));
        // The hit flash clears after 600 ms of main-looper time without any further throw, so it
        // runs on a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(flashes(EndlessController.HIT_FLASH));
    }

    @Test
    public void theLastLifeEndsTheGame() {
        // With one life left and a target of 2.0, a half-turn throw ends the game. The saved high
        // score of 10 is above the score of 3, so it is shown unchanged.
        save("2.0,1.0,1.0", 0, 3, 1, "");
        preferences.edit().putInt("high_score", 10).apply();
        start();
        click("Endless Mode");
        assertFalse(shown().contains("Game Over"));
        throwPhone(0.5);
        List<String> card = shown();
        assertTrue(card.toString(), card.containsAll(List.of("Game Over", "Score: 3", "High Score: 10", "Play Again", "Home")));
        // Play Again starts a fresh game, resetting the score to 0 and the lives to 3 and saving
        // them at once.
        click("Play Again");
        assertTrue(shown().toString(), shown().contains("Score: 0") && !shown().contains("Game Over"));
        assertEquals(3, preferences.getInt("endless_remaining_lives", -1));
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeShowsTheDarkColoursOnADarkBackground() {
        start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content root carries the screen background, which under the night
        // qualifier is the dark palette's background colour.
        assertEquals((int) (Palette.darkPalette.background >>> 32), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        click("Endless Mode");
        throwPhone(0.5);
        // A miss: the lost life's heart, the last of three, shows the dark muted colour.
        ArrayList<View> found = new ArrayList<>();
        content.findViewsWithText(found, "Lives:", View.FIND_VIEWS_WITH_TEXT);
        Spanned hearts = (Spanned) ((TextView) found.get(0)).getText();
        // Spans come back in text order, so index 0 is the first heart and index 2 is the third.
        ForegroundColorSpan[] colours = hearts.getSpans(0, hearts.length(), ForegroundColorSpan.class);
        assertEquals((int) (Palette.darkPalette.accent >>> 32), colours[0].getForegroundColor());
        assertEquals((int) (Palette.darkMuted >>> 32), colours[2].getForegroundColor());
    }

    @Test
    public void trainingMovesThroughTheStages() {
        start();
        click("Training");
        // Before Start the targets are listed but none is marked current. Start then marks the
        // first one.
        assertTrue(shown().toString(), shown().containsAll(List.of("Stage: Basics", "\u25cb 0.5 turns", "\u25cb 1 turn", "Start")));
        click("Start");
        assertTrue(shown().toString(), shown().containsAll(List.of("\u25b6 0.5 turns", "\u25cb 1 turn", "Skip Stage")));
        throwPhone(0.5);
        assertTrue(shown().toString(), shown().containsAll(List.of("\u2713 0.5 turns", "\u25b6 1 turn", "Attempts: 1")));
        // A half turn against the 1-turn target is a miss. It counts as an attempt, and the target
        // stays current with a cross.
        throwPhone(0.5);
        assertTrue(shown().toString(), shown().containsAll(List.of("\u2717 1 turn", "Attempts: 2")));
        // Hitting the last target of Basics replaces Skip Stage with Next Stage.
        throwPhone(1.0);
        assertTrue(shown().toString(), shown().containsAll(List.of("\u2713 1 turn", "Next Stage")));
        click("Next Stage");
        assertTrue(shown().contains("Stage: Precision"));
        click("Start");
        // Skip Stage moves on without any throws, and skipping the last stage leads to the
        // Complete screen.
        click("Skip Stage");
        assertTrue(shown().contains("Stage: Level Up"));
        click("Start");
        click("Skip Stage");
        assertTrue(shown().toString(), shown().containsAll(List.of("Stage: Complete", "Training complete! Try the endless mode.")));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown().contains("Phone Rotator"));
    }
}
