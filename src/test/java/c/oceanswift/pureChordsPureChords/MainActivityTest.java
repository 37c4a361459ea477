package c.oceanswift.pureChordsPureChords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    OscReceiver osc;
    ActivityController<MainActivity> controller;

    @Before
    public void openSocket() throws Exception {
        osc = new OscReceiver();
    }

    @After
    public void closeAll() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        osc.close();
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void startSendsSettingsAndRestoredToggles() throws Exception {
        osc.pointApp("midiData", 3, "octData", 4, "toggle2ccData", 55);
        osc.pointApp().socket.getLocalPort();
        start();
        List<String> sent = osc.drain();
        System.out.println(sent);
    }
}
