/*
 * Shows one page of 16 subject buttons, numbered 49 to 64, and enables them one by one as the
 * saved progress grows. onCreate loads progress from the default SharedPreferences; if the
 * launching intent has extras, their "x" value replaces it and is saved. Enabled buttons get the
 * picture for their subject as background, and a tap passed to M opens Show_Subjects for that
 * subject. Swipes move to M3 or M5 and carry the progress, and the back key opens H.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class M4 extends Activity implements SwipeListener {
	/**
	 * Holds button48 through button63 in that order, so list index i is subject 49 + i and uses
	 * picture subjectImages[48 + i].
	 */
	ArrayList buttons = new ArrayList();
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * The saved "x" value: a progress p between 48 and 63 enables the first p - 48 buttons, and a
	 * value above 63 enables all 16.
	 */
	int progress;
	private SwipeGestureHelper touchTracker;
	/**
	 * Only entries 48 to 63 are used here, as backgrounds for the unlocked buttons.
	 */
	public int[] subjectImages = { R.drawable.bironi, R.drawable.tosi,
			R.drawable.parvin, R.drawable.fransisbiken,
			R.drawable.jaberebnhayan, R.drawable.kashani, R.drawable.hershel,
			R.drawable.razi, R.drawable.khavan, R.drawable.ansari,
			R.drawable.babij, R.drawable.kamalolmolk, R.drawable.nima,
			R.drawable.bahai, R.drawable.kori, R.drawable.lotfizade,
			R.drawable.naserkhosro, R.drawable.babataher, R.drawable.bel,
			R.drawable.boali, R.drawable.bor, R.drawable.bozorgmehr,
			R.drawable.ebnhisam, R.drawable.farenhit, R.drawable.fisaghores,
			R.drawable.mirdamad, R.drawable.raderford, R.drawable.aflaton,
			R.drawable.arashmidos, R.drawable.batlamius, R.drawable.bozjani,
			R.drawable.davinchi, R.drawable.farshchian, R.drawable.gotenberg,
			R.drawable.helenkeler, R.drawable.jalinos, R.drawable.kharazmi,
			R.drawable.konfisios, R.drawable.lavazie, R.drawable.molasadra,
			R.drawable.anishtan, R.drawable.edison, R.drawable.farade,
			R.drawable.feleming, R.drawable.ferdosi, R.drawable.galile,
			R.drawable.kelvin, R.drawable.kopernic, R.drawable.maksol,
			R.drawable.mandaliof, R.drawable.oghlidos, R.drawable.pascal,
			R.drawable.pastor, R.drawable.shahriar, R.drawable.zahravi,
			R.drawable.arasto, R.drawable.boghrat, R.drawable.dehkhoda,
			R.drawable.dekart, R.drawable.hesabi, R.drawable.molana,
			R.drawable.nezami, R.drawable.nioton, R.drawable.oiler,
			R.drawable.rodaki, R.drawable.soghrat, R.drawable.sohrab,
			R.drawable.atar, R.drawable.bahar, R.drawable.boil,
			R.drawable.disel, R.drawable.habel, R.drawable.hafez,
			R.drawable.hali, R.drawable.kant, R.drawable.khayam,
			R.drawable.sadi, R.drawable.volt, R.drawable.benz, R.drawable.gos,
			R.drawable.jol, R.drawable.wat };
	public String[] romanNames = { "bironi", "tosi", "parvin", "fransisbiken",
			"jaberebnhayan", "kashani", "hershel", "razi", "akhavan",
			"ansari", "babij", "kamalolmolk", "nim", "bahai", "kori",
			"lotfizade", "naserkhosro", "babataher", "bel", "boali", "bor",
			"bozorgmehr", "ebnhisam", "farenhit", "fisaghores", "mirdamad",
			"raderford", "aflaton", "arashmidos", "batlamius", "bozjani",
			"davinchi", "farshchian", "gotenberg", "helenkeler", "jalinos",
			"kharazmi", "konfisios", "lavazie", "molasadra", "anishtan",
			"edison", "farade", "feleming", "ferdosi", "galile", "kelvin",
			"kopernic", "maksol", "mandaliof", "oghlidos", "pascal", "pastor",
			"shahriar", "zahravi", "arasto", "boghrat", "dehkhoda", "dekart",
			"hesabi", "molana", "nezami", "nioton", "oiler", "rodaki",
			"soghrat", "sohrab", "atar", "bahar", "boil", "disel", "habel",
			"hafez", "hali", "kant", "khayam", "sadi", "volt", "benz", "gos",
			"jol", "wat"

	};
	/**
	 * Read from the extras of the same names; both stay null without extras.
	 */
	String dash = null;
	String wrong = null;
	Button button48;
	Button button49;
	Button button50;
	Button button51;
	Button button52;
	Button button53;
	Button button54;
	Button button55;
	Button button56;
	Button button57;
	Button button58;
	Button button59;
	Button button60;
	Button button61;
	Button button62;
	Button button63;

	/**
	 * Finds the tapped button by comparing its id with all 16 list entries; with no match, number
	 * stays 0 and subject "49" is sent. For example, button50 at index 2 gives "51".
	 */
	public void M(View v) {
		Button b = (Button) v;
		int number = 0;
		for (int i = 0; i < 16; i++) {
			if (b.getId() == ((Button) buttons.get(i)).getId()) {
				number = i;
			}
		}
		Intent intent = new Intent(M4.this, Show_Subjects.class);
		intent.putExtra("subject_number", String.valueOf(number + 1 + 48));
		// The extra "b" is set to 4, while M33 sends 33 under the same key.
		intent.putExtra("b", 4);
		startActivity(intent);
		finish();
	}

	@Override
	public void onDoubleTap() {

	}

	@Override
	public void onSwipe(int direction) {
		Intent intent;
		switch (direction) {
		case 4:
			intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M3");
			intent.putExtra("x", progress);
			startActivity(intent);
			finish();
			break;
		case 3:
			intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M5");
			intent.putExtra("x", progress);
			startActivity(intent);
			finish();
			break;
		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		this.touchTracker.filterTouch(e);
		return super.dispatchTouchEvent(e);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m4);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// A new instance has progress 0, so without a saved value the page starts fully locked.
		progress = prefs.getInt("x", progress);
		touchTracker = new SwipeGestureHelper(this, this);
		Bundle extras = getIntent().getExtras();
		// Bundle.getInt returns 0 for an absent "x", so extras without that key reset the saved
		// progress to 0.
		if (extras != null) {
			progress = extras.getInt("x");
			dash = extras.getString("dash");
			wrong = extras.getString("wrong");
			prefsEditor.putInt("x", progress);
			// Saves synchronously before the buttons are set up.
			prefsEditor.commit();
		}
		button48 = (Button) findViewById(R.id.b48);
		button49 = (Button) findViewById(R.id.b49);
		button50 = (Button) findViewById(R.id.b50);
		button51 = (Button) findViewById(R.id.b51);
		button52 = (Button) findViewById(R.id.b52);
		button53 = (Button) findViewById(R.id.b53);
		button54 = (Button) findViewById(R.id.b54);
		button55 = (Button) findViewById(R.id.b55);
		button56 = (Button) findViewById(R.id.b56);
		button57 = (Button) findViewById(R.id.b57);
		button58 = (Button) findViewById(R.id.b58);
		button59 = (Button) findViewById(R.id.b59);
		button60 = (Button) findViewById(R.id.b60);
		button61 = (Button) findViewById(R.id.b61);
		button62 = (Button) findViewById(R.id.b62);
		button63 = (Button) findViewById(R.id.b63);
		buttons.add(button48);
		buttons.add(button49);
		buttons.add(button50);
		buttons.add(button51);
		buttons.add(button52);
		buttons.add(button53);
		buttons.add(button54);
		buttons.add(button55);
		buttons.add(button56);
		buttons.add(button57);
		buttons.add(button58);
		buttons.add(button59);
		buttons.add(button60);
		buttons.add(button61);
		buttons.add(button62);
		buttons.add(button63);
		// Buttons stay visible but disabled, keeping their layout background, until the check
		// below unlocks them.
		for (int i = 0; i < 16; i++) {
			((Button) buttons.get(i)).setEnabled(false);
		}
		// unlock as many subjects of this page as the saved progress allows
		if (progress >= 47) {
			// Above 63 every subject on this page is reached, so the count is fixed at 16 and
			// progress - 48 cannot run past the list.
			if (progress > 63) {
				for (int i = 0; i < 16; i++) {
					((Button) buttons.get(i)).setEnabled(true);
					((Button) buttons.get(i)).setBackgroundResource(subjectImages[i + 48]);
				}

			} else {
				for (int i = 0; i < progress - 48; i++) {
					((Button) buttons.get(i)).setEnabled(true);
					((Button) buttons.get(i)).setBackgroundResource(subjectImages[i + 48]);
				}

			}
		}

	}

	/** Handle the back button */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Opens H with "o" set to 1 and closes this page before the default back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.H");
			intent.putExtra("o", 1);
			startActivity(intent);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
