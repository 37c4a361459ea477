/*
 * Turns the screen into a remote OSC controller. The note pads, sliders, toggles, XY areas, drone
 * toggle and octave spinner each send one integer to an address built from msgPrefixData plus a
 * group and an index, aimed at ipData and portData through the shared oscP5 instance. onCreate
 * restores the saved settings and control values from preferences, opens oscP5, sends the stored
 * assignments once, and then wires each view; where a listener is attached before its state is
 * restored, the restored state is sent too. A random button and a timer-driven LFO rewrite the
 * controls whose mod field allows it, and those changes go out through the same listeners. onPause
 * stops the LFO and writes everything back.
 */
package c.oceanswift.pureChordsPureChords;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.rey.material.widget.Slider;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

public class MainActivity extends AppCompatActivity {
    /**
     * Created once by oscLink in onCreate, before the first send, and stopped in onDestroy. Every
     * message in this class goes out through this one instance, so it has to exist before any
     * listener can fire.
     */
    OscP5 oscP5;
    /**
     * Destination of every message. getMyNetAddress rebuilds it from ipData and portData right
     * before each send, so a changed address or port takes effect on the next message without
     * restarting oscP5.
     */
    NetAddress myBroadcastLocation;
    /**
     * Holds the running LFO timer, or null while the LFO is off. The LFO click listener cancels
     * any existing timer before creating a new one, so at most one schedule drives the controls at
     * a time. The uncheck branch and onPause cancel it and set it back to null.
     */
    Timer lfoTimer;

    //UI Vars
    int myColorA = Color.parseColor("#FFFFFFFF");
    /**
     * Background colours. Natural-note pads show myColorB while pressed and myColorA after
     * release; sharp pads use myColorF and myColorE instead. Toggles, the XY areas, and the
     * settings, random and LFO buttons use myColorD while active or touched and myColorC when
     * idle.
     */
    int myColorB = Color.parseColor("#d5dae2");
    int myColorC = Color.parseColor("#ff4F75A1");
    int myColorD = Color.parseColor("#FF33B5E5");
    int myColorE = Color.parseColor("#000000");
    int myColorF = Color.parseColor("#353535");

    /**
     * Sends the chosen octave index to /11/1 and keeps it in octData, so onPause can save it and
     * onCreate can resend it and reselect it. The spinner position itself is the value sent: the
     * third entry sends 2.
     */
    public class CustomOnItemSelectedListenerOct implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Refreshes myBroadcastLocation before the send. Every sending listener takes this
            // step, so each message goes to the address currently held in ipData and portData.
            getMyNetAddress();
            String myMsgAddress = msgPrefixData + "/11/1";
            OscMessage myOscMessage = new OscMessage(myMsgAddress);
            myOscMessage.add(position);
            oscP5.send(myOscMessage, myBroadcastLocation);
            octData = position;
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Stores the chosen tempo and, if the LFO is running, restarts it so the new period applies.
     * Tempo changes send no message of their own; they only change how often the LFO fires.
     */
    public class CustomOnItemSelectedListenerBPM implements AdapterView.OnItemSelectedListener {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // The spinner position is stored and later divides 60000 in the LFO period, so here
            // the position and the tempo are the same number, except that position 0 counts as
            // tempo 1 so the period stays finite. On first start the field default of 90 is passed
            // to setSelection as a position.
            bpmData = Math.max(position, 1);
            // performClick on a ToggleButton flips its checked state and then calls the LFO click
            // listener. The first click unchecks the toggle and cancels the timer; the second
            // checks it again and schedules a new timer from the updated bpmData. If the LFO is
            // off, nothing restarts, and the next start reads bpmData anyway.
            ToggleButton lfoCheck = findViewById(R.id.lfoButton);
            if (lfoCheck.isChecked()) {
                lfoCheck.performClick();
                lfoCheck.performClick();
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Maps the division spinner position to divValue, the factor applied to one beat in the LFO
     * period, and stores the position in divData, the value preferences keep. At 90 BPM, position
     * 0 gives round(60000/90*128) = 85333 ms between steps, position 10 gives 667 ms and position
     * 20 gives round(666.67*0.084) = 56 ms. Every case restarts a running LFO the same way the
     * tempo listener does. A position outside 0 to 20 leaves both fields and the timer unchanged.
     */
    public class CustomOnItemSelectedListenerDiv implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            ToggleButton lfoCheck = findViewById(R.id.lfoButton);
            // divData always equals the position, so the index saved in onPause is exactly what
            // setSelection(divData) hands back to this switch on the next start.
            switch (position) {
                case 0:
                    // Largest factor. The period spans 128 beats; at 120 BPM that is 128 * 500 =
                    // 64000 ms between LFO steps.
                    divValue = 128;
                    divData = 0;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 1:
                    divValue = 64;
                    divData = 1;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 2:
                    divValue = 32;
                    divData = 2;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 3:
                    // Factor 16. At 120 BPM one beat is 500 ms, so the LFO steps every 8000 ms.
                    divValue = 16;
                    divData = 3;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 4:
                    divValue = 8;
                    divData = 4;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 5:
                    divValue = 4;
                    divData = 5;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 6:
                    divValue = 3;
                    divData = 6;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 7:
                    divValue = 2;
                    divData = 7;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 8:
                    divValue = 1.333f;
                    divData = 8;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 9:
                    divValue = 1.5f;
                    divData = 9;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 10:
                    // Factor 1 gives one LFO step per beat: 60000/120 = 500 ms at 120 BPM.
                    divValue = 1;
                    divData = 10;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 11:
                    divValue = 0.666f;
                    divData = 11;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 12:
                    divValue = 0.75f;
                    divData = 12;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 13:
                    // Factor 0.5 gives two steps per beat: 250 ms at 120 BPM.
                    divValue = 0.5f;
                    divData = 13;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 14:
                    divValue = 0.333f;
                    divData = 14;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 15:
                    divValue = 0.376f;
                    divData = 15;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 16:
                    divValue = 0.25f;
                    divData = 16;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 17:
                    divValue = 0.166f;
                    divData = 17;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 18:
                    divValue = 0.188f;
                    divData = 18;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 19:
                    divValue = 0.125f;
                    divData = 19;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
                case 20:
                    // Smallest factor. At 120 BPM the period is round(500*0.084) = 42 ms, the
                    // fastest schedule this spinner can produce at that tempo.
                    divValue = 0.084f;
                    divData = 20;
                    if (lfoCheck.isChecked()) {
                        lfoCheck.performClick();
                        lfoCheck.performClick();
                    }
                    break;
            }

        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }


    /**
     * Device number placed in the address prefix. Changing it has no effect on messages until
     * msgPrefixData is rebuilt, which onCreate does after loading preferences. With idData 1 the
     * prefix is /1/15000, and slider 1 sends to /1/15000/3/1.
     */
    int idData = 1;
    /**
     * Every outgoing address starts with this prefix. The field initializer builds it from the
     * default idData, so it must be reassigned whenever idData changes.
     */
    String msgPrefixData = "/" + idData + "/15000";

    //DRUM PAD BUTTONS --------------------------------------------//
    Random random1 = new Random();
    /**
     * 0 while the drone toggle is off and 1 while it is on. The note pads read it on release to
     * decide whether to send a note-off and whether to flip their droneSwitch.
     */
    int droneMode = 0;

    /**
     * One latch per note pad, from droneSwitch1 for the first pad to droneSwitch24 for the last.
     * In drone mode a release sends 0 only when its latch is already 1, then flips the latch. So
     * the first tap leaves the note sounding with the latch at 1, and the second tap sends 0 and
     * returns the latch to 0. Outside drone mode, releases always send 0 and leave the latches as
     * they are. None of them is saved to preferences.
     */
    int droneSwitch1 = 0;
    int droneSwitch2 = 0;
    int droneSwitch3 = 0;
    int droneSwitch4 = 0;
    int droneSwitch5 = 0;
    int droneSwitch6 = 0;
    int droneSwitch7 = 0;
    int droneSwitch8 = 0;
    int droneSwitch9 = 0;
    int droneSwitch10 = 0;
    int droneSwitch11 = 0;
    int droneSwitch12 = 0;
    int droneSwitch13 = 0;
    int droneSwitch14 = 0;
    int droneSwitch15 = 0;
    int droneSwitch16 = 0;
    int droneSwitch17 = 0;
    int droneSwitch18 = 0;
    int droneSwitch19 = 0;
    int droneSwitch20 = 0;
    int droneSwitch21 = 0;
    int droneSwitch22 = 0;
    int droneSwitch23 = 0;
    int droneSwitch24 = 0;


