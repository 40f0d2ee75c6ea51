/*
 * The activity wires sensors, settings and navigation into one Composer. onCreate picks the colour
 * scheme from night mode and creates the LaunchDetector, which forwards each attempt to the view
 * model. It registers for accelerometer and gyroscope samples and builds the root content. On each
 * pass the root reads the navigator's current screen and renders the endless, training or home
 * screen in its own replace group. Back asks the navigator first, and sensors are unregistered in
 * onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's start: attaches the process lifecycle owner, feeds the accelerometer and gyroscope to
 * the throw detector, and shows the home screen or the screen its buttons lead to.
 */
public class MainActivity extends Activity {
    /**
     * Kept as fields so every pass of the root content and the sensor listener share one navigator
     * and one view model.
     */
    public final ScreenNavigator navigator = new ScreenNavigator();
    public final StateHolder viewModel = new StateHolder(null, null, null, 0);
    public Composer composer;
    private SensorManager sensorManager;

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The detector is read from the view model on every event. Samples are routed by
            // sensor type and carry x, y, z and the event's nanosecond timestamp.
            LaunchDetector detector = (LaunchDetector) viewModel.detector;
            float[] v = event.values;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                detector.onAccelerometer(event.timestamp, v[0], v[1], v[2]);
            } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                detector.onGyroscope(event.timestamp, v[0], v[1], v[2]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The system's night mode picks the dark theme and colour scheme.
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // The same night flag picks this scheme and is provided as the dark local on each pass, so
        // the two always agree.
        ColorPalette scheme = night ? Palette.darkPalette : Palette.palette;
        if (night) {
            // setTheme runs before super.onCreate and setContentView, so the theme applies before
            // any view is created.
            setTheme(android.R.style.Theme_Material_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        ProcessLifecycleOwner.attach(this);
        // The detector is assigned before any sensor is registered, so the listener never reads it
        // as null.
        viewModel.detector = new LaunchDetector((Function1) attempt -> {
            viewModel.deliver((AttemptResult) attempt);
            return Unit.INSTANCE;
        });
        sensorManager = getSystemService(SensorManager.class);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE}) {
            // getDefaultSensor returns null on devices without that sensor, so a missing gyroscope
            // only skips its registration.
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                // 5 ms between samples, the spacing the detector's timings assume.
                sensorManager.registerListener(sensorListener, sensor, 5000);
            }
        }
        // renderEndlessScreen reads the preferences through the inner settings.
        GameSettings settings = new GameSettings(new GameSettings(getSharedPreferences("phone_rotator", MODE_PRIVATE)));
        TrainingScreen training = new TrainingScreen(navigator, viewModel);
        // goHome is passed to the endless screen as its way back to the home screen.
        Function0 goHome = () -> {
            navigator.navigate(ScreenNavigator.HOME);
            return Unit.INSTANCE;
        };
        FrameLayout frame = new FrameLayout(this);
        // Shifting right by 32 takes the ARGB int from an sRGB-layout colour long, as ColorLong
        // packs it.
        frame.setBackgroundColor((int) (scheme.background >>> 32));
        setContentView(frame);
        // The root lambda runs on each compose pass. The theme locals are provided before any
        // screen reads them.
        composer = new Composer(frame, (c, changed) -> {
            UiComposer ui = (UiComposer) c;
            ui.provide(ThemeLocals.dark, night);
            ui.provide(ThemeLocals.colors, scheme);
            String screen = navigator.current();
            // Each branch opens a replace group with its own key (1, 2 or 0). The single endGroup
            // after the branches closes whichever group was opened, so each screen's content sits
            // under a distinct key.
            if (screen.equals(ScreenNavigator.ENDLESS)) {
                ui.startReplaceGroup(1);
                ComposeUtils.renderEndlessScreen(navigator, viewModel, settings, goHome, ui, 0);
            } else if (screen.equals(ScreenNavigator.TRAINING)) {
                ui.startReplaceGroup(2);
                training.invoke(ui, 0);
            } else {
                ui.startReplaceGroup(0);
                // The home screen's actions, in order: go to training, show the last throw, go to
                // endless mode, and finish the activity.
                PhoneRotatorUi.PhoneRotatorScreen(new ContentInfoWrapper(0), () -> {
                    navigator.navigate(ScreenNavigator.TRAINING);
                    return Unit.INSTANCE;
                }, this::showLastThrow, () -> {
                    navigator.navigate(ScreenNavigator.ENDLESS);
                    return Unit.INSTANCE;
                }, () -> {
                    finish();
                    return Unit.INSTANCE;
                }, (Composer) ui, 0);
            }
            ui.endGroup(false);
            return Unit.INSTANCE;
        });
        // The first pass runs once everything the root lambda captures exists and the frame is set
        // as content.
        composer.compose();
    }

    private Object showLastThrow() {
        AttemptResult last = (AttemptResult) viewModel.lastAttempt;
        // The last attempt is read at click time, so the toast reflects the newest throw.
        Toast.makeText(this, last == null ? "No throw yet" : TrainingScreen.lastThrow(last), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling, which finishes it, runs only when the navigator
        // reports nothing to go back to.
        if (!navigator.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate, so the listener gets no samples after the
        // activity is destroyed.
        sensorManager.unregisterListener(sensorListener);
        super.onDestroy();
    }
}
