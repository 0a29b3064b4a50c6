/*
 * Shows the game's options and writes changes back to the settings file named by the launching
 * intent. onCreate loads a SolitaireSettings object from that file. bindSettingsViews then gives
 * each widget its stored value before attaching its listener. The listeners update the object and
 * raise settingsChanged, and onPause saves the object only when that flag is set. Each widget
 * lookup tolerates a missing view, so the layout may leave any of them out.
 */
package se.braravo.solitaire15;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import se.braravo.android.cards.CardGameSettings;
import se.braravo.android.cards.CardResources;

/**
 * Settings activity.
 * <p>
 * Handles changes to card table, card backside and other game properties.
 */
public class SettingsActivity extends Activity {

  /**
   * File name taken from the "settingsFile" intent extra; used both to load here and to save in
   * onPause.
   */
  private String settingsFile = null;
  private SolitaireSettings settings = null;
  private CardResources resources = null;

  /**
   * Raised by any listener that alters a value and never cleared, so after the first change every
   * later pause saves again.
   */
  private boolean settingsChanged = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_layout);

    // Set the context
    resources = new SolitaireCardResources(getApplicationContext());

    // Set up the 'Go back' button click event
    TextView backButton = (TextView) findViewById(R.id.settingsBackButton);
    if (backButton != null) {
      backButton.setOnClickListener(backClickListener);
    }

    // Get the activity intent
    if (getIntent() != null) {
      settingsFile = getIntent().getStringExtra("settingsFile");
      settings = (SolitaireSettings) CardGameSettings.load(getApplicationContext(), settingsFile, SolitaireSettings.class);
    }

    // Fill in the available widgets
    bindSettingsViews();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Bind the available settings views to the actual settings.
   */
  public void bindSettingsViews() {
    // Without loaded settings no widget gets a value or a listener, so nothing can raise
    // settingsChanged and onPause never saves.
    if (settings == null) {
      return;
    }

    // Card backside spinner
    Spinner backSpinner = (Spinner) findViewById(R.id.settings_cardBackside);
    if (backSpinner != null) {
      ArrayAdapter<CharSequence> backSideAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getCardBacksideNameArray());
      backSideAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      // getPosition returns -1 when the stored name is not in the list, and then the selection is
      // left unset.
      int backSidePos = backSideAdapter.getPosition(settings.getCardBackside());
      backSpinner.setAdapter(backSideAdapter);
      if (backSidePos >= 0) {
        backSpinner.setSelection(backSidePos);
      }
      // The listener compares the chosen name with the stored one, so an event that repeats the
      // current value is not counted as a change.
      backSpinner.setOnItemSelectedListener(cardBacksideListener);
    }

    // Card table spinner
    Spinner tableSpinner = (Spinner) findViewById(R.id.settings_cardTable);
    if (tableSpinner != null) {
      ArrayAdapter<CharSequence> tableAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getCardTableNameArray());
      tableAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      int tablePos = tableAdapter.getPosition(settings.getCardTable());
      tableSpinner.setAdapter(tableAdapter);
      if (tablePos >= 0) {
        tableSpinner.setSelection(tablePos);
      }
      tableSpinner.setOnItemSelectedListener(cardTableListener);
    }

    // Card speed seekbar
    SeekBar speedBar = (SeekBar) findViewById(R.id.settings_cardSpeed);
    if (speedBar != null) {
      // The bar works in tenths: a maximum speed of 3.0 gives a max of 30, and a stored speed of
      // 1.5 gives progress 15.
      speedBar.setMax((int) (CardGameSettings.getMaxCardSpeed() * 10.0));
      speedBar.setProgress((int) (settings.getCardSpeed() * 10.0));
      // Progress is set before the listener is attached, so filling the bar does not mark the
      // settings as changed.
      speedBar.setOnSeekBarChangeListener(speedListener);
    }

    // Allow zooming check box
    CheckBox zoomBox = (CheckBox) findViewById(R.id.settings_allowZoom);
    if (zoomBox != null) {
      // As with the seekbar, the checked state is applied before the listener exists.
      zoomBox.setChecked(settings.getZoomAllowed());
      zoomBox.setOnCheckedChangeListener(zoomListener);
    }

    // Play sounds check box
    CheckBox soundBox = (CheckBox) findViewById(R.id.settings_playSounds);
    if (soundBox != null) {
      soundBox.setChecked(settings.getPlaySounds());
      soundBox.setOnCheckedChangeListener(soundListener);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Changes reach the file when the activity leaves the foreground, including after the back
    // button's finish().
    if (settingsChanged) {
      settings.save(getApplicationContext(), settingsFile);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  // Settings views events

  // Go back to main game
  View.OnClickListener backClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      finish();
    }
  };

  // Backside selector event
  private AdapterView.OnItemSelectedListener cardBacksideListener = new AdapterView.OnItemSelectedListener() {
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      // Re-selecting the stored name, such as the spinner's own first selection event, does not
      // flag a change.
      if (!settings.getCardBackside().equals(parent.getItemAtPosition(pos).toString())) {
        settings.setCardBackside(parent.getItemAtPosition(pos).toString());
        settingsChanged = true;
      }
    }

    public void onNothingSelected(AdapterView<?> parent) {
      // Do nothing.
    }
  };

  // Table selector event
  private AdapterView.OnItemSelectedListener cardTableListener = new AdapterView.OnItemSelectedListener() {
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      if (!settings.getCardTable().equals(parent.getItemAtPosition(pos).toString())) {
        settings.setCardTable(parent.getItemAtPosition(pos).toString());
        settingsChanged = true;
      }
    }

    public void onNothingSelected(AdapterView<?> parent) {
      // Do nothing.
    }
  };

  // Zoom enable check box event
  private CompoundButton.OnCheckedChangeListener zoomListener = new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any toggle counts as a change, even one that returns the box to its first state.
        settings.setZoomAllowed(isChecked);
        settingsChanged = true;
    }
  };

  // Sound enable check box event
  private CompoundButton.OnCheckedChangeListener soundListener = new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      settings.setPlaySounds(isChecked);
      settingsChanged = true;
    }
  };

  // Card speed seekbar event
  private SeekBar.OnSeekBarChangeListener speedListener = new SeekBar.OnSeekBarChangeListener() {

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress 0 is ignored, so the stored speed never becomes zero; moving to 0 keeps the last
      // nonzero speed.
      if (progress > 0) {
        // Converts tenths back to a speed: progress 15 gives 1.5.
        settings.setCardSpeed(progress * 0.1);
        settingsChanged = true;
      }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
  };


}