    //Settings Data ----------------------------------------------//
    //NETWORK
    String ipData = "203.0.113.10";
    /**
     * Destination port for outgoing messages. getMyNetAddress copies it into the NetAddress before
     * each send.
     */
    int portData = 9000;
    /**
     * Text copy of the port, because preferences store the port as a string. onPause rewrites it
     * from portData just before saving, so the two stay in step.
     */
    String portStringData = "9000";
    //Midi
    int midiData;
    /**
     * Octave index. It is both the spinner position and the value sent to /11/1.
     */
    int octData;
    //CC Assignments
    int slider1ccData = 102;
    /**
     * CC assignments are read only by onCreate, which sends each one once at startup to its own
     * address: the sliders to /6/1 through /6/5, the toggles to /13/1 through /13/5, the first XY
     * area to /7/1 and /7/2, and the second to /8/1 and /8/2. No control in this class sends these
     * numbers again after startup.
     */
    int slider2ccData = 103;
    int slider3ccData = 104;
    int slider4ccData = 105;
    int slider5ccData = 106;
    int x1ccData = 107;
    int y1ccData = 108;
    int x2ccData = 109;
    int y2ccData = 110;
    int toggle1ccData = 111;
    int toggle2ccData = 112;
    int toggle3ccData = 113;
    int toggle4ccData = 114;
    int toggle5ccData = 115;
    //LFO
    int bpmData = 90;
    /**
     * Division spinner position, saved to preferences. The division listener derives divValue from
     * it.
     */
    int divData = 0;
    /**
     * Multiplier on one beat length in the LFO period. It starts at 1, is not saved, and changes
     * only when the division listener runs.
     */
    float divValue = 1;

    //CURRENT VALUES
    String slider1valData = "1";
    /**
     * Slider values are kept as strings of whole numbers. The slider listeners store
     * Integer.toString of an int, and onCreate passes each string to Integer.parseInt, which
     * throws on text such as a decimal value.
     */
    String slider2valData = "1";
    String slider3valData = "1";
    String slider4valData = "1";
    String slider5valData = "1"; //Slider Values
    /**
     * XY positions are raw touch coordinates in pixels inside each pad, as returned by event.getX
     * and getY, not 0 to 127. onCreate uses them to place the locators. The random button and the
     * LFO move the locators without writing these fields, so only the last touch position is
     * saved.
     */
    Float x1valData = 1f;
    Float y1valData = 1f;
    Float x2valData = 1f;
    Float y2valData = 1f;  //XY Positions
    /**
     * Checked state of each toggle. Its listener writes it and onCreate restores it with
     * setChecked; a restored true is sent as 127 because the listener is attached first.
     */
    Boolean toggle1ValData = false;
    Boolean toggle2ValData = false;
    Boolean toggle3ValData = false;
    Boolean toggle4ValData = false;
    Boolean toggle5ValData = false; //Toggle States


    //MY CONTROL MODs
    int slider1modData = 1;
    /**
     * Mod modes decide which automatic source may change a control: 1 lets both the random button
     * and the LFO change it, 2 only the LFO, 3 only the random button, and any other value
     * neither. x1modData and x2modData cover both axes of their XY area; the Y axis has no
     * separate mode.
     */
    int slider2modData = 1;
    int slider3modData = 1;
    int slider4modData = 1;
    int slider5modData = 1;
    int x1modData = 1;
    int x2modData = 1;
    int toggle1modData = 1;
    int toggle2modData = 1;
    int toggle3modData = 1;
    int toggle4modData = 1;
    int toggle5modData = 1;

