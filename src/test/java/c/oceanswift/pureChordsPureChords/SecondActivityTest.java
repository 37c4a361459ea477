/*
 * Runs the settings round trip between two receivers. The app is first pointed at before, and
 * after's port is typed into the form. The fresh MainActivity's messages arriving at after, and
 * none at before, show that the new port was saved and used. The screen is opened by touch on
 * MainActivity's settings button. SecondActivity is built from the captured intent, its fields are
 * edited through their tags, Done is pressed, and a new MainActivity is built from the intent it
 * returns.
 */
package c.oceanswift.pureChordsPureChords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings: from MainActivity's settings button to a fresh MainActivity that sends the
 * new values to the new address.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    @Test
    public void settingsAreSavedAndUsedByAFreshMainActivity() throws Exception {
        // try-with-resources closes both sockets even when an assertion fails.
        try (OscReceiver before = new OscReceiver(); OscReceiver after = new OscReceiver()) {
            before.pointApp("midiData", 3);
            ActivityController<MainActivity> main =
                    Robolectric.buildActivity(MainActivity.class).setup();
            before.drain();
            View settings = main.get().findViewById(R.id.settingsButton);
            MainActivityTest.touch(main.get(), settings, MotionEvent.ACTION_DOWN, 5, 5);
            MainActivityTest.touch(main.get(), settings, MotionEvent.ACTION_UP, 5, 5);
            // Robolectric records started intents rather than launching them, and this call takes
            // the next one.
            Intent toSettings = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(SecondActivity.class.getName(), toSettings.getComponent().getClassName());
            // Pausing makes MainActivity save its settings, which the form then reads, including
            // midiData 3.
            main.pause().stop();

            ActivityController<SecondActivity> second =
                    Robolectric.buildActivity(SecondActivity.class, toSettings).setup();
            View form = second.get().findViewById(R.id.settingsForm);
            ((EditText) form.findViewWithTag("portStringData"))
                    .setText(Integer.toString(after.socket.getLocalPort()));
            ((EditText) form.findViewWithTag("idData")).setText("7");
            ((EditText) form.findViewWithTag("slider1ccData")).setText("42");
            // A field left empty keeps its saved value.
            ((EditText) form.findViewWithTag("midiData")).setText("");
            ((Spinner) form.findViewWithTag("x1modData")).setSelection(2);
            second.get().findViewById(R.id.doneButton).performClick();

            Intent toMain = shadowOf(second.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
            assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(second.get().isFinishing());
            // Read straight from the preferences: spinner position 2 is the stored mod code.
            assertEquals(2, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("HelmFaxiPref", Context.MODE_PRIVATE)
                    .getInt("x1modData", 0));
            second.pause().stop().destroy();
            // The old MainActivity is destroyed here as CLEAR_TOP would do.
            main.destroy();

            ActivityController<MainActivity> fresh =
                    Robolectric.buildActivity(MainActivity.class, toMain).setup();
            List<String> sent = after.drain();
            assertEquals(Arrays.asList("/7/15000/9/1 3", "/7/15000/11/1 0", "/7/15000/6/1 42"),
                    sent.subList(0, 3));
            assertEquals(Arrays.asList(), before.drain());
            fresh.pause().stop().destroy();
        }
    }
}
