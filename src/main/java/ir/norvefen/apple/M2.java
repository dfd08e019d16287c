/*
 * Shows the second page of sixteen subject buttons, covering subjects 17 to 32, and unlocks them
 * by the saved progress count. onCreate reads progress from the default shared preferences. When
 * the launch intent carries any extras, it replaces progress with them and saves it back. It then
 * disables every button and re-enables the first progress − 16 (all sixteen once progress exceeds
 * 31), giving each enabled button its picture from subjectIcons starting at index 16. A tap opens
 * Show_Subjects with the overall subject number, swipes reported as 3 or 4 move to M3 or M1
 * carrying progress, and the back key returns to H.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class M2 extends Activity implements SwipeListener {
	Button subjectButton0;
	Button subjectButton1;
	Button subjectButton2;
	Button subjectButton3;
	Button subjectButton4;
	Button subjectButton5;
	Button subjectButton6;
	Button subjectButton7;
	Button subjectButton8;
	Button subjectButton9;
	Button subjectButton10;
	Button subjectButton11;
	Button subjectButton12;
	Button subjectButton13;
	Button subjectButton14;
	Button subjectButton15;

	/**
	 * Button i on this page takes entry i + 16, so only indices 16 to 31 are used here.
	 */
	public int subjectIcons[] = { R.drawable.bironi, R.drawable.tosi,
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

	/**
	 * Count of unlocked subjects across pages; it decides how many buttons on this page are
	 * enabled.
	 */
	int progress;

	/**
	 * Position i holds the button with id b{16 + i}, matching the icon offset used in onCreate.
	 */
	ArrayList subjectButtons = new ArrayList();
	private SwipeGestureHelper gestureHandler;
	public String subjectKeys[] = { "bironi", "tosi", "parvin",
			"fransisbiken", "jaberebnhayan", "kashani", "hershel", "razi",
			"akhavan", "ansari", "babij", "kamalolmolk", "nim", "bahai",
			"kori", "lotfizade", "naserkhosro", "babataher", "bel", "boali",
			"bor", "bozorgmehr", "ebnhisam", "farenhit", "fisaghores",
			"mirdamad", "raderford", "aflaton", "arashmidos", "batlamius",
			"bozjani", "davinchi", "farshchian", "gotenberg", "helenkeler",
			"jalinos", "kharazmi", "konfisios", "lavazie", "molasadra",
			"anishtan", "edison", "farade", "feleming", "ferdosi", "galile",
			"kelvin", "kopernic", "maksol", "mandaliof", "oghlidos", "pascal",
			"pastor", "shahriar", "zahravi", "arasto", "boghrat", "dehkhoda",
			"dekart", "hesabi", "molana", "nezami", "nioton", "oiler",
			"rodaki", "soghrat", "sohrab", "atar", "bahar", "boil", "disel",
			"habel", "hafez", "hali", "kant", "khayam", "sadi", "volt", "benz",
			"gos", "jol", "wat" };
	String dashExtra = null;
	String wrongExtra = null;

	public void M(View v) {
		Button btn = (Button) v;
		int i, id = 0;
		// Finds the tapped button's position; id stays 0 when no id matches, and the cast fails
		// for a non-Button view.
		for (i = 0; i < 16; i++)
			id = btn.getId() == ((Button) subjectButtons.get(i)).getId() ? i
					: id;

		Intent intent = new Intent(M2.this, Show_Subjects.class);
		// Adds 16 so that numbering continues from the first page: index 0 sends "17", index 15
		// sends "32".
		intent.putExtra("subject_number", String.valueOf(id + 1 + 16));
		intent.putExtra("b", 2);
		startActivity(intent);
		finish();
	}

	@Override
	public void onSwipe(int direction) {
		// direction codes as reported by SwipeGestureHelper
		switch (direction) {
		// Direction 3 starts M3 by class name, passing progress as "x", and finishes this page.
		case 3:

			Intent i = new Intent();
			i.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M3");
			i.putExtra("x", progress);
			startActivity(i);
			finish();

			break;

		// Direction 4 starts M1 the same way.
		case 4:

			i = new Intent();
			i.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M1");
			i.putExtra("x", progress);
			startActivity(i);
			finish();

			break;

		default:
			break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The gesture helper sees each event first; super's return value keeps normal click
		// handling.
		gestureHandler.filterTouch(event);
		return super.dispatchTouchEvent(event);
	}

	SharedPreferences prefs;
	Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();

		// Uses the field's current value (0 on first creation) as the default when "x" has not
		// been saved.
		progress = prefs.getInt("x", progress);

		gestureHandler = new SwipeGestureHelper(this, this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			// A missing "x" key gives 0, which then overwrites the saved value.
			progress = extras.getInt("x");
			dashExtra = extras.getString("dash");
			wrongExtra = extras.getString("wrong");
			prefsEditor.putInt("x", progress);
			prefsEditor.commit();

		}

		// Layout ids b16 to b31 continue the numbering used on the first page.
		subjectButton0 = (Button) findViewById(R.id.b16);
		subjectButton1 = (Button) findViewById(R.id.b17);
		subjectButton2 = (Button) findViewById(R.id.b18);
		subjectButton3 = (Button) findViewById(R.id.b19);
		subjectButton4 = (Button) findViewById(R.id.b20);
		subjectButton5 = (Button) findViewById(R.id.b21);
		subjectButton6 = (Button) findViewById(R.id.b22);
		subjectButton7 = (Button) findViewById(R.id.b23);
		subjectButton8 = (Button) findViewById(R.id.b24);
		subjectButton9 = (Button) findViewById(R.id.b25);
		subjectButton10 = (Button) findViewById(R.id.b26);
		subjectButton11 = (Button) findViewById(R.id.b27);
		subjectButton12 = (Button) findViewById(R.id.b28);
		subjectButton13 = (Button) findViewById(R.id.b29);
		subjectButton14 = (Button) findViewById(R.id.b30);
		subjectButton15 = (Button) findViewById(R.id.b31);

		subjectButtons.add(subjectButton0);
		subjectButtons.add(subjectButton1);
		subjectButtons.add(subjectButton2);
		subjectButtons.add(subjectButton3);
		subjectButtons.add(subjectButton4);
		subjectButtons.add(subjectButton5);
		subjectButtons.add(subjectButton6);
		subjectButtons.add(subjectButton7);
		subjectButtons.add(subjectButton8);
		subjectButtons.add(subjectButton9);
		subjectButtons.add(subjectButton10);
		subjectButtons.add(subjectButton11);
		subjectButtons.add(subjectButton12);
		subjectButtons.add(subjectButton13);
		subjectButtons.add(subjectButton14);
		subjectButtons.add(subjectButton15);
		// Every button starts locked, so any button not re-enabled below stays unusable and keeps
		// its layout background.
		for (int i = 0; i < 16; i++) {
			((Button) subjectButtons.get(i)).setEnabled(false);
		}
		// With progress below 16 nothing is unlocked; progress 32 or more unlocks all sixteen, and
		// values from 16 to 31 fall to the partial branch.
		if (progress >= 16)

			if (progress > 31) {
				for (int i = 0; i < 16; i++) {
					((Button) subjectButtons.get(i)).setEnabled(true);
					((Button) subjectButtons.get(i)).setBackgroundResource(subjectIcons[i + 16]);
				}
			} else {

				// For example, progress 20 enables buttons 0 to 3 with icons 16 to 19, and
				// progress 16 enables none.
				for (int i = 0; i < progress - 16; i++) {
					((Button) subjectButtons.get(i)).setEnabled(true);
					((Button) subjectButtons.get(i)).setBackgroundResource(subjectIcons[i + 16]);
				}

			}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Starts H with extra "o" set to 1 and finishes this page before the key is passed on.
			Intent main = new Intent();
			main.setClassName("ir.norvefen.apple", "ir.norvefen.apple.H");
			main.putExtra("o", 1);
			startActivity(main);

			finish();

		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Present to satisfy SwipeListener; double taps have no effect here.
	 */
	@Override
	public void onDoubleTap() {
	}
}