    /**
     * Order matters here. Preferences load first, so the startup sends use saved values. oscP5 and
     * myBroadcastLocation are set before the first send. Each toggle listener is attached before
     * setChecked, so a restored checked state goes out as 127. Sliders get their stored value
     * before their listener is attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        //RECALL DATA SAVED IN PREFERENCES -----------------------------------------//
        SharedPreferences sharedPref = getSharedPreferences("HelmFaxiPref", MODE_PRIVATE);
        // The ipData key stands for a whole saved set. onPause writes every key read below in one
        // apply, so if it is missing this is a first start and all fields keep their initializer
        // defaults.
        if (sharedPref.contains("ipData")) {
            ipData = sharedPref.getString("ipData", ipData);
            portStringData = sharedPref.getString("portStringData", portStringData);
            // Integer.parseInt throws NumberFormatException when the stored port text is not a
            // whole number. In that case onCreate stops here, before oscP5 is opened.
            portData = Integer.parseInt(portStringData);
            idData = sharedPref.getInt("idData", idData);
            // Rebuilt here because the field initializer used the default idData. With a saved
            // idData of 4 the prefix becomes /4/15000.
            msgPrefixData = "/" + idData + "/15000";
            //DIRECTION BUTTONS
            octData = sharedPref.getInt("octData", octData);
            // In this class midiData is only loaded from preferences and sent once to /9/1 below.
            // Without saved data it stays at the int default of 0.
            midiData = sharedPref.getInt("midiData", midiData);

            slider1ccData = sharedPref.getInt("slider1ccData", slider1ccData);
            slider2ccData = sharedPref.getInt("slider2ccData", slider2ccData);
            slider3ccData = sharedPref.getInt("slider3ccData", slider3ccData);
            slider4ccData = sharedPref.getInt("slider4ccData", slider4ccData);
            slider5ccData = sharedPref.getInt("slider5ccData", slider5ccData);
            x1ccData = sharedPref.getInt("x1ccData", x1ccData);
            y1ccData = sharedPref.getInt("y1ccData", y1ccData);
            x2ccData = sharedPref.getInt("x2ccData", x2ccData);
            y2ccData = sharedPref.getInt("y2ccData", y2ccData);
            toggle1ccData = sharedPref.getInt("toggle1ccData", toggle1ccData);
            toggle2ccData = sharedPref.getInt("toggle2ccData", toggle2ccData);
            toggle3ccData = sharedPref.getInt("toggle3ccData", toggle3ccData);
            toggle4ccData = sharedPref.getInt("toggle4ccData", toggle4ccData);
            toggle5ccData = sharedPref.getInt("toggle5ccData", toggle5ccData);

            //CC VALS
            slider1valData = sharedPref.getString("slider1valData", slider1valData);
            slider2valData = sharedPref.getString("slider2valData", slider2valData);
            slider3valData = sharedPref.getString("slider3valData", slider3valData);
            slider4valData = sharedPref.getString("slider4valData", slider4valData);
            slider5valData = sharedPref.getString("slider5valData", slider5valData);
            x1valData = sharedPref.getFloat("x1valData", x1valData);
            y1valData = sharedPref.getFloat("y1valData", y1valData);
            x2valData = sharedPref.getFloat("x2valData", x2valData);
            y2valData = sharedPref.getFloat("y2valData", y2valData);
            toggle1ValData = sharedPref.getBoolean("toggle1ValData", toggle1ValData);
            toggle2ValData = sharedPref.getBoolean("toggle2ValData", toggle2ValData);
            toggle3ValData = sharedPref.getBoolean("toggle3ValData", toggle3ValData);
            toggle4ValData = sharedPref.getBoolean("toggle4ValData", toggle4ValData);
            toggle5ValData = sharedPref.getBoolean("toggle5ValData", toggle5ValData);

            //MODs
            slider1modData = sharedPref.getInt("slider1modData", slider1modData);
            slider2modData = sharedPref.getInt("slider2modData", slider2modData);
            slider3modData = sharedPref.getInt("slider3modData", slider3modData);
            slider4modData = sharedPref.getInt("slider4modData", slider4modData);
            slider5modData = sharedPref.getInt("slider5modData", slider5modData);
            x1modData = sharedPref.getInt("x1modData", x1modData);
            x2modData = sharedPref.getInt("x2modData", x2modData);
            toggle1modData = sharedPref.getInt("toggle1modData", toggle1modData);
            toggle2modData = sharedPref.getInt("toggle2modData", toggle2modData);
            toggle3modData = sharedPref.getInt("toggle3modData", toggle3modData);
            toggle4modData = sharedPref.getInt("toggle4modData", toggle4modData);
            toggle5modData = sharedPref.getInt("toggle5modData", toggle5modData);
            divData = sharedPref.getInt("divData", divData);
            //divValue recalled through onCreate – doesn't need preferences, only divData (index)
            bpmData = sharedPref.getInt("bpmData", bpmData);
        }

        //SENDING OSC ----------------------------------------//
        //allow network access on the main thread
        StrictMode.ThreadPolicy policy = new
                StrictMode.ThreadPolicy.Builder().permitAll().build();
        // StrictMode.setThreadPolicy applies to the calling thread, which is the main thread here.
        // The relaxed policy therefore covers every listener below and the LFO work posted back
        // with runOnUiThread, all of which call oscP5.send on that thread.
        StrictMode.setThreadPolicy(policy);

        //STARTUP -----------------------------------------------------------//
        oscLink();
        // This must run before the first send so that myBroadcastLocation is set.
        getMyNetAddress();

        //INNITIAL DEFAULTS SETS APP TO RECALL OF SAVED, OR UI DEFAULT VALUES, ON STARTUP
        //Send MIDI
        String myMsgAddressInnit = msgPrefixData + "/9/1";
        // The startup sends go out in a fixed order: midiData to /9/1, the octave to /11/1, then
        // the CC assignments. They all reuse the myBroadcastLocation built just above instead of
        // refreshing it for each message.
        OscMessage myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(midiData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);
        //Send OCT
        myMsgAddressInnit = msgPrefixData + "/11/1";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(octData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);
        //Send CCs
        //Slider 1
        myMsgAddressInnit = msgPrefixData + "/6/1";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        // Slider CC assignments use group 6, with indexes 1 to 5 in slider order. The sliders'
        // live values go to group 3 instead.
        myOscMessageInnit.add(slider1ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);
        //Slider 2
        myMsgAddressInnit = msgPrefixData + "/6/2";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(slider2ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Slider 3
        myMsgAddressInnit = msgPrefixData + "/6/3";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(slider3ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Slider 4
        myMsgAddressInnit = msgPrefixData + "/6/4";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(slider4ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Slider 5
        myMsgAddressInnit = msgPrefixData + "/6/5";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(slider5ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Toggle 1
        myMsgAddressInnit = msgPrefixData + "/13/1";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        // Toggle CC assignments use group 13, while the toggle listeners send live states to group
        // 12.
        myOscMessageInnit.add(toggle1ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Toggle 2
        myMsgAddressInnit = msgPrefixData + "/13/2";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(toggle2ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Toggle 3
        myMsgAddressInnit = msgPrefixData + "/13/3";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(toggle3ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Toggle 4
        myMsgAddressInnit = msgPrefixData + "/13/4";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(toggle4ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Toggle 5
        myMsgAddressInnit = msgPrefixData + "/13/5";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(toggle5ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //XY1
        //X
        myMsgAddressInnit = msgPrefixData + "/7/1";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        // XY CC assignments: the first area uses group 7 and the second group 8, with X at index 1
        // and Y at index 2. Live XY values go to groups 4 and 5.
        myOscMessageInnit.add(x1ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Y
        myMsgAddressInnit = msgPrefixData + "/7/2";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(y1ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //XY2
        //X
        myMsgAddressInnit = msgPrefixData + "/8/1";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(x2ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //Y
        myMsgAddressInnit = msgPrefixData + "/8/2";
        myOscMessageInnit = new OscMessage(myMsgAddressInnit);
        myOscMessageInnit.add(y2ccData);
        oscP5.send(myOscMessageInnit, myBroadcastLocation);

        //SETTINGS----------------------------------------------//
        final Button settingsButtonGet = findViewById(R.id.settingsButton);
        // For every touch action except ACTION_UP it shows myColorD and returns false, so the
        // button's own handling still receives the press. On ACTION_UP it restores myColorC, opens
        // SecondActivity and consumes the event by returning true. Opening SecondActivity pauses
        // this activity, so onPause saves the current state.
        settingsButtonGet.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    settingsButtonGet.setBackgroundColor(myColorC);
                    Intent intentBundle = new Intent(MainActivity.this, SecondActivity.class);
                    startActivity(intentBundle);


                } else {
                    settingsButtonGet.setBackgroundColor(myColorD);
                    return false;
                }
                return true;
            }
        });


        //DIRECTION//
        Spinner spinnerOctave = findViewById(R.id.spinnerOctave);
        // The listener is attached before the adapter and the saved selection. When the spinner
        // reports its initial selection, the restored octave goes through the same send path as a
        // user's choice.
        spinnerOctave.setOnItemSelectedListener(new CustomOnItemSelectedListenerOct());
        ArrayAdapter<CharSequence> adapterOctave = ArrayAdapter.createFromResource(this,
                R.array.spinnerOctaveData, R.layout.spinner_item);

        spinnerOctave.setAdapter(adapterOctave);
        //Recall Saved State
        spinnerOctave.setSelection(octData);

        Spinner spinnerBPM = findViewById(R.id.spinnerBPM);
        spinnerBPM.setOnItemSelectedListener(new CustomOnItemSelectedListenerBPM());
        ArrayAdapter<CharSequence> adapterBPM = ArrayAdapter.createFromResource(this,
                R.array.spinnerBPMData, R.layout.spinner_item);
        // Because the tempo listener stores the position itself, a saved bpmData comes back
        // unchanged as a position: 120 is selected as entry 120 and read back as 120.
        spinnerBPM.setAdapter(adapterBPM);
        //Recall Saved State
        spinnerBPM.setSelection(bpmData);

        Spinner spinnerDiv = findViewById(R.id.spinnerDiv);
        spinnerDiv.setOnItemSelectedListener(new CustomOnItemSelectedListenerDiv());
        ArrayAdapter<CharSequence> adapterDiv = ArrayAdapter.createFromResource(this,
                R.array.spinnerDivData, R.layout.spinner_item);
        // divData is restored as a position, and the division listener then sets divValue from it.
        // That is how divValue is rebuilt without being stored.
        spinnerDiv.setAdapter(adapterDiv);
        //Recall Saved State
        spinnerDiv.setSelection(divData);


        //DECLARE BUTTONS FOR MOD FUNCTION BUTTONS
        final Button randomButton1Get = findViewById(R.id.randomButton1);
        final Button xyLocator1Get = findViewById(R.id.buttonXyLocator1);
        final Button xybutton1Get = findViewById(R.id.xyButtonBack1);
        final Button xyLocator2Get = findViewById(R.id.buttonXyLocator2);
        final Button xybutton2Get = findViewById(R.id.xyButtonBack2);
        final Button noteC1Get = findViewById(R.id.buttonNoteC1);
        final Button noteCs1Get = findViewById(R.id.buttonNoteCs1);
        final Button noteD1Get = findViewById(R.id.buttonNoteD1);
        final Button noteDs1Get = findViewById(R.id.buttonNoteDs1);
        final Button noteE1Get = findViewById(R.id.buttonNoteE1);
        final Button noteF1Get = findViewById(R.id.buttonNoteF1);
        final Button noteFs1Get = findViewById(R.id.buttonNoteFs1);
        final Button noteG1Get = findViewById(R.id.buttonNoteG1);
        final Button noteGs1Get = findViewById(R.id.buttonNoteGs1);
        final Button noteA1Get = findViewById(R.id.buttonNoteA1);
        final Button noteAs1Get = findViewById(R.id.buttonNoteAs1);
        final Button noteB1Get = findViewById(R.id.buttonNoteB1);
        final Button noteC2Get = findViewById(R.id.buttonNoteC2);
        final Button noteCs2Get = findViewById(R.id.buttonNoteCs2);
        final Button noteD2Get = findViewById(R.id.buttonNoteD2);
        final Button noteDs2Get = findViewById(R.id.buttonNoteDs2);
        final Button noteE2Get = findViewById(R.id.buttonNoteE2);
        final Button noteF2Get = findViewById(R.id.buttonNoteF2);
        final Button noteFs2Get = findViewById(R.id.buttonNoteFs2);
        final Button noteG2Get = findViewById(R.id.buttonNoteG2);
        final Button noteGs2Get = findViewById(R.id.buttonNoteGs2);
        final Button noteA2Get = findViewById(R.id.buttonNoteA2);
        final Button noteAs2Get = findViewById(R.id.buttonNoteAs2);
        final Button noteB2Get = findViewById(R.id.buttonNoteB2);
        // The drone toggle's listener is attached further down, after the LFO. It sets droneMode,
        // which every note pad reads on release.
        final ToggleButton droneGet = findViewById(R.id.toggleButtonDrone);


        //LISTENERS

        final Slider slider1Get = findViewById(R.id.slider1);
        final Slider slider2Get = findViewById(R.id.slider2);
        final Slider slider3Get = findViewById(R.id.slider3);
        final Slider slider4Get = findViewById(R.id.slider4);
        final Slider slider5Get = findViewById(R.id.slider5);
        // Toggle views are held as final locals so the toggle listeners, the random button and the
        // LFO task can all reach them.
        final ToggleButton toggle1Get = findViewById(R.id.toggleButton1);
        final ToggleButton toggle2Get = findViewById(R.id.toggleButton2);
        final ToggleButton toggle3Get = findViewById(R.id.toggleButton3);
        final ToggleButton toggle4Get = findViewById(R.id.toggleButton4);
        final ToggleButton toggle5Get = findViewById(R.id.toggleButton5);

        //TOGGLES
        //GETS
        toggle1Get.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            // Sends 127 when checked and 0 when unchecked on /12/1, and records the state for
            // onPause. It fires on every state change, including setChecked during restore and
            // performClick from the random button and the LFO, so automatic flips reach the
            // network too.
            @Override
            public void onCheckedChanged(CompoundButton buttonView2, boolean isChecked) {
                if (isChecked) {
                    toggle1Get.setBackgroundColor(myColorD);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/1";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(127);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle1ValData = true;
                } else {
                    toggle1Get.setBackgroundColor(myColorC);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/1";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(0);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle1ValData = false;
                }

            }
        });
        //GETS SET
        toggle1Get.setChecked(toggle1ValData);


        // Toggle 2 follows the same pattern on /12/2 and records into toggle2ValData. A state
        // change from any source sends 127 or 0.
        toggle2Get.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView3, boolean isChecked2) {
                if (isChecked2) {
                    toggle2Get.setBackgroundColor(myColorD);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/2";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(127);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle2ValData = true;
                } else {
                    toggle2Get.setBackgroundColor(myColorC);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/2";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(0);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle2ValData = false;
                }

            }
        });
        //GETS SET
        toggle2Get.setChecked(toggle2ValData);


        // Toggle 3 follows the same pattern on /12/3 and records into toggle3ValData.
        toggle3Get.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView4, boolean isChecked3) {
                if (isChecked3) {
                    toggle3Get.setBackgroundColor(myColorD);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/3";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(127);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle3ValData = true;
                } else {
                    toggle3Get.setBackgroundColor(myColorC);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/3";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(0);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle3ValData = false;
                }

            }
        });
        //GETS SET
        toggle3Get.setChecked(toggle3ValData);


        // Toggle 4 follows the same pattern on /12/4 and records into toggle4ValData.
        toggle4Get.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView5, boolean isChecked4) {
                if (isChecked4) {
                    toggle4Get.setBackgroundColor(myColorD);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/4";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(127);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle4ValData = true;
                } else {
                    toggle4Get.setBackgroundColor(myColorC);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/4";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(0);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle4ValData = false;
                }

            }
        });
        //GETS SET
        toggle4Get.setChecked(toggle4ValData);


        // Toggle 5 follows the same pattern on /12/5 and records into toggle5ValData. It is the
        // last toggle that the random button and the LFO can flip.
        toggle5Get.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView6, boolean isChecked5) {
                if (isChecked5) {
                    toggle5Get.setBackgroundColor(myColorD);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/5";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(127);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle5ValData = true;
                } else {
                    toggle5Get.setBackgroundColor(myColorC);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/12/5";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(0);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    //SET STATE REGISTERED
                    toggle5ValData = false;
                }

            }
        });
        //GETS SET
        toggle5Get.setChecked(toggle5ValData);


        //SLIDER UI VALUES
        slider1Get.setValue(Integer.parseInt(slider1valData), true);
        // Sends the slider's integer value to /3/1 and stores it as text for onPause. The fromUser
        // flag is not checked, so values applied by setValue from the random button or the LFO are
        // sent through here as well.
        slider1Get.setOnPositionChangeListener(new Slider.OnPositionChangeListener() {

            public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
                getMyNetAddress();
                String myMsgAddress = msgPrefixData + "/3/1";
                OscMessage myOscMessage = new OscMessage(myMsgAddress);
                //GET VALUE IN INT, AND SEND
                int sliderInt = slider1Get.getValue();
                myOscMessage.add(sliderInt);
                oscP5.send(myOscMessage, myBroadcastLocation);
                //REGISTER VALUE
                slider1valData = Integer.toString(sliderInt);
            }
        });

        //SLIDER 2
        //SLIDER UI VALUES
        slider2Get.setValue(Integer.parseInt(slider2valData), true);
        // Slider 2 takes the same steps as slider 1 on /3/2 and stores into slider2valData.
        slider2Get.setOnPositionChangeListener(new Slider.OnPositionChangeListener() {

            public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
                getMyNetAddress();
                String myMsgAddress = msgPrefixData + "/3/2";
                OscMessage myOscMessage = new OscMessage(myMsgAddress);
                //GET VALUE IN INT, AND SEND
                int sliderInt = slider2Get.getValue();
                myOscMessage.add(sliderInt);
                oscP5.send(myOscMessage, myBroadcastLocation);
                //REGISTER VALUE
                slider2valData = Integer.toString(sliderInt);
            }
        });

        //SLIDER 3
        //SLIDER UI VALUES
        slider3Get.setValue(Integer.parseInt(slider3valData), true);
        // Slider 3 takes the same steps on /3/3 and stores into slider3valData.
        slider3Get.setOnPositionChangeListener(new Slider.OnPositionChangeListener() {

            public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
                getMyNetAddress();
                String myMsgAddress = msgPrefixData + "/3/3";
                OscMessage myOscMessage = new OscMessage(myMsgAddress);
                //GET VALUE IN INT, AND SEND
                int sliderInt = slider3Get.getValue();
                myOscMessage.add(sliderInt);
                oscP5.send(myOscMessage, myBroadcastLocation);
                //REGISTER VALUE
                slider3valData = Integer.toString(sliderInt);
            }
        });

        //SLIDER 4
        //SLIDER UI VALUES
        slider4Get.setValue(Integer.parseInt(slider4valData), true);
        // Slider 4 takes the same steps on /3/4 and stores into slider4valData.
        slider4Get.setOnPositionChangeListener(new Slider.OnPositionChangeListener() {

            public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
                getMyNetAddress();
                String myMsgAddress = msgPrefixData + "/3/4";
                OscMessage myOscMessage = new OscMessage(myMsgAddress);
                //GET VALUE IN INT, AND SEND
                int sliderInt = slider4Get.getValue();
                myOscMessage.add(sliderInt);
                oscP5.send(myOscMessage, myBroadcastLocation);
                //REGISTER VALUE
                slider4valData = Integer.toString(sliderInt);
            }
        });


        //SLIDER 5
        //SLIDER UI VALUES
        slider5Get.setValue(Integer.parseInt(slider5valData), true);
        // Slider 5 takes the same steps on /3/5 and stores into slider5valData.
        slider5Get.setOnPositionChangeListener(new Slider.OnPositionChangeListener() {

            public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {
                getMyNetAddress();
                String myMsgAddress = msgPrefixData + "/3/5";
                OscMessage myOscMessage = new OscMessage(myMsgAddress);
                //GET VALUE IN INT, AND SEND
                int sliderInt = slider5Get.getValue();
                myOscMessage.add(sliderInt);
                oscP5.send(myOscMessage, myBroadcastLocation);
                //REGISTER VALUE
                slider5valData = Integer.toString(sliderInt);
            }
        });


        //XY BUTTONS & POSITIONAL RECALLS
        //XY1
        xybutton1Get.setOnTouchListener(new View.OnTouchListener() {
            // Converts the touch point into two values from 0 to 127. X is clamped to the pad
            // width. Y is flipped so the bottom edge is 0 and the top is the pad height, then
            // clamped. Each is then scaled by 127. On a 400 by 300 pad, a touch at (100, 75) gives
            // x round(100/400*127) = 32 and y 300-75 = 225, so round(225/300*127) = 95. Returning
            // true keeps the rest of the gesture coming to this listener.
            public boolean onTouch(View v, MotionEvent event) {

                //GETS X and Y of buttons
                int xMax = xybutton1Get.getWidth();
                int yMax = xybutton1Get.getHeight();
                int x = Math.round(event.getX());//MATH
                if (x < 0) {
                    x = 0;
                }
                if (x > xMax) {
                    x = xMax;
                }

                int normX = Math.round(x / (float) xMax * 127);//MATH


                int y = Math.round(yMax - event.getY());//MATH
                if (y < 0) {
                    y = 0;
                }
                if (y > yMax) {
                    y = yMax;
                }

                int normY = Math.round(y / (float) yMax * 127);//MATH


                switch (event.getAction()) {
                    case (MotionEvent.ACTION_DOWN):
                        xybutton1Get.setBackgroundColor(myColorD);
                        break;

                    // Only ACTION_MOVE sends, to /4/1 and /4/2, so a tap that never moves sends
                    // nothing. After sending, the raw, unclamped point is stored and the locator
                    // moved to it; the clamped values are used only for the messages.
                    case (MotionEvent.ACTION_MOVE):
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/4/1";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        myOscMessage.add(normX);
                        oscP5.send(myOscMessage, myBroadcastLocation);

                        getMyNetAddress();
                        myMsgAddress = msgPrefixData + "/4/2";
                        OscMessage myOscMessage1 = new OscMessage(myMsgAddress);
                        myOscMessage1.add(normY);
                        oscP5.send(myOscMessage1, myBroadcastLocation);

                        //SET INTENRAL VAR
                        x1valData = event.getX();
                        y1valData = event.getY();

                        //SET POSITION
                        xyLocator1Get.setX(x1valData);
                        xyLocator1Get.setY(y1valData);

                        break;

                    case (MotionEvent.ACTION_UP):

                        xybutton1Get.setBackgroundColor(myColorC);
                        break;

                    default:
                        break;
                }


                return true;
            }
        });

        //XY2
        xybutton2Get.setOnTouchListener(new View.OnTouchListener() {
            // Same conversion as the first XY area. It sends to /5/1 and /5/2 on ACTION_MOVE and
            // stores the raw point into x2valData and y2valData.
            public boolean onTouch(View v, MotionEvent event) {

                //GETS X and Y of buttons
                int xMax = xybutton2Get.getWidth();
                int yMax = xybutton2Get.getHeight();
                int x = Math.round(event.getX());//MATH
                if (x < 0) {
                    x = 0;
                }
                if (x > xMax) {
                    x = xMax;
                }

                int normX = Math.round(x / (float) xMax * 127);//MATH

                int y = Math.round(yMax - event.getY());//MATH
                if (y < 0) {
                    y = 0;
                }
                if (y > yMax) {
                    y = yMax;
                }

                int normY = Math.round(y / (float) yMax * 127);//MATH


                switch (event.getAction()) {
                    case (MotionEvent.ACTION_DOWN):
                        xybutton2Get.setBackgroundColor(myColorD);
                        break;

                    case (MotionEvent.ACTION_MOVE):
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/5/1";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        myOscMessage.add(normX);
                        oscP5.send(myOscMessage, myBroadcastLocation);

                        getMyNetAddress();
                        myMsgAddress = msgPrefixData + "/5/2";
                        OscMessage myOscMessage1 = new OscMessage(myMsgAddress);
                        myOscMessage1.add(normY);
                        oscP5.send(myOscMessage1, myBroadcastLocation);


                        //SET INTENRAL VAR
                        x2valData = event.getX();
                        y2valData = event.getY();

                        //SET POSITION
                        xyLocator2Get.setX(event.getX());
                        xyLocator2Get.setY(event.getY());

                        break;

                    case (MotionEvent.ACTION_UP):

                        xybutton2Get.setBackgroundColor(myColorC);
                        break;

                    default:
                        break;
                }


                return true;
            }
        });

        //SLIDERS, TOGGLES & XYS CHANCE CONTROLS
        randomButton1Get.setOnClickListener(new View.OnClickListener() {
            // Draws fourteen floats from 0 up to just under 127 and applies some of them to the
            // controls whose mod field is 1 or 3. Toggles flip through performClick, so each flip
            // runs the toggle listener and sends the new state. Sliders change through setValue
            // and send through their own listeners. XY areas send directly and then have their
            // locators moved.
            public void onClick(View v) {
                randomButton1Get.setBackgroundColor(myColorD);

                // Every draw is taken even when its control's mode excludes it, so the set of
                // draws per press does not depend on the mod fields.
                float random1F = random1.nextFloat();
                random1F = random1F * 127f;
                float random2F = random1.nextFloat();
                random2F = random2F * 127f;
                float random3F = random1.nextFloat();
                random3F = random3F * 127f;
                float random4F = random1.nextFloat();
                random4F = random4F * 127f;
                float random5F = random1.nextFloat();
                random5F = random5F * 127f;
                float random6F = random1.nextFloat();
                random6F = random6F * 127f;
                float random7F = random1.nextFloat();
                random7F = random7F * 127f;
                float random8F = random1.nextFloat();
                random8F = random8F * 127f;
                float random9F = random1.nextFloat();
                random9F = random9F * 127f;
                float random10F = random1.nextFloat();
                random10F = random10F * 127f;
                float random11F = random1.nextFloat();
                random11F = random11F * 127f;
                float random12F = random1.nextFloat();
                random12F = random12F * 127f;
                float random13F = random1.nextFloat();
                random13F = random13F * 127f;
                float random14F = random1.nextFloat();
                random14F = random14F * 127f;
                int random1I = Math.round(random5F);


                //RANDOMIZE TOGGLES
                //1
                if (toggle1modData == 1 || toggle1modData == 3) {
                    // A toggle flips when its draw rounds above 64, which means a draw of 64.5 or
                    // more. That happens with probability 62.5/127, a little under one half. A
                    // flip inverts the state whichever way it was.
                    random1I = Math.round(random10F);
                    if (random1I > 64)
                    {
                        toggle1Get.performClick();//TODO:  Will this conditionally fire? -- if/else
                    }
                }
                //2
                if (toggle2modData == 1 || toggle2modData == 3) {
                    random1I = Math.round(random11F);
                    if (random1I > 64)
                    {
                        toggle2Get.performClick();
                    }
                }
                //3
                if (toggle3modData == 1 || toggle3modData == 3) {
                    random1I = Math.round(random12F);
                    if (random1I > 64)
                    {
                        toggle3Get.performClick();
                    }
                }

                //4
                if (toggle4modData == 1 || toggle4modData == 3) {
                    random1I = Math.round(random13F);
                    if (random1I > 64)
                    {
                        toggle4Get.performClick();
                    }
                }

                //5
                if (toggle5modData == 1 || toggle5modData == 3) {
                    random1I = Math.round(random14F);
                    if (random1I > 64)
                    {
                        toggle5Get.performClick();
                    }
                }


                //RANDOMIZE SLIDERS
                //1
                if (slider1modData == 1 || slider1modData == 3) {
                    // Each draw is rounded to a whole number before setValue; a draw of 63.6 sets
                    // 64.
                    random1I = Math.round(random5F);
                    slider1Get.setValue(random1I, true);
                }
                //2
                if (slider2modData == 1 || slider2modData == 3) {
                    random1I = Math.round(random6F);
                    slider2Get.setValue(random1I, true);
                }
                if (slider3modData == 1 || slider3modData == 3) {
                    random1I = Math.round(random7F);
                    slider3Get.setValue(random1I, true);
                }
                if (slider4modData == 1 || slider4modData == 3) {
                    random1I = Math.round(random8F);
                    slider4Get.setValue(random1I, true);
                }
                if (slider5modData == 1 || slider5modData == 3) {
                    random1I = Math.round(random9F);
                    slider5Get.setValue(random1I, true);
                }

                //RANDOMISE XYS
                if (x1modData == 1 || x1modData == 3) {
                    // The XY values are sent as drawn, 0 to 127 after rounding. The locator's
                    // pixel position is derived from them afterwards.
                    int x = Math.round(random1F);
                    int yRaw = Math.round(random2F);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/4/1";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    myOscMessage.add(x);
                    oscP5.send(myOscMessage, myBroadcastLocation);

                    myMsgAddress = msgPrefixData + "/4/2";
                    OscMessage myOscMessage1 = new OscMessage(myMsgAddress);
                    myOscMessage1.add(yRaw);
                    oscP5.send(myOscMessage1, myBroadcastLocation);

                    // Maps the sent values back to pixels, the inverse of the touch handler, with
                    // Y flipped. On a 400 by 300 pad, x 64 and y 32 give round(64/127*400) = 202
                    // and 300 - round(32/127*300) = 300 - 76 = 224.
                    int xMax = xybutton1Get.getWidth();//map
                    int yMax = xybutton1Get.getHeight();//map
                    int randomXNorm = Math.round(x / 127f * xMax);//map
                    int randomYNorm = yMax - Math.round(yRaw / 127f * yMax);//map


                    //SET POSITION in UI
                    xyLocator1Get.setX(randomXNorm);
                    xyLocator1Get.setY(randomYNorm);
                }
                // The second XY area uses its own pair of draws and sends to /5/1 and /5/2 before
                // moving its locator with the same mapping.
                if (x2modData == 1 || x2modData == 3) {
                    int x = Math.round(random3F);
                    int yRaw = Math.round(random4F);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/5/1";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    myOscMessage.add(x);
                    oscP5.send(myOscMessage, myBroadcastLocation);

                    myMsgAddress = msgPrefixData + "/5/2";
                    OscMessage myOscMessage1 = new OscMessage(myMsgAddress);
                    myOscMessage1.add(yRaw);
                    oscP5.send(myOscMessage1, myBroadcastLocation);

                    int xMax = xybutton2Get.getWidth();//map
                    int yMax = xybutton2Get.getHeight();//map
                    int randomXNorm = Math.round(x / 127f * xMax);//map
                    int randomYNorm = yMax - Math.round(yRaw / 127f * yMax);//map


                    //SET POSITION in UI
                    xyLocator2Get.setX(randomXNorm);
                    xyLocator2Get.setY(randomYNorm);

                }

            }
        });


        //LFO

        final ToggleButton lfoToggleGet = findViewById(R.id.lfoButton);

        // Runs after the ToggleButton has flipped its checked state, so isChecked here is the new
        // state. Checking cancels any old timer and schedules a new one; unchecking cancels and
        // clears it. setChecked alone does not reach this listener, which is why onPause cancels
        // the timer itself.
        lfoToggleGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lfoToggleGet.isChecked()) {

                    lfoToggleGet.setBackgroundColor(myColorD);

                    // Cancelling before replacing matters when the tempo or division listener
                    // restarts the LFO: a timer left uncancelled would keep running alongside the
                    // new one.
                    if (lfoTimer != null) {
                        lfoTimer.cancel();
                    }
                    lfoTimer = new Timer();

                    //period in ms: one beat at bpmData, scaled by divValue
                    int periodMs = Math.round(60000f / bpmData * divValue);
                    // Timer.schedule with a delay and a period repeats at a fixed delay, with the
                    // first run immediate at delay 0. It needs periodMs above 0. For example, 120
                    // BPM with divValue 0.25 gives round(500*0.25) = 125 ms, so each run starts
                    // about 125 ms after the previous one began.
                    lfoTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The timer runs on its own background thread, so the view updates are
                            // posted to the UI thread. Each tick queues one Runnable behind any
                            // pending UI work.
                            runOnUiThread(new Runnable() {

                                //RANDOMIZE SLIDERS AND TOGGLES
                                @Override
                                public void run() {
                                    //RANDOMISE ALLSEPERATELY
                                    // Each value lies from 0 up to just under 127, because
                                    // nextFloat returns at least 0 and less than 1.
                                    float rLfo1F = random1.nextFloat() * 127;
                                    float rLfo2F = random1.nextFloat() * 127;
                                    float rLfo3F = random1.nextFloat() * 127;
                                    float rLfo4F = random1.nextFloat() * 127;
                                    float rLfo5F = random1.nextFloat() * 127;
                                    float rLfo6F = random1.nextFloat() * 127;
                                    float rLfo7F = random1.nextFloat() * 127;
                                    float rLfo8F = random1.nextFloat() * 127;
                                    float rLfo9F = random1.nextFloat() * 127;
                                    float rLfo10F = random1.nextFloat() * 127;
                                    float rLfo11F = random1.nextFloat() * 127;
                                    float rLfo12F = random1.nextFloat() * 127;
                                    float rLfo13F = random1.nextFloat() * 127;
                                    float rLfo14F = random1.nextFloat() * 127;


                                    //SLIDERS
                                    if (slider1modData == 1 || slider1modData == 2) {
                                        slider1Get.setValue(rLfo1F, true);
                                    }
                                    if (slider2modData == 1 || slider2modData == 2) {
                                        slider2Get.setValue(rLfo2F, true);
                                    }
                                    if (slider3modData == 1 || slider3modData == 2) {
                                        slider3Get.setValue(rLfo3F, true);
                                    }
                                    if (slider4modData == 1 || slider4modData == 2) {
                                        slider4Get.setValue(rLfo4F, true);
                                    }
                                    if (slider5modData == 1 || slider5modData == 2) {
                                        slider5Get.setValue(rLfo5F, true);
                                    }
                                    if (slider1modData == 1 || slider1modData == 2) {
                                        slider1Get.setValue(rLfo1F, true);
                                    }
                                    if (slider2modData == 1 || slider2modData == 2) {
                                        slider2Get.setValue(rLfo2F, true);
                                    }
                                    if (slider3modData == 1 || slider3modData == 2) {
                                        slider3Get.setValue(rLfo3F, true);
                                    }
                                    if (slider4modData == 1 || slider4modData == 2) {
                                        slider4Get.setValue(rLfo4F, true);
                                    }
                                    if (slider5modData == 1 || slider5modData == 2) {
                                        slider5Get.setValue(rLfo5F, true);
                                    }


                                    //TOGGLES
                                    //1

                                    if ((toggle1modData == 1 || toggle1modData == 2)) {
                                        if (rLfo10F > 64)
                                        {
                                            toggle1Get.performClick();
                                        }
                                    }
                                    //2
                                    if ((toggle2modData == 1 || toggle2modData == 2)) {
                                        if (rLfo11F > 64)
                                        {
                                            toggle2Get.performClick();
                                        }
                                    }
                                    //3
                                    if ((toggle3modData == 1 || toggle3modData == 2)) {
                                        if (rLfo12F > 64)
                                        {
                                            toggle3Get.performClick();
                                        }
                                    }

                                    //4
                                    if ((toggle4modData == 1 || toggle4modData == 2)) {
                                        if (rLfo13F > 64)
                                        {
                                            toggle4Get.performClick();
                                        }
                                    }

                                    //5
                                    if ((toggle5modData == 1 || toggle5modData == 2)) {
                                        if (rLfo14F > 64)
                                        {
                                            toggle5Get.performClick();
                                        }
                                    }

                                    //XYS
                                    if (x1modData == 1 || x1modData == 2) {
                                        int x = Math.round(rLfo6F);
                                        int yRaw = Math.round(rLfo7F);
                                        getMyNetAddress();
                                        String myMsgAddress = msgPrefixData + "/4/1";
                                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                                        myOscMessage.add(x);
                                        oscP5.send(myOscMessage, myBroadcastLocation);

                                        myMsgAddress = msgPrefixData + "/4/2";
                                        OscMessage myOscMessage1 = new OscMessage(myMsgAddress);
                                        myOscMessage1.add(yRaw);
                                        oscP5.send(myOscMessage1, myBroadcastLocation);


                                        int xMax = xybutton1Get.getWidth();//map
                                        int yMax = xybutton1Get.getHeight();//map
                                        int randomXNorm = Math.round(x / 127f * xMax);//map
                                        int randomYNorm = yMax - Math.round(yRaw / 127f * yMax);//map


                                        //SET POSITION in UI
                                        xyLocator1Get.setX(randomXNorm);
                                        xyLocator1Get.setY(randomYNorm);

                                    }
                                    // The second XY area sends to /5/1 and /5/2 and moves its
                                    // locator with the same pixel mapping on its own pad size.
                                    if (x2modData == 1 || x2modData == 2) {
                                        int x = Math.round(rLfo3F);
                                        int yRaw = Math.round(rLfo4F);

                                        getMyNetAddress();
                                        String myMsgAddress = msgPrefixData + "/5/1";
                                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                                        myOscMessage.add(x);
                                        oscP5.send(myOscMessage, myBroadcastLocation);

                                        myMsgAddress = msgPrefixData + "/5/2";
                                        OscMessage myOscMessage1 = new OscMessage(myMsgAddress);
                                        myOscMessage1.add(yRaw);
                                        oscP5.send(myOscMessage1, myBroadcastLocation);

                                        int xMax = xybutton2Get.getWidth();//map
                                        int yMax = xybutton2Get.getHeight();//map
                                        int randomXNorm = Math.round(x / 127f * xMax);//map
                                        int randomYNorm = yMax - Math.round(yRaw / 127f * yMax);//map


                                        //SET POSITION in UI
                                        xyLocator2Get.setX(randomXNorm);
                                        xyLocator2Get.setY(randomYNorm);
                                    }

                                }
                            });
                        }
                    }, 0, periodMs);


                }

                // Unchecking cancels the timer and clears lfoTimer, so the next check always starts
                // from a new Timer.
                if (lfoToggleGet.isChecked() == false) {
                    // Restores the idle colour once the toggle is unchecked, matching the myColorD
                    // set on the checking path.
                    lfoToggleGet.setBackgroundColor(myColorC);
                    if (lfoTimer != null) {
                        lfoTimer.cancel();
                        lfoTimer = null;
                    }
                }

            }

        });

        // Sends 2 to /2/16 when drone mode is switched on and 4 when it is switched off, and sets
        // droneMode for the note pads. It does not reset the per-pad latches. A pad left latched
        // at 1 therefore sends its note-off on its next release if drone mode is switched on
        // again.
        droneGet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView2, boolean isChecked) {
                if (isChecked) {
                    droneGet.setBackgroundColor(myColorD);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/16";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(2);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    droneMode = 1;

                } else {
                    droneGet.setBackgroundColor(myColorC);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/16";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(4);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    droneMode = 0;
                }

            }
        });


        //NOTES

        //SET INITIAL VALUES
        xyLocator1Get.setX(x1valData);
        // Places both locators at the saved raw touch coordinates; on a first start they sit at
        // (1, 1).
        xyLocator1Get.setY(y1valData);
        xyLocator2Get.setX(x2valData);
        xyLocator2Get.setY(y2valData);


        //notes

        noteC1Get.setOnTouchListener(new View.OnTouchListener()

        {
            // Pad 1 sends to /1/1. Any action other than ACTION_UP, including each ACTION_MOVE,
            // sends 1 and returns false, so the clickable button's own touch handling still runs
            // and keeps receiving the gesture. ACTION_UP sends 0 unless drone mode is holding the
            // note, flips the latch in drone mode, and returns true. In drone mode, the first tap
            // sends 1 and nothing on release; the second tap sends 1 and then 0.
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch1 == 1 || droneMode == 0) {
                        noteC1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/1";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    // The latch flips after the send check above, so that check saw the latch as
                    // it stood before this tap.
                    if (droneMode == 1) {
                        if (droneSwitch1 == 0) {
                            droneSwitch1 = 1;
                        } else {
                            droneSwitch1 = 0;
                        }
                    }
                } else {
                    // Press and release each rebuild myBroadcastLocation. If the destination
                    // changes while a note is held, the note-off goes to the new destination.
                    noteC1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/1";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });


        // Pad 2 takes the same steps on /1/2 with droneSwitch2. This pad and the other sharp pads
        // show myColorF while pressed and myColorE after release.
        noteCs1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch2 == 1 || droneMode == 0) {
                        noteCs1Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/2";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch2 == 0) {
                            droneSwitch2 = 1;
                        } else {
                            droneSwitch2 = 0;
                        }
                    }
                } else {
                    noteCs1Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/2";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 3 takes the same steps on /1/3 with droneSwitch3, using the natural-note colours.
        noteD1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch3 == 1 || droneMode == 0) {
                        noteD1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/3";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch3 == 0) {
                            droneSwitch3 = 1;
                        } else {
                            droneSwitch3 = 0;
                        }
                    }
                } else {
                    noteD1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/3";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 4 takes the same steps on /1/4 with droneSwitch4, using the sharp-pad colours.
        noteDs1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch4 == 1 || droneMode == 0) {
                        noteDs1Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/4";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch4 == 0) {
                            droneSwitch4 = 1;
                        } else {
                            droneSwitch4 = 0;
                        }
                    }
                } else {
                    noteDs1Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/4";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 5 takes the same steps on /1/5 with droneSwitch5.
        noteE1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch5 == 1 || droneMode == 0) {
                        noteE1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/5";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch5 == 0) {
                            droneSwitch5 = 1;
                        } else {
                            droneSwitch5 = 0;
                        }
                    }
                } else {
                    noteE1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/5";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 6 takes the same steps on /1/6 with droneSwitch6.
        noteF1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch6 == 1 || droneMode == 0) {
                        noteF1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/6";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch6 == 0) {
                            droneSwitch6 = 1;
                        } else {
                            droneSwitch6 = 0;
                        }
                    }
                } else {
                    noteF1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/6";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 7 takes the same steps on /1/7 with droneSwitch7, using the sharp-pad colours.
        noteFs1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch7 == 1 || droneMode == 0) {
                        noteFs1Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/7";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch7 == 0) {
                            droneSwitch7 = 1;
                        } else {
                            droneSwitch7 = 0;
                        }
                    }
                } else {
                    noteFs1Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/7";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 8 takes the same steps on /1/8 with droneSwitch8.
        noteG1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch8 == 1 || droneMode == 0) {
                        noteG1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/8";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch8 == 0) {
                            droneSwitch8 = 1;
                        } else {
                            droneSwitch8 = 0;
                        }
                    }
                } else {
                    noteG1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/8";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 9 takes the same steps on /1/9 with droneSwitch9, using the sharp-pad colours.
        noteGs1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch9 == 1 || droneMode == 0) {
                        noteGs1Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/9";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch9 == 0) {
                            droneSwitch9 = 1;
                        } else {
                            droneSwitch9 = 0;
                        }
                    }
                } else {
                    noteGs1Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/9";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 10 takes the same steps on /1/10 with droneSwitch10.
        noteA1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch10 == 1 || droneMode == 0) {
                        noteA1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/10";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch10 == 0) {
                            droneSwitch10 = 1;
                        } else {
                            droneSwitch10 = 0;
                        }
                    }
                } else {
                    noteA1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/10";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 11 takes the same steps on /1/11 with droneSwitch11, using the sharp-pad colours.
        noteAs1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch11 == 1 || droneMode == 0) {
                        noteAs1Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/11";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch11 == 0) {
                            droneSwitch11 = 1;
                        } else {
                            droneSwitch11 = 0;
                        }
                    }
                } else {
                    noteAs1Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/11";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 12 takes the same steps on /1/12 with droneSwitch12. It is the last pad in group 1.
        noteB1Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch12 == 1 || droneMode == 0) {
                        noteB1Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/1/12";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch12 == 0) {
                            droneSwitch12 = 1;
                        } else {
                            droneSwitch12 = 0;
                        }
                    }
                } else {
                    noteB1Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/1/12";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // The second row of pads moves to group 2: this pad sends to /2/1 with droneSwitch13, and
        // the last sends to /2/12. Index 16 in that group is used by the drone toggle.
        noteC2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch13 == 1 || droneMode == 0) {
                        noteC2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/1";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch13 == 0) {
                            droneSwitch13 = 1;
                        } else {
                            droneSwitch13 = 0;
                        }
                    }
                } else {
                    noteC2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/1";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });


        // Pad 14 takes the same steps on /2/2 with droneSwitch14, using the sharp-pad colours.
        noteCs2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch14 == 1 || droneMode == 0) {
                        noteCs2Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/2";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch14 == 0) {
                            droneSwitch14 = 1;
                        } else {
                            droneSwitch14 = 0;
                        }
                    }
                } else {
                    noteCs2Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/2";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });


        // Pad 15 takes the same steps on /2/3 with droneSwitch15.
        noteD2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch15 == 1 || droneMode == 0) {
                        noteD2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/3";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch15 == 0) {
                            droneSwitch15 = 1;
                        } else {
                            droneSwitch15 = 0;
                        }
                    }
                } else {
                    noteD2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/3";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 16 takes the same steps on /2/4 with droneSwitch16, using the sharp-pad colours.
        noteDs2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch16 == 1 || droneMode == 0) {
                        noteDs2Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/4";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch16 == 0) {
                            droneSwitch16 = 1;
                        } else {
                            droneSwitch16 = 0;
                        }
                    }
                } else {
                    noteDs2Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/4";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 17 takes the same steps on /2/5 with droneSwitch17.
        noteE2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch17 == 1 || droneMode == 0) {
                        noteE2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/5";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch17 == 0) {
                            droneSwitch17 = 1;
                        } else {
                            droneSwitch17 = 0;
                        }
                    }
                } else {
                    noteE2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/5";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 18 takes the same steps on /2/6 with droneSwitch18.
        noteF2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch18 == 1 || droneMode == 0) {
                        noteF2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/6";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch18 == 0) {
                            droneSwitch18 = 1;
                        } else {
                            droneSwitch18 = 0;
                        }
                    }
                } else {
                    noteF2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/6";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 19 takes the same steps on /2/7 with droneSwitch19, using the sharp-pad colours.
        noteFs2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch19 == 1 || droneMode == 0) {
                        noteFs2Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/7";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch19 == 0) {
                            droneSwitch19 = 1;
                        } else {
                            droneSwitch19 = 0;
                        }
                    }
                } else {
                    noteFs2Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/7";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });


        // Pad 20 takes the same steps on /2/8 with droneSwitch20.
        noteG2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch20 == 1 || droneMode == 0) {
                        noteG2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/8";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch20 == 0) {
                            droneSwitch20 = 1;
                        } else {
                            droneSwitch20 = 0;
                        }
                    }
                } else {
                    noteG2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/8";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });


        // Pad 21 takes the same steps on /2/9 with droneSwitch21, using the sharp-pad colours.
        noteGs2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch21 == 1 || droneMode == 0) {
                        noteGs2Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/9";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch21 == 0) {
                            droneSwitch21 = 1;
                        } else {
                            droneSwitch21 = 0;
                        }
                    }
                } else {
                    noteGs2Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/9";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // Pad 22 takes the same steps on /2/10 with droneSwitch22.
        noteA2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch22 == 1 || droneMode == 0) {
                        noteA2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/10";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch22 == 0) {
                            droneSwitch22 = 1;
                        } else {
                            droneSwitch22 = 0;
                        }
                    }
                } else {
                    noteA2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/10";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });


        // Pad 23 takes the same steps on /2/11 with droneSwitch23, using the sharp-pad colours.
        noteAs2Get.setOnTouchListener(new View.OnTouchListener()

        {
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch23 == 1 || droneMode == 0) {
                        noteAs2Get.setBackgroundColor(myColorE);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/11";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch23 == 0) {
                            droneSwitch23 = 1;
                        } else {
                            droneSwitch23 = 0;
                        }
                    }
                } else {
                    noteAs2Get.setBackgroundColor(myColorF);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/11";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;


            }
        });

        // The last pad takes the same steps on /2/12 with droneSwitch24, the highest latch index.
        noteB2Get.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (droneSwitch24 == 1 || droneMode == 0) {
                        noteB2Get.setBackgroundColor(myColorA);
                        getMyNetAddress();
                        String myMsgAddress = msgPrefixData + "/2/12";
                        OscMessage myOscMessage = new OscMessage(myMsgAddress);
                        //SEND VALUE
                        myOscMessage.add(0);
                        oscP5.send(myOscMessage, myBroadcastLocation);
                    }
                    if (droneMode == 1) {
                        if (droneSwitch24 == 0) {
                            droneSwitch24 = 1;
                        } else {
                            droneSwitch24 = 0;
                        }
                    }
                } else {
                    noteB2Get.setBackgroundColor(myColorB);
                    getMyNetAddress();
                    String myMsgAddress = msgPrefixData + "/2/12";
                    OscMessage myOscMessage = new OscMessage(myMsgAddress);
                    //SEND VALUE
                    myOscMessage.add(1);
                    oscP5.send(myOscMessage, myBroadcastLocation);
                    return false;
                }


                return true;

            }

        });

    }


    //SEND AND RECIEVE OSC
    void oscLink() {
        // Opens oscP5 listening on local port 9000, with this activity as its parent object. It
        // must run before any send, as it does in onCreate.
        oscP5 = new OscP5(this, 9000);
    }

    void oscStop() {
        oscP5.stop();
    }

    /**
     * Builds a new NetAddress from the current ipData and portData on every call. Because the
     * listeners call it before sending, edits to those fields take effect on the next message.
     */
    void getMyNetAddress() {
        myBroadcastLocation = new NetAddress(ipData, portData);
    }


