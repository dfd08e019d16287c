/*
 * Shows the third page of subjects, whose sixteen buttons open subjects 33 to 48 and unlock
 * according to the stored progress value. onCreate reads progress from the default shared
 * preferences under x. An intent's extras can override it, and the new value is saved back. All
 * sixteen buttons start disabled but stay visible; each unlocked one also gets its icon from
 * subjectIcons. Swipes reported through SwipeGestureHelper move to M4 or M2 carrying progress, and
 * the back key opens H.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class M3 extends Activity implements SwipeListener{
	/**
	 * Buttons b32 to b47. List position i in subjectButtons stands for subject i + 33.
	 */
	Button button32;
	Button button33;
	Button button34;
	Button button35;
	Button button36;
	Button button37;
	Button button38;
	Button button39;
	Button button40;
	Button button41;
	Button button42;
	Button button43;
	Button button44;
	Button button45;
	Button button46;
	Button button47;
	SharedPreferences prefs; //shared preferences variable 
	SharedPreferences.Editor prefsEditor;
	ArrayList subjectButtons = new ArrayList();
	/**
	 * Drawable ids for all subjects; this page reads indices 32 to 47.
	 */
	public int[] subjectIcons = { R.drawable.bironi, R.drawable.tosi, R.drawable.parvin, R.drawable.fransisbiken, 
			R.drawable.jaberebnhayan, R.drawable.kashani, R.drawable.hershel, R.drawable.razi, R.drawable.khavan,
			R.drawable.ansari,R.drawable.babij,R.drawable.kamalolmolk,R.drawable.nima,R.drawable.bahai,R.drawable.kori,
			R.drawable.lotfizade,R.drawable.naserkhosro,R.drawable.babataher,R.drawable.bel,R.drawable.boali, R.drawable.bor, 
			R.drawable.bozorgmehr, R.drawable.ebnhisam, R.drawable.farenhit, R.drawable.fisaghores, R.drawable.mirdamad,
	 		R.drawable.raderford, R.drawable.aflaton, R.drawable.arashmidos, R.drawable.batlamius, R.drawable.bozjani,
			R.drawable.davinchi,R.drawable.farshchian,R.drawable.gotenberg, R.drawable.helenkeler,R.drawable.jalinos,
			R.drawable.kharazmi,R.drawable.konfisios,R.drawable.lavazie,R.drawable.molasadra, R.drawable.anishtan,
			R.drawable.edison,R.drawable.farade,R.drawable.feleming, R.drawable.ferdosi, R.drawable.galile, R.drawable.kelvin,
			R.drawable.kopernic, R.drawable.maksol, R.drawable.mandaliof, R.drawable.oghlidos,R.drawable.pascal, 
			R.drawable.pastor, R.drawable.shahriar, R.drawable.zahravi, R.drawable.arasto, R.drawable.boghrat, 
			R.drawable.dehkhoda, R.drawable.dekart,R.drawable.hesabi,R.drawable.molana,R.drawable.nezami, R.drawable.nioton,
		 	R.drawable.oiler,R.drawable.rodaki,R.drawable.soghrat,R.drawable.sohrab,R.drawable.atar, R.drawable.bahar, 
			R.drawable.boil, R.drawable.disel, R.drawable.habel, R.drawable.hafez, R.drawable.hali, R.drawable.kant, R.drawable.khayam, R.drawable.sadi,
			R.drawable.volt, R.drawable.benz, R.drawable.gos, R.drawable.jol, R.drawable.wat
					
	};
	public String[] subjectCodes = { "bironi", "tosi", "parvin", "fransisbiken", 
			"jaberebnhayan", "kashani", "hershel", "razi", "akhavan",
			"ansari","babij","kamalolmolk","nim","bahai","kori",
			"lotfizade","naserkhosro","babataher","bel","boali", "bor", 
			"bozorgmehr", "ebnhisam", "farenhit", "fisaghores", "mirdamad",
	 		"raderford", "aflaton", "arashmidos", "batlamius", "bozjani",
			"davinchi","farshchian","gotenberg", "helenkeler","jalinos",
			"kharazmi","konfisios","lavazie","molasadra", "anishtan",
			"edison","farade","feleming", "ferdosi", "galile", "kelvin",
			"kopernic", "maksol", "mandaliof", "oghlidos","pascal", 
			"pastor", "shahriar", "zahravi", "arasto", "boghrat", 
			"dehkhoda", "dekart","hesabi","molana","nezami", "nioton",
		 	"oiler","rodaki","soghrat","sohrab","atar", "bahar", 
			"boil", "disel", "habel", "hafez", "hali", "kant", "khayam", "sadi",
			"volt", "benz", "gos", "jol", "wat"
			};
	/**
	 * Number of subjects reached, read from x; it decides how many buttons unlock.
	 */
	int progress;
	String dashData = null;
	String wrongData = null;
	private SwipeGestureHelper touchHandler;

	// click handler of the subject buttons, wired by name from the layout
	public void M(View view) {
		// Searches the sixteen buttons for the clicked id; an unmatched id falls back to index 0.
		// Example: button35 is at position 3, giving subject_number 3 + 1 + 32 = 36.
		Button button = (Button) view;
		int index = 0;
		for (int i = 0; i < 16; i++) {
			if (button.getId() == (((Button) subjectButtons.get(i)).getId())) {
				index = i;
			}
		}

		Intent intent = new Intent(this, Show_Subjects.class);
		intent.putExtra("subject_number", String.valueOf(index + 1 + 32));
		// Opens Show_Subjects rather than Show_Subjects2, with b set to 3 for this page.
		intent.putExtra("b", 3);
		startActivity(intent);
		finish();
	}	

	@Override
	public void onSwipe(int direction) {
		// Both directions pass progress along, so neighbouring pages see the same value; other
		// directions are ignored.
		switch (direction) {
		// forward to the next page
		case 3: {
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M4");
			intent.putExtra("x", progress);
			startActivity(intent);
			finish();
			break;
		}
		// back to the previous page
		case 4: {
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M2");
			intent.putExtra("x", progress);
			startActivity(intent);
			finish();
			break;
		}
		}
	}

	@Override
	public void onDoubleTap() {
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
	// Feeds each touch to the gesture helper before normal dispatch, which keeps button clicks
	// working.
	touchHandler.filterTouch(event);
	return super.dispatchTouchEvent(event);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m3);
		//vertical only
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
		//shared preferences stuff
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// The saved value is the fallback, or 0 if x was never stored.
		progress = prefs.getInt("x",progress);
		touchHandler = new SwipeGestureHelper(this,this);
		Bundle extras = getIntent().getExtras();
		// Extras take priority over preferences. A missing x extra reads as 0 and is saved as 0.
		// commit writes synchronously before the buttons are set up.
		if (extras != null) {
			progress = extras.getInt("x");
			dashData = extras.getString("dash");
			wrongData = extras.getString("wrong");
			prefsEditor.putInt("x", progress);
			prefsEditor.commit();
		}
		button32 = (Button) findViewById(R.id.b32);
		button33 = (Button) findViewById(R.id.b33);
		button34 = (Button) findViewById(R.id.b34);
		button35 = (Button) findViewById(R.id.b35);
		button36 = (Button) findViewById(R.id.b36);
		button37 = (Button) findViewById(R.id.b37);
		button38 = (Button) findViewById(R.id.b38);
		button39 = (Button) findViewById(R.id.b39);
		button40 = (Button) findViewById(R.id.b40);
		button41 = (Button) findViewById(R.id.b41);
		button42 = (Button) findViewById(R.id.b42);
		button43 = (Button) findViewById(R.id.b43);
		button44 = (Button) findViewById(R.id.b44);
		button45 = (Button) findViewById(R.id.b45);
		button46 = (Button) findViewById(R.id.b46);
		button47 = (Button) findViewById(R.id.b47);
		subjectButtons.add(button32);
		subjectButtons.add(button33);
		subjectButtons.add(button34);
        subjectButtons.add(button35);
		subjectButtons.add(button36);
		subjectButtons.add(button37);
		subjectButtons.add(button38);
        subjectButtons.add(button39);
		subjectButtons.add(button40);
		subjectButtons.add(button41);
		subjectButtons.add(button42);
        subjectButtons.add(button43);
		subjectButtons.add(button44);
		subjectButtons.add(button45);
		subjectButtons.add(button46);
        subjectButtons.add(button47);
		// Buttons are only disabled, not hidden, so locked subjects stay on screen without an icon
		// being set.
		for (int i = 0; i < 16 ; i++) {
		        ((Button) subjectButtons.get(i)).setEnabled(false);
		}
		// Below 31 nothing unlocks, and above 47 all sixteen unlock. Between those, the first
		// progress - 32 buttons unlock. At 31 or 32 that bound is -1 or 0, so nothing unlocks.
		if (progress >= 31) {
			if (progress > 47) {
				// Icon index i + 32 pairs button32 with subjectIcons[32] and button47 with
				// subjectIcons[47].
				for (int i = 0; i < 16 ; i++) {
			        ((Button) subjectButtons.get(i)).setEnabled(true);
			        ((Button) subjectButtons.get(i)).setBackgroundResource(subjectIcons[i + 32]);
				}
			}
			else {
				// Example: progress 35 enables buttons 0 to 2 with icons 32 to 34. Progress 47
				// enables fifteen buttons, so button47 stays locked until progress exceeds 47.
				for (int i = 0; i < progress - 32 ; i++) {
			        ((Button) subjectButtons.get(i)).setEnabled(true);
			        ((Button) subjectButtons.get(i)).setBackgroundResource(subjectIcons[i + 32]);
				}
			}
			
			
	    }
		
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens H with o set to 1 and finishes this page. super.onKeyDown still runs for this
        // key and every other key.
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
