/*
 * Drives MainActivity under Robolectric with its real layout and checks the OSC it sends, as
 * decoded text lines, at an OscReceiver socket. Each test first points the app at that socket
 * through osc.pointApp. It then calls start(), which builds the activity and drains its start-up
 * messages. Input goes in through touch, performClick, or spinner and slider setters. Output is
 * read with osc.next or osc.drain, which also run work posted to the main looper. Teardown takes
 * any live controller through pause, stop and destroy, and only then closes the socket.
 */
package c.oceanswift.pureChordsPureChords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.rey.material.widget.Slider;

import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen at work, run as a person would through MainActivity with its real layout,
 * reading the OSC that arrives at a socket of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keys in semitone order. Index plus one is the note number n in the address, and a trailing
     * "s" marks the sharp keys. This matches the view ids buttonNote<name><octave>.
     */
    static final String[] KEYS = {"C", "Cs", "D", "Ds", "E", "F", "Fs", "G", "Gs", "A", "As", "B"};

    OscReceiver osc;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void openSocket() throws Exception {
        osc = new OscReceiver();
    }

    @After
    public void closeAll() {
        // The controller is null when a test never started an activity, or when it already
        // destroyed one and cleared the field.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        osc.close();
    }

    /**
     * Starts MainActivity and reads what it sends at start.
     */
    List<String> start() throws Exception {
        // setup runs create, start, postCreate, resume and visible, so onCreate's sends have
        // happened by the time drain reads.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return osc.drain();
    }

    /**
     * Dispatches a touch at x, y within view through the activity.
     */
    void touch(View view, int action, float x, float y) {
        // Goes through the activity rather than the view, so the event is routed by the view
        // hierarchy as a real finger would be.
        touch(activity, view, action, x, y);
    }

    static void touch(Activity activity, View view, int action, float x, float y) {
        int[] at = new int[2];
        // The window position of the view's top-left corner plus x, y puts the event at that
        // offset inside the view, e.g. (5, 5) lands just inside a key.
        view.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0);
        // After a DOWN, Android's view groups keep sending MOVE and UP to the view that took the
        // DOWN, even at points outside it. The XY pad test relies on this when it drags past the
        // edges.
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Waits for the LFO's timer, then reads what its ticks posted to the main looper send.
     */
    List<String> afterTicks(long millis) throws Exception {
        // A real sleep, because the LFO's timer runs on its own thread and only posts its ticks to
        // the main looper. drain then runs those ticks.
        Thread.sleep(millis);
        return osc.drain();
    }

    static long count(List<String> sent, String address) {
        // Matching on the address plus a space keeps "/1/15000/4/1" from also counting
        // "/1/15000/4/10".
        return sent.stream().filter(m -> m.startsWith(address + " ")).count();
    }

    static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void startRecallsSettingsAndSendsThem() throws Exception {
        // Arguments are key and value pairs. idData 5 makes every address begin "/5", and
        // toggle2ccData 55 shows up as "/5/15000/13/2 55" among the expected values below.
        osc.pointApp("idData", 5, "midiData", 3, "octData", 4, "toggle2ccData", 55,
                "toggle2ValData", true);
        List<String> sent = start();
        assertEquals(Arrays.asList("/5/15000/9/1 3", "/5/15000/11/1 4",
                "/5/15000/6/1 102", "/5/15000/6/2 103", "/5/15000/6/3 104", "/5/15000/6/4 105",
                "/5/15000/6/5 106", "/5/15000/13/1 111", "/5/15000/13/2 55", "/5/15000/13/3 113",
                "/5/15000/13/4 114", "/5/15000/13/5 115", "/5/15000/7/1 107", "/5/15000/7/2 108",
                "/5/15000/8/1 109", "/5/15000/8/2 110"), sent.subList(0, 16));
        // Only the restored toggle that is on sends its value.
        assertTrue(sent.contains("/5/15000/12/2 127"));
        assertEquals(1, sent.stream().filter(m -> m.contains("/12/")).count());
    }

    @Test
    public void keysSendPressAndReleaseInTheirColours() throws Exception {
        osc.pointApp();
        start();
        for (int octave = 1; octave <= 2; octave++) {
            for (int n = 1; n <= 12; n++) {
                String name = KEYS[n - 1];
                // Resolves the id by name, e.g. octave 1 and n = 2 give "buttonNoteCs1", whose
                // expected address is "/1/15000/1/2".
                View key = activity.findViewById(activity.getResources().getIdentifier(
                        "buttonNote" + name + octave, "id", activity.getPackageName()));
                boolean sharp = name.endsWith("s");
                String address = "/1/15000/" + octave + "/" + n;
                touch(key, MotionEvent.ACTION_DOWN, 5, 5);
                assertEquals(address + " 1", osc.next());
                // Pressed sharps and naturals are checked for different colours, and the release
                // must restore plain black or white.
                assertEquals(Color.parseColor(sharp ? "#353535" : "#d5dae2"), colour(key));
                touch(key, MotionEvent.ACTION_UP, 5, 5);
                assertEquals(address + " 0", osc.next());
                assertEquals(sharp ? Color.BLACK : Color.WHITE, colour(key));
            }
        }
    }

    @Test
    public void droneHoldsAKeyUntilItsSecondRelease() throws Exception {
        osc.pointApp();
        start();
        ToggleButton drone = activity.findViewById(R.id.toggleButtonDrone);
        View key = activity.findViewById(R.id.buttonNoteD2);
        drone.performClick();
        // The test expects the drone toggle to send value 2 when it turns on and 4 when it turns
        // off, both on address 16 of octave 2.
        assertEquals("/1/15000/2/16 2", osc.next());
        touch(key, MotionEvent.ACTION_DOWN, 5, 5);
        touch(key, MotionEvent.ACTION_UP, 5, 5);
        // The first press and release sends only the press, so the note stays held.
        assertEquals(Arrays.asList("/1/15000/2/3 1"), osc.drain());
        touch(key, MotionEvent.ACTION_DOWN, 5, 5);
        touch(key, MotionEvent.ACTION_UP, 5, 5);
        // The second press sends another 1, and only this release sends the 0.
        assertEquals(Arrays.asList("/1/15000/2/3 1", "/1/15000/2/3 0"), osc.drain());
        drone.performClick();
        assertEquals("/1/15000/2/16 4", osc.next());
    }

    @Test
    public void slidersSendTheirValues() throws Exception {
        osc.pointApp();
        start();
        int[] ids = {R.id.slider1, R.id.slider2, R.id.slider3, R.id.slider4, R.id.slider5};
        for (int n = 1; n <= 5; n++) {
            ((Slider) activity.findViewById(ids[n - 1])).setValue(120 + n, false);
            assertEquals("/1/15000/3/" + n + " " + (120 + n), osc.next());
        }
    }

    @Test
    public void togglesSendOnAndOff() throws Exception {
        osc.pointApp();
        start();
        int[] ids = {R.id.toggleButton1, R.id.toggleButton2, R.id.toggleButton3,
                R.id.toggleButton4, R.id.toggleButton5};
        for (int n = 1; n <= 5; n++) {
            View toggle = activity.findViewById(ids[n - 1]);
            // Two clicks from off: on sends 127, then off sends 0.
            toggle.performClick();
            toggle.performClick();
            assertEquals(Arrays.asList("/1/15000/12/" + n + " 127", "/1/15000/12/" + n + " 0"),
                    osc.drain());
        }
    }

    @Test
    public void xyPadsSendScaledDragsAndMoveTheirLocators() throws Exception {
        osc.pointApp();
        start();
        int[][] ids = {{R.id.xyButtonBack1, R.id.buttonXyLocator1},
                {R.id.xyButtonBack2, R.id.buttonXyLocator2}};
        for (int pad = 1; pad <= 2; pad++) {
            View back = activity.findViewById(ids[pad - 1][0]);
            View locator = activity.findViewById(ids[pad - 1][1]);
            int w = back.getWidth();
            int h = back.getHeight();
            // The expected values below divide by w and h, so the pad must have been laid out.
            assertTrue(w > 0 && h > 0);
            String address = "/1/15000/" + (pad + 3) + "/";

            // A tap without a drag only recolours.
            touch(back, MotionEvent.ACTION_DOWN, 10, 10);
            assertEquals(Color.parseColor("#FF33B5E5"), colour(back));
            touch(back, MotionEvent.ACTION_UP, 10, 10);
            assertEquals(Color.parseColor("#ff4F75A1"), colour(back));
            assertEquals(Arrays.asList(), osc.drain());

            touch(back, MotionEvent.ACTION_DOWN, 10, 10);
            touch(back, MotionEvent.ACTION_MOVE, w / 4f, h / 4f);
            // Worked example with w = 400 and h = 200: a move to (100, 50) sends x 100/400*127 =
            // 31.75, rounded to 32, and y (200-50)/200*127 = 95.25, rounded to 95. y counts up
            // from the bottom edge.
            assertEquals(Arrays.asList(
                    address + "1 " + Math.round(Math.round(w / 4f) / (float) w * 127),
                    address + "2 " + Math.round(Math.round(h - h / 4f) / (float) h * 127)),
                    osc.drain());
            // The locator's position inside the pad is checked against the finger offset itself,
            // not the scaled value.
            assertEquals(w / 4f, locator.getX(), 0.01);
            assertEquals(h / 4f, locator.getY(), 0.01);
            // Past the right and top edges, then past the left and bottom ones.
            touch(back, MotionEvent.ACTION_MOVE, w + 50, -50);
            touch(back, MotionEvent.ACTION_MOVE, -50, h + 50);
            touch(back, MotionEvent.ACTION_UP, -50, h + 50);
            // Out-of-range moves clamp to 127 and 0. The UP at the last point adds no message.
            assertEquals(Arrays.asList(address + "1 127", address + "2 127",
                    address + "1 0", address + "2 0"), osc.drain());
        }
    }

    @Test
    public void octaveSendsItsPosition() throws Exception {
        osc.pointApp();
        start();
        ((Spinner) activity.findViewById(R.id.spinnerOctave)).setSelection(6);
        // The spinner may report one selection more than once; each report sends it.
        assertEquals(new HashSet<>(Arrays.asList("/1/15000/11/1 6")), new HashSet<>(osc.drain()));
    }

    @Test
    public void randomMovesTheControlsWhoseModCodeIsOneOrThree() throws Exception {
        // Slider 2 is for the LFO only and XY 2 is off; slider 3 is for the random button only.
        osc.pointApp("slider2modData", 2, "slider3modData", 3, "x2modData", 0);
        start();
        // Swaps in a Random with seed 7. The twin with the same seed yields the same floats, so
        // r[i] is the i-th value the activity draws, scaled by 127 and rounded, as long as it
        // draws them in that order. r[0] and r[1] go to XY 1, r[4] to r[8] to sliders 1 to 5, and
        // r[9] to r[13] to toggles 1 to 5.
        activity.random1 = new Random(7);
        Random twin = new Random(7);
        int[] r = new int[14];
        for (int i = 0; i < 14; i++) {
            r[i] = Math.round(twin.nextFloat() * 127f);
        }
        List<String> expected = new ArrayList<>();
        for (int n = 1; n <= 5; n++) {
            // A toggle is expected to turn on only above 64. Toggles start off here, so one that
            // stays off sends nothing.
            if (r[8 + n] > 64) {
                expected.add("/1/15000/12/" + n + " 127");
            }
        }
        for (int n = 1; n <= 5; n++) {
            // Slider 2, with mod code 2, must stay silent, though its value r[5] is still drawn.
            if (n != 2) {
                expected.add("/1/15000/3/" + n + " " + r[3 + n]);
            }
        }
        expected.add("/1/15000/4/1 " + r[0]);
        expected.add("/1/15000/4/2 " + r[1]);

        activity.findViewById(R.id.randomButton1).performClick();
        // With seed 7, toggles 1 and 3 flip and the others stay.
        assertEquals(expected, osc.drain());
        View back = activity.findViewById(R.id.xyButtonBack1);
        View locator = activity.findViewById(R.id.buttonXyLocator1);
        // x scales from the pad's left edge, and y is measured up from the bottom: height minus
        // the rounded scaled value.
        assertEquals(Math.round(r[0] / 127f * back.getWidth()), locator.getX(), 0.01);
        assertEquals(back.getHeight() - Math.round(r[1] / 127f * back.getHeight()),
                locator.getY(), 0.01);
        assertEquals(1f, activity.findViewById(R.id.buttonXyLocator2).getX(), 0.01);
    }

    @Test
    public void lfoRepeatsItsStepAtTheChosenPeriodUntilStopped() throws Exception {
        // Slider 2 is for the random button only, XY 2 and the toggles are off.
        osc.pointApp("slider2modData", 3, "x2modData", 0, "toggle1modData", 0,
                "toggle2modData", 0, "toggle3modData", 0, "toggle4modData", 0,
                "toggle5modData", 0);
        start();
        // Seeded, so that no slider is set to the value it already has and stays silent.
        activity.random1 = new Random(7);
        ToggleButton lfo = activity.findViewById(R.id.lfoButton);
        lfo.performClick();
        // At tempo 90 and 32 bars the first step comes at once and the next after 85 s.
        List<String> sent = afterTicks(300);
        // Exactly one step within 300 ms, since the second is not due for 85 s.
        assertEquals(1, count(sent, "/1/15000/4/1"));
        // Sliders 1 and 5 must move. Slider 2 and XY 2 (address 5) must not, and the toggles, all
        // off, must send nothing.
        assertTrue(count(sent, "/1/15000/3/1") > 0 && count(sent, "/1/15000/3/5") > 0);
        assertEquals(0, count(sent, "/1/15000/3/2") + count(sent, "/1/15000/5/1"));
        assertEquals(0, sent.stream().filter(m -> m.contains("/12/")).count());

        // Each spinner change restarts it: 1/32 triplets give 56 ms, then tempo 300 gives 17 ms.
        ((Spinner) activity.findViewById(R.id.spinnerDiv)).setSelection(20);
        // Runs the selection callbacks that restart the timer with the new period.
        shadowOf(Looper.getMainLooper()).idle();
        // At 56 ms a 200 ms wait should hold about four steps, and at least two are required,
        // which leaves slack for thread timing.
        assertTrue(count(afterTicks(200), "/1/15000/4/1") >= 2);
        ((Spinner) activity.findViewById(R.id.spinnerBPM)).setSelection(300);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        lfo.performClick();
        // 500 ms at 17 ms is about 29 steps. Asking for 18 leaves room for a slow test machine.
        assertTrue(count(osc.drain(), "/1/15000/4/1") >= 18);
        // Nothing may arrive once the LFO is switched off.
        assertEquals(Arrays.asList(), afterTicks(100));

        // Tempo 0 runs as tempo 1: with 1/32 triplets the next step comes after 5 s.
        ((Spinner) activity.findViewById(R.id.spinnerBPM)).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        lfo.performClick();
        // At a 5 s period, 5.5 s holds the immediate step plus one more.
        assertEquals(2, count(afterTicks(5500), "/1/15000/4/1"));
        controller.pause();
        assertFalse(lfo.isChecked());
        // Drains anything already in flight before checking for 100 ms of silence.
        afterTicks(50);
        assertEquals(Arrays.asList(), afterTicks(100));
    }

    @Test
    public void pausingSavesWhatTheNextStartRecalls() throws Exception {
        osc.pointApp();
        start();
        ((Slider) activity.findViewById(R.id.slider4)).setValue(77, false);
        activity.findViewById(R.id.toggleButton3).performClick();
        View back = activity.findViewById(R.id.xyButtonBack2);
        touch(back, MotionEvent.ACTION_DOWN, 30, 40);
        touch(back, MotionEvent.ACTION_MOVE, 30, 40);
        touch(back, MotionEvent.ACTION_UP, 30, 40);
        ((Spinner) activity.findViewById(R.id.spinnerOctave)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.spinnerBPM)).setSelection(120);
        ((Spinner) activity.findViewById(R.id.spinnerDiv)).setSelection(13);
        osc.drain();
        // Pausing lets MainActivity save its state to HelmFaxiPref, which the second start reads
        // back.
        controller.pause().stop().destroy();

        // Within one test Robolectric keeps the same application preferences, so this second
        // activity sees what the first one saved.
        List<String> sent = start();
        assertTrue(sent.contains("/1/15000/11/1 2"));
        assertTrue(sent.contains("/1/15000/12/3 127"));
        assertEquals(77, ((Slider) activity.findViewById(R.id.slider4)).getValue());
        assertTrue(((ToggleButton) activity.findViewById(R.id.toggleButton3)).isChecked());
        View locator = activity.findViewById(R.id.buttonXyLocator2);
        assertEquals(30f, locator.getX(), 0.01);
        assertEquals(40f, locator.getY(), 0.01);
        Spinner tempo = activity.findViewById(R.id.spinnerBPM);
        Spinner division = activity.findViewById(R.id.spinnerDiv);
        assertEquals(120, tempo.getSelectedItemPosition());
        assertEquals(13, division.getSelectedItemPosition());
        // The test expects division position 13 to give a divValue of 0.5.
        assertEquals(0.5f, activity.divValue, 0f);
    }

    @Test
    public void destroyingClosesTheSocketAndStopsTheLfo() throws Exception {
        osc.pointApp();
        start();
        ((Spinner) activity.findViewById(R.id.spinnerDiv)).setSelection(20);
        activity.findViewById(R.id.lfoButton).performClick();
        afterTicks(50);
        // Destroy is called without pause, and the controller is cleared so closeAll does not
        // destroy it again.
        controller.destroy();
        controller = null;
        // Binding port 9000 throws, and fails the test, unless no socket still holds that port.
        new DatagramSocket(9000).close();
        afterTicks(50);
        Thread.sleep(100);
        // After the waits the main looper must have nothing pending, so no LFO tick may have been
        // posted after destroy.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