    //hide the keyboard when touching outside a focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected. When an EditText has focus and the touch lands outside
        // its visible rectangle, focus is cleared and the soft keyboard hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touched control still responds to the same tap
        // that dismissed the keyboard.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // setChecked(false) switches the LFO toggle off without running its click listener, so the
        // timer is cancelled and cleared explicitly right after.
        ToggleButton lfoKill = findViewById(R.id.lfoButton);
        lfoKill.setChecked(false);
        if (lfoTimer != null) {
            lfoTimer.cancel();
            lfoTimer = null;
        }
        //SEND DATA TO PREFERENCES STORAGE
        SharedPreferences sharedPref = getSharedPreferences("HelmFaxiPref", MODE_PRIVATE);
        // Every field that onCreate reads back is written through this one editor. The ipData
        // presence check there therefore sees either a full saved set or none.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("ipData", ipData);
        // Refreshes the text copy from portData, since onCreate reads the port back with getString
        // and parses it.
        portStringData = Integer.toString(portData);
        editor.putString("portStringData", portStringData);
        editor.putInt("idData", idData);

        //DIRECTION VAL
        editor.putInt("octData", octData);
        editor.putInt("midiData", midiData);
        editor.putInt("slider1ccData", slider1ccData);
        editor.putInt("slider2ccData", slider2ccData);
        editor.putInt("slider3ccData", slider3ccData);
        editor.putInt("slider4ccData", slider4ccData);
        editor.putInt("slider5ccData", slider5ccData);
        editor.putInt("x1ccData", x1ccData);
        editor.putInt("y1ccData", y1ccData);
        editor.putInt("x2ccData", x2ccData);
        editor.putInt("y2ccData", y2ccData);
        editor.putInt("toggle1ccData", toggle1ccData);
        editor.putInt("toggle2ccData", toggle2ccData);
        editor.putInt("toggle3ccData", toggle3ccData);
        editor.putInt("toggle4ccData", toggle4ccData);
        editor.putInt("toggle5ccData", toggle5ccData);

