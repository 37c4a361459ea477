/*
 * Builds a settings form inside activity_second's settingsForm from the three key tables, one
 * labelled row per key, and fills it from HelmFaxiPref. The network and int keys get text fields
 * and the mod keys get spinners. Every input view is tagged with its preference key, which is the
 * only way the Done listener finds it again. The listener shares sharedPref and form with
 * onCreate. It writes the form back under the same keys, then hands control to a fresh
 * MainActivity and finishes this screen.
 */
package c.oceanswift.pureChordsPureChords;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The settings screen. It edits what MainActivity saved to HelmFaxiPref in onPause, under
 * MainActivity's own keys, and returns to a fresh MainActivity, whose onCreate recalls them.
 */
public class SecondActivity extends AppCompatActivity {
    /**
     * Preference key and label of each setting. The network ones are saved as strings, the others
     * as ints.
     */
    static final String[][] STRING_FIELDS = {{"ipData", "IP"}, {"portStringData", "Port"}};
    /**
     * Rows follow the two network fields in this order. Each key must appear once across all three
     * tables, because the Done handler looks views up with findViewWithTag on the key and only the
     * first match is used.
     */
    static final String[][] INT_FIELDS = {{"idData", "ID"}, {"midiData", "MIDI"},
            {"slider1ccData", "Slider 1 CC"}, {"slider2ccData", "Slider 2 CC"},
            {"slider3ccData", "Slider 3 CC"}, {"slider4ccData", "Slider 4 CC"},
            {"slider5ccData", "Slider 5 CC"}, {"x1ccData", "XY 1 X CC"}, {"y1ccData", "XY 1 Y CC"},
            {"x2ccData", "XY 2 X CC"}, {"y2ccData", "XY 2 Y CC"},
            {"toggle1ccData", "Toggle 1 CC"}, {"toggle2ccData", "Toggle 2 CC"},
            {"toggle3ccData", "Toggle 3 CC"}, {"toggle4ccData", "Toggle 4 CC"},
            {"toggle5ccData", "Toggle 5 CC"}};
    /**
     * Mod codes, chosen on a spinner over modCodes, whose position is the code.
     */
    static final String[][] MOD_FIELDS = {{"slider1modData", "Slider 1 mod"},
            {"slider2modData", "Slider 2 mod"}, {"slider3modData", "Slider 3 mod"},
            {"slider4modData", "Slider 4 mod"}, {"slider5modData", "Slider 5 mod"},
            {"x1modData", "XY 1 mod"}, {"x2modData", "XY 2 mod"},
            {"toggle1modData", "Toggle 1 mod"}, {"toggle2modData", "Toggle 2 mod"},
            {"toggle3modData", "Toggle 3 mod"}, {"toggle4modData", "Toggle 4 mod"},
            {"toggle5modData", "Toggle 5 mod"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // MainActivity's onPause has saved every key before this screen opens.
        final SharedPreferences sharedPref = getSharedPreferences("HelmFaxiPref", MODE_PRIVATE);
        // Held as final so the Done listener can search it for the tagged views after onCreate
        // returns.
        final LinearLayout form = findViewById(R.id.settingsForm);
        // The two network fields are indexed one by one so that each gets its own input type: the
        // IP takes free text and the port takes digits. A missing key shows as an empty field.
        addField(form, STRING_FIELDS[0], sharedPref.getString("ipData", ""),
                InputType.TYPE_CLASS_TEXT);
        addField(form, STRING_FIELDS[1], sharedPref.getString("portStringData", ""),
                InputType.TYPE_CLASS_NUMBER);
        for (String[] field : INT_FIELDS) {
            // An int key that is absent shows "0". That text is not empty, so pressing Done stores
            // 0 under the key even if the user never touched it.
            addField(form, field, Integer.toString(sharedPref.getInt(field[0], 0)),
                    InputType.TYPE_CLASS_NUMBER);
        }
        // All mod spinners share this one adapter. The saved code doubles as the entry position,
        // so a stored 2 selects the third entry of modCodes.
        ArrayAdapter<CharSequence> adapterMod = ArrayAdapter.createFromResource(this,
                R.array.modCodes, R.layout.spinner_item);
        for (String[] field : MOD_FIELDS) {
            Spinner spinnerMod = new Spinner(this);
            spinnerMod.setAdapter(adapterMod);
            spinnerMod.setSelection(sharedPref.getInt(field[0], 0));
            addRow(form, field, spinnerMod);
        }

        final Button doneButtonGet = findViewById(R.id.doneButton);
        doneButtonGet.setOnClickListener(new View.OnClickListener() {
            // A field left empty keeps its saved value. The keys not shown here stay as
            // MainActivity saved them.
            public void onClick(View v) {
                SharedPreferences.Editor editor = sharedPref.edit();
                for (String[] field : STRING_FIELDS) {
                    // findViewWithTag matches the tag by equals against the key string and returns
                    // a plain View, hence the cast. For a key in STRING_FIELDS that view is always
                    // the EditText made by addField.
                    String text = ((EditText) form.findViewWithTag(field[0])).getText().toString();
                    if (text.length() > 0) {
                        editor.putString(field[0], text);
                    }
                }
                for (String[] field : INT_FIELDS) {
                    String text = ((EditText) form.findViewWithTag(field[0])).getText().toString();
                    if (text.length() > 0) {
                        // The stored value is an int, so "42" typed for slider1ccData is saved as
                        // 42, the same type the form read with getInt.
                        editor.putInt(field[0], Integer.parseInt(text));
                    }
                }
                for (String[] field : MOD_FIELDS) {
                    Spinner spinnerMod = form.findViewWithTag(field[0]);
                    // A spinner always has a selection, so every mod key is rewritten on Done,
                    // changed or not.
                    editor.putInt(field[0], spinnerMod.getSelectedItemPosition());
                }
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // MainActivity started next already reads the new values.
                editor.apply();

                // CLEAR_TOP finishes the MainActivity below and starts a fresh one.
                Intent intentMain = new Intent(SecondActivity.this, MainActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMain);
                // Finishing removes the settings screen, so Back from the fresh MainActivity does
                // not return here.
                finish();
            }
        });
    }

    /**
     * Adds a text field holding value, tagged with its preference key.
     */
    void addField(LinearLayout form, String[] field, String value, int inputType) {
        EditText edit = new EditText(this);
        edit.setInputType(inputType);
        edit.setText(value);
        // The tag set in addRow is what the Done handler later looks up.
        addRow(form, field, edit);
    }

    /**
     * Adds a row of the field's label and its view, which is tagged with the preference key.
     */
    void addRow(LinearLayout form, String[] field, View view) {
        // A new LinearLayout is horizontal by default, so label and input sit side by side.
        LinearLayout row = new LinearLayout(this);
        TextView label = new TextView(this);
        label.setText(field[1]);
        view.setTag(field[0]);
        // Width 0 with weight 1 for both children splits the row's width evenly between the label
        // and the input.
        row.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        form.addView(row);
    }
}
