/*
 * Shows a page of sixteen subject buttons that stay hidden and disabled until the stored progress
 * or purchase counter passes a threshold. While the page is locked, a shelf button stands in for
 * them. onCreate loads the counters from the default SharedPreferences, lets intent extras
 * override them and writes them back, then builds the ordered button list. The layout-bound click
 * handler M searches that list to turn a tap into subject number 65 to 80 for Show_Subjects2.
 * Touches go through SwipeGestureHelper, whose swipe codes 3 and 4 switch to M11 and M44, and the
 * back key returns to H; each of these navigations finishes this activity.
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

public class M55 extends Activity implements SwipeListener {

	/**
	 * Created in onCreate; dispatchTouchEvent hands it every touch, and it reports gestures back
	 * through onSwipe and onDoubleTap.
	 */
	private SwipeGestureHelper touchHandler;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Progress is stored under key "x" and the four purchase counters under "buy2" to "buy5"; only
	 * progress and bought2 decide whether this page unlocks.
	 */
	int progress, bought2, bought3, bought4, bought5;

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
	Button subjectButton16;
	Button shelfButton;
	/**
	 * Raw list of the sixteen subject buttons in layout order b64 to b79. A button's position here
	 * is the index M uses to build the subject number, so the add order in onCreate must keep that
	 * order.
	 */
	ArrayList subjectButtons = new ArrayList();

	String dash = null;
	String wrong = null;

	/**
	 * Display titles; this page reads only positions 64 to 79, one per button, so the array must
	 * hold at least 80 entries.
	 */
	public String[] subjectTitles = { "\u0627\u062e\u0648\u0627\u0646 \u062b\u0627\u0644\u062b",
			"\u0634\u06cc\u062e \u0627\u0646\u0635\u0627\u0631\u06cc",
			"\u0686\u0627\u0631\u0644\u0632\u0628\u0627\u0628\u06cc\u062c",
			"\u0634\u06cc\u062e \u0628\u0647\u0627\u06cc\u06cc",
			"\u0627\u0628\u0648\u0631\u06cc\u062d\u0627\u0646 \u0628\u06cc\u0631\u0648\u0646\u06cc",
			"\u0641\u0631\u0627\u0646\u0633\u06cc\u0633 \u0628\u06cc\u06a9\u0646",
			"\u0648\u06cc\u0644\u06cc\u0627\u0645 \u0647\u0631\u0634\u0644",
			"\u062c\u0627\u0628\u0631\u0627\u0628\u0646 \u062d\u06cc\u0627\u0646",
			"\u06a9\u0645\u0627\u0644 \u0627\u0644\u0645\u0644\u06a9",
			"\u062c\u0645\u0634\u06cc\u062f \u06a9\u0627\u0634\u0627\u0646\u06cc",
			"\u0645\u0627\u0631\u06cc \u06a9\u0648\u0631\u06cc", "\u0644\u0637\u0641\u06cc \u0632\u0627\u062f\u0647",
			"\u0646\u06cc\u0645\u0627 \u06cc\u0648\u0634\u06cc\u062c",
			"\u067e\u0631\u0648\u06cc\u0646 \u0627\u0639\u062a\u0635\u0627\u0645\u06cc",
			"\u0632\u06a9\u0631\u06cc\u0627\u06cc \u0631\u0627\u0632\u06cc",
			"\u0646\u0635\u06cc\u0631\u0627\u0644\u062f\u06cc\u0646 \u0637\u0648\u0633\u06cc",
			"\u0627\u0641\u0644\u0627\u0637\u0648\u0646", "\u0627\u0631\u0634\u0645\u06cc\u062f\u0633",
			"\u0628\u0627\u0628\u0627\u0637\u0627\u0647\u0631", "\u0628\u0637\u0644\u0645\u06cc\u0648\u0633",
			"\u06af\u0631\u0627\u0647\u0627\u0645\u0628\u0644", "\u0627\u0628\u0646 \u0633\u06cc\u0646\u0627",
			"\u0646\u06cc\u0644\u0632 \u0628\u0648\u0631", "\u0628\u0648\u0632\u062c\u0627\u0646\u06cc",
			"\u0628\u0632\u0631\u06af \u0645\u0647\u0631", "\u062f\u0627\u0648\u06cc\u0646\u0686\u06cc",
			"\u0627\u0628\u0646 \u0647\u06cc\u062b\u0645", "\u0641\u0627\u0631\u0646\u0647\u0627\u06cc\u062a",
			"\u0641\u06cc\u062b\u0627\u063a\u0648\u0631\u062b", "\u0645\u06cc\u0631\u062f\u0627\u0645\u0627\u062f",
			"\u0646\u0627\u0635\u0631 \u062e\u0633\u0631\u0648", "\u0631\u0627\u062f\u0631\u0641\u0648\u0631\u062f",
			"\u0627\u0646\u06cc\u0634\u062a\u0646", "\u0627\u062f\u06cc\u0633\u0648\u0646",
			"\u0641\u0627\u0631\u0627\u062f\u06cc", "\u0641\u0631\u0634\u0686\u06cc\u0627\u0646",
			"\u0641\u0644\u0645\u06cc\u0646\u06af", "\u0641\u0631\u062f\u0648\u0633\u06cc",
			"\u06af\u0627\u0644\u06cc\u0644\u0647", "\u06af\u0648\u062a\u0646\u0628\u0631\u06af",
			"\u0647\u0644\u0646 \u06a9\u0644\u0631", "\u062c\u0627\u0644\u06cc\u0646\u0648\u0633",
			"\u06a9\u0627\u0644\u0648\u06cc\u0646", "\u062e\u0648\u0627\u0631\u0632\u0645\u06cc",
			"\u06a9\u0646\u0641\u0633\u06cc\u0648\u0633", "\u06a9\u067e\u0631\u0646\u06cc\u06a9",
			"\u0644\u0627\u0648\u0627\u0632\u06cc\u0647", "\u0645\u0644\u0627\u0635\u062f\u0631\u0627",
			"\u0627\u0631\u0633\u0637\u0648", "\u0628\u0642\u0631\u0627\u0637", "\u062f\u0647\u062e\u062f\u0627",
			"\u062f\u06a9\u0627\u0631\u062a", "\u062d\u0633\u0627\u0628\u06cc", "\u0645\u0627\u06a9\u0633\u0648\u0644",
			"\u0645\u0646\u062f\u0644\u06cc\u0641", "\u0645\u0648\u0644\u0648\u06cc", "\u0646\u0638\u0627\u0645\u06cc",
			"\u0646\u06cc\u0648\u062a\u0646", "\u0627\u0642\u0644\u06cc\u062f\u0633",
			"\u067e\u0627\u0633\u06a9\u0627\u0644", "\u067e\u0627\u0633\u062a\u0648\u0631",
			"\u0634\u0647\u0631\u06cc\u0627\u0631", "\u0632\u0647\u0631\u0627\u0648\u06cc", "\u0639\u0637\u0627\u0631",
			"\u0628\u0647\u0627\u0631", "\u0628\u0646\u0632", "\u0628\u0648\u06cc\u0644", "\u062f\u06cc\u0632\u0644",
			"\u0647\u0627\u0628\u0644", "\u062d\u0627\u0641\u0638", "\u0647\u0627\u0644\u06cc",
			"\u06a9\u0627\u0646\u062a", "\u062e\u06cc\u0627\u0645", "\u0627\u0648\u06cc\u0644\u0631",
			"\u0631\u0648\u062f\u06a9\u06cc", "\u0633\u0639\u062f\u06cc", "\u0633\u0642\u0631\u0627\u0637",
			"\u0633\u067e\u0647\u0631\u06cc", "\u0648\u0644\u062a\u0627", "\u06af\u0648\u0633", "\u0698\u0648\u0644",
			"\u0648\u0627\u062a" };

	public String[] subjectKeys = { "akhavan", "ansari", "babij",
			"bahai", "bironi", "fransisbiken", "hershel",
			"jaberebnhayan", "kamalolmolk", "kashani", "kori", "lotfizade",
			"nima", "parvin", "razi", "tosi", "aflaton", "arashmidos",
			"babataher", "batlamius", "bel", "boali", "bor", "bozjani",
			"bozorgmehr", "davinchi", "ebnhisam", "farenhit", "fisaghores",
			"mirdamad", "naserkhosro", "raderford", "anishtan", "edison",
			"farade", "farshchian", "feleming", "ferdosi", "galile",
			"gotenberg", "helenkeler", "jalinos", "kelvin", "kharazmi",
			"konfisios", "kopernic", "lavazie", "molasadra", "arasto",
			"boghrat", "dehkhoda", "dekart", "hesabi", "maksol", "mandaliof",
			"molana", "nezami", "nioton", "oghlidos", "pascal", "pastor",
			"shahriar", "zahravi", "atar", "bahar", "benz", "boil", "disel",
			"habel", "hafez", "hali", "kant", "khayam", "oiler", "rodaki",
			"sadi", "soghrat", "sohrab", "volt", "gos", "jol", "wat" };

	// Click handler bound from the layout
	public void M(View v) {
		// Finds the tapped view's position by comparing its id with each of the sixteen list
		// entries. With no match the index stays 0 and the first subject of the page opens. Relies
		// on onCreate having filled subjectButtons with all sixteen buttons.
		Button selectedButton = (Button) v;
		int buttonIndex = 0;
		for (int i = 0; i < 16; i++) {
			if (selectedButton.getId() == ((Button) subjectButtons.get(i))
					.getId()) {
				buttonIndex = i;
			}
		}

		Intent subjectsActivity = new Intent(this, Show_Subjects2.class);
		// The number is 1-based and offset by 64 and is sent as a string. The third button, index
		// 2, gives "67", and the full range is "65" to "80", one above the 0-based title position
		// 64 + i shown on the same button.
		subjectsActivity.putExtra("subject_number", String.valueOf(buttonIndex + 1 + 64));
		// Group code 55 tells the detail activity which page the subject came from.
		subjectsActivity.putExtra("b", 55);
		startActivity(subjectsActivity);
		// Finishing takes this page off the back stack, so it is not left behind the detail
		// screen.
		finish();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The helper only observes the event; it is always passed on to normal dispatch as well,
		// so buttons still receive every touch.
		touchHandler.filterTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m55);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// Each getInt falls back to the field's current value, which is 0 on a fresh instance, so
		// a first launch starts with progress 0 and nothing bought.
		progress = prefs.getInt("x", progress);
		bought2 = prefs.getInt("buy2", bought2);
		bought3 = prefs.getInt("buy3", bought3);
		bought4 = prefs.getInt("buy4", bought4);
		bought5 = prefs.getInt("buy5", bought5);

		// Must exist before the first touch arrives, because dispatchTouchEvent calls it
		// unconditionally.
		touchHandler = new SwipeGestureHelper(this, this);

		Bundle extras = getIntent().getExtras();
		// When any extras arrive, every counter is taken from them, with a missing key reading as
		// 0 through Bundle.getInt. The result overwrites the stored values, so the caller's values
		// win over those loaded above.
		if (extras != null) {
			progress = extras.getInt("x");
			bought2 = extras.getInt("buy2");
			bought3 = extras.getInt("buy3");
			bought4 = extras.getInt("buy4");
			bought5 = extras.getInt("buy5");
			dash = extras.getString("dash");
			wrong = extras.getString("wrong");
			prefsEditor.putInt("buy2", bought2);
			prefsEditor.putInt("buy3", bought3);
			prefsEditor.putInt("buy4", bought4);
			prefsEditor.putInt("buy5", bought5);
			prefsEditor.putInt("x", progress);
			// commit writes synchronously, so the new values are stored before the buttons are
			// configured.
			prefsEditor.commit();
		}

		// Ids b64 to b79 map in order to subjectButton1 to subjectButton16.
		subjectButton1 = (Button) findViewById(R.id.b64);
		subjectButton2 = (Button) findViewById(R.id.b65);
		subjectButton3 = (Button) findViewById(R.id.b66);
		subjectButton4 = (Button) findViewById(R.id.b67);
		subjectButton5 = (Button) findViewById(R.id.b68);
		subjectButton6 = (Button) findViewById(R.id.b69);
		subjectButton7 = (Button) findViewById(R.id.b70);
		subjectButton8 = (Button) findViewById(R.id.b71);
		subjectButton9 = (Button) findViewById(R.id.b72);
		subjectButton10 = (Button) findViewById(R.id.b73);
		subjectButton11 = (Button) findViewById(R.id.b74);
		subjectButton12 = (Button) findViewById(R.id.b75);
		subjectButton13 = (Button) findViewById(R.id.b76);
		subjectButton14 = (Button) findViewById(R.id.b77);
		subjectButton15 = (Button) findViewById(R.id.b78);
		subjectButton16 = (Button) findViewById(R.id.b79);
		shelfButton = (Button) findViewById(R.id.ghafase);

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
		subjectButtons.add(subjectButton16);

		// Every subject button starts hidden and disabled, so locked is the default and only the
		// check below can reveal them.
		for (int i = 0; i < 16; i++) {
			((Button) subjectButtons.get(i)).setVisibility(View.INVISIBLE);
			((Button) subjectButtons.get(i)).setEnabled(false);
		}

		// Unlocks when progress is at least 48 or bought2 is at least 4. Progress 48 alone
		// unlocks, and so does progress 10 with bought2 4, while progress 47 with bought2 3 stays
		// locked. Once unlocked, button i shows subjectTitles[i + 64] and the shelf button is
		// hidden and disabled.
		if (progress > 47 || bought2 > 3) {
			for (int i = 0; i < 16; i++) {
				shelfButton.setVisibility(View.INVISIBLE);
				shelfButton.setEnabled(false);
				((Button) subjectButtons.get(i)).setVisibility(View.VISIBLE);
				((Button) subjectButtons.get(i)).setEnabled(true);
				((Button) subjectButtons.get(i))
						.setText(subjectTitles[(i + 64)]);
			}
		}

		// Attached in both states; once unlocked, the shelf button is invisible and disabled, so
		// it takes no clicks.
		shelfButton.setOnClickListener(new BuyM55Click(this));

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens H with extra o set to 1 and closes this page; the event is still handed to
		// the superclass afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent wordsAct = new Intent();
			// The target is named by package and class strings, so renaming either breaks this
			// navigation at run time rather than at compile time.
			wordsAct.setClassName("ir.norvefen.apple",
					"ir.norvefen.apple.H");
			wordsAct.putExtra("o", 1);
			startActivity(wordsAct);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onSwipe(int type) {
		// Swipe type codes come from SwipeGestureHelper. Only 3 and 4 navigate, starting M11 and
		// M44 with no extras; any other code is ignored.
		switch (type) {
		case 3: {
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple",
					"ir.norvefen.apple.M11");
			startActivity(intent);
			finish();
			break;
		}
		case 4: {
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple",
					"ir.norvefen.apple.M44");
			startActivity(intent);
			finish();
			break;
		}
		}

	}

	/**
	 * Required by SwipeListener; a double tap does nothing on this page.
	 */
	@Override
	public void onDoubleTap() {

	}

}