        //CC VALS
        editor.putString("slider1valData", slider1valData);
        editor.putString("slider2valData", slider2valData);
        editor.putString("slider3valData", slider3valData);
        editor.putString("slider4valData", slider4valData);
        editor.putString("slider5valData", slider5valData);
        // The XY values saved here are the raw pixel positions from the last touch on each pad.
        editor.putFloat("x1valData", x1valData);
        editor.putFloat("y1valData", y1valData);
        editor.putFloat("x2valData", x2valData);
        editor.putFloat("y2valData", y2valData);
        editor.putBoolean("toggle1ValData", toggle1ValData);
        editor.putBoolean("toggle2ValData", toggle2ValData);
        editor.putBoolean("toggle3ValData", toggle3ValData);
        editor.putBoolean("toggle4ValData", toggle4ValData);
        editor.putBoolean("toggle5ValData", toggle5ValData);

        //MODs
        editor.putInt("slider1modData", slider1modData);
        editor.putInt("slider2modData", slider2modData);
        editor.putInt("slider3modData", slider3modData);
        editor.putInt("slider4modData", slider4modData);
        editor.putInt("slider5modData", slider5modData);
        editor.putInt("x1modData", x1modData);
        editor.putInt("x2modData", x2modData);
        editor.putInt("toggle1modData", toggle1modData);
        editor.putInt("toggle2modData", toggle2modData);
        editor.putInt("toggle3modData", toggle3modData);
        editor.putInt("toggle4modData", toggle4modData);
        editor.putInt("toggle5modData", toggle5modData);
        editor.putInt("divData", divData);
        //divValue recalled through onCreate – doesn't need preferences, only divData (index)
        editor.putInt("bpmData", bpmData);

        // apply updates the in-memory preferences at once and writes them to storage in the
        // background, so onPause does not wait on the disk.
        editor.apply();


    }

    /**
     * Stops oscP5 and cancels any timer still running. In a normal shutdown onPause has already
     * cancelled it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //STOP SENDING OSC AS CLOSING APP
        oscP5.stop();
        if (lfoTimer != null) {
            lfoTimer.cancel();
        }
    }

}
