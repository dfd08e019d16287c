/*
 * Shows the second page of subjects, whose sixteen buttons open subjects 17 to 32, and lets swipes
 * and the back key move to other screens. onCreate first reads progress and the buy2 counter from
 * the default shared preferences. When the launching intent carries extras, those values replace
 * them, along with buy3 to buy5 and two strings, and the counters are written back. The buttons
 * stay hidden unless progress is above 31 or buy2 is positive; until then only the shelf button
 * shows, and its clicks go to BuyM22Click. Every touch is also fed to a SwipeGestureHelper built
 * with this activity as its listener.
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

public class M22 extends Activity implements SwipeListener {
	/**
	 * Sixteen subject buttons, b16 to b31. onCreate adds them to subjectButtons in this order, so
	 * list position i stands for subject i + 17.
	 */
	Button button16;
	Button button17;
	Button button18;
	Button button19;
	Button button20;
	Button button21;
	Button button22;
	Button button23;
	Button button24;
	Button button25;
	Button button26;
	Button button27;
	Button button28;
	Button button29;
	Button button30;
	Button button31;
	/**
	 * Shown only while the page is locked; it is hidden and disabled once the subject buttons
	 * unlock.
	 */
	Button shelfButton;
	SharedPreferences prefs; //shared preferences variable 
	SharedPreferences.Editor prefsEditor;
	/**
	 * Holds the sixteen subject buttons in order. M and both loops in onCreate index it from 0 to
	 * 15, so it must hold exactly these sixteen entries.
	 */
	ArrayList subjectButtons = new ArrayList();
	public String[] subjectNames = {"bironi", "tosi", "parvin", "fransisbiken", "jaberebnhayan", "kashani", "hershel", "razi",
									"khavan", "ansari", "babij", "kamalolmolk", "nim", "bahai", "kori", "lotfizade", "naserkhosro", 
									"babataher", "bel", "boali", "bor", "bozorgmehr", "ebnhisam", "farenhit", "fisaghores",
									"mirdamad", "raderford", "aflaton", "arashmidos", "batlamius", "bozjani", "davinchi",
									"farshchian", "gotenberg", "helenkeler", "jalinos", "kharazmi", "konfisios", "lavazie",
									"molasadra", "anishtan", "edison", "farade", "feleming", "ferdosi", "galile", "kelvin",
									"kopernic", "maksol", "mandaliof", "oghlidos", "pascal", "pastor", "shahriar", "zahravi",
									"arasto", "boghrat", "dehkhoda", "dekart", "hanri", "hesabi", "molana", "nezami", "nioton",
									"oiler", "rodaki", "soghrat", "sohrab", "atar", "bahar", "boil", "disel", "habel", "hafez",
									"hali", "kant", "khayam", "sadi", "volt", "benz", "gos", "jol", "wat"
	                                };
	/**
	 * Display labels; this page reads indices 16 to 31, one per button.
	 */
	public String[] subjectTitles = {"اخوان ثالث", "شیخ انصاری", "چارلزبابیج", "شیخ بهایی", "ابوریحان بیرونی", "فرانسیس بیکن",
									 "ویلیام هرشل", "جابرابن حیان", "کمال الملک", "جمشید کاشانی", "ماری کوری", "لطفی زاده",
									 "نیما یوشیج", "پروین اعتصامی", "زکریای رازی", "نصیرالدین طوسی", "افلاطون", "ارشمیدس", 
									 "باباطاهر", "بطلمیوس", "گراهامبل", "ابن سینا", "نیلز بور", "بوزجانی", "بزرگ مهر",
									 "داوینچی", "ابن هیثم", "فارنهایت", "فیثاغورث", "میرداماد", "ناصر خسرو", "رادرفورد", 
									 "انیشتن", "ادیسون", "فارادی", "فرشچیان", "فلمینگ", "فردوسی", "گالیله", "گوتنبرگ",
									 "هلن کلر", "جالینوس", "کالوین", "خوارزمی", "کنفسیوس", "کپرنیک", "لاوازیه", "ملاصدرا",
									 "ارسطو", "بقراط", "دهخدا", "دکارت", "حسابی", "ماکسول", "مندلیف", "مولوی", "نظامی", 
									 "نیوتن", "اقلیدس", "پاسکال","پاستور", "شهریار", "زهراوی", "عطار", "بهار","بنز", 
									 "بویل", "دیزل", "هابل","حافظ",  "هالی", "کانت", "خیام",  "اویلر","رودکی", "سعدی", 
									"سقراط", "سپهری", "ولتا", "گوس", "ژول", "وات"
    };
	/**
	 * Stored under key x. Any value above 31 unlocks this page.
	 */
	int progress;
	/**
	 * Stored under buy2; any positive value also unlocks this page. buy3 to buy5 are only saved
	 * and forwarded on a forward swipe.
	 */
	int purchase2;
	int purchase3;
	int purchase4;
	int purchase5;
	int purchase1 = 0;
	/**
	 * Copied from the dash and wrong extras when present; they stay null otherwise.
	 */
	String dashData = null;
	String wrongData = null;
	/**
	 * Created in onCreate. dispatchTouchEvent calls it on every touch, so it must exist before the
	 * first touch arrives.
	 */
	private SwipeGestureHelper touchHandler;

	// click handler of the subject buttons, wired by name from the layout
	public void M(View view) {
		// Linear search for the clicked id among the sixteen buttons; if nothing matches, index
		// stays 0 and the first subject opens. Example: button18 sits at position 2, so
		// subject_number becomes 2 + 1 + 16 = 19, sent as a string.
		Button button = (Button) view;
		int index = 0;
		for (int i = 0; i < 16; i++) {
			if (button.getId() == (((Button) subjectButtons.get(i)).getId())) {
				index = i;
			}
		}

		Intent intent = new Intent(this, Show_Subjects2.class);
		intent.putExtra("subject_number", String.valueOf(index + 1 + 16));
		// The b extra carries 22 for this page alongside the subject number.
		intent.putExtra("b", 22);
		startActivity(intent);
		// This page is finished, so it does not stay underneath the subject screen.
		finish();
	}

	@Override
	public void onSwipe(int direction) {
		switch (direction) {
		// forward to the next page
		case 3: {
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M33");
			// Passes progress and all four purchase counters on, so the next page gets the current
			// values as extras.
			intent.putExtra("x", progress);
			intent.putExtra("buy2", purchase2);
			intent.putExtra("buy3", purchase3);
			intent.putExtra("buy4", purchase4);
			intent.putExtra("buy5", purchase5);
			startActivity(intent);
			finish();
			break;
		}
		// back to the previous page
		case 4: {
			// Unlike the forward case, no extras are sent here.
			Intent intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M11");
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
	// Each touch goes to the gesture helper first and then to normal dispatch, so the buttons
	// still receive their clicks.
	touchHandler.filterTouch(event);
	return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m22);
		//vertical only
		setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//shared preferences stuff
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		// Saved values serve as the fallback; the field default 0 is used when a key was never
		// written.
		progress = prefs.getInt("x",progress);
		purchase2 = prefs.getInt("buy2",purchase2);
		touchHandler = new SwipeGestureHelper(this,this);
		Bundle extras = getIntent().getExtras();
		// Extras take priority over saved values. getInt returns 0 for a missing key, so extras
		// without x set progress to 0, and that 0 is saved.
		if (extras != null) {
			progress = extras.getInt("x");
			purchase2 = extras.getInt("buy2");
			purchase3 = extras.getInt("buy3");
			purchase4 = extras.getInt("buy4");
			purchase5 = extras.getInt("buy5");
			dashData = extras.getString("dash");
			wrongData = extras.getString("wrong");
			prefsEditor.putInt("buy2", purchase2);
			prefsEditor.putInt("buy3", purchase3);
			prefsEditor.putInt("buy4", purchase4);
			prefsEditor.putInt("buy5", purchase5);
			prefsEditor.putInt("x", progress);
			// commit writes synchronously, so the stored values are updated before the buttons are
			// set up.
			prefsEditor.commit();
		}
		button16 = (Button) findViewById(R.id.b16);
		button17 = (Button) findViewById(R.id.b17);
		button18 = (Button) findViewById(R.id.b18);
		button19 = (Button) findViewById(R.id.b19);
		button20 = (Button) findViewById(R.id.b20);
		button21 = (Button) findViewById(R.id.b21);
		button22 = (Button) findViewById(R.id.b22);
		button23 = (Button) findViewById(R.id.b23);
		button24 = (Button) findViewById(R.id.b24);
		button25 = (Button) findViewById(R.id.b25);
		button26 = (Button) findViewById(R.id.b26);
		button27 = (Button) findViewById(R.id.b27);
		button28 = (Button) findViewById(R.id.b28);
		button29 = (Button) findViewById(R.id.b29);
		button30 = (Button) findViewById(R.id.b30);
		button31 = (Button) findViewById(R.id.b31);
		shelfButton =  (Button) findViewById(R.id.ghafase);
		// The order of these adds fixes the list positions that M and the title lookup rely on.
		subjectButtons.add(button16);
		subjectButtons.add(button17);
		subjectButtons.add(button18);
        subjectButtons.add(button19);
		subjectButtons.add(button20);
		subjectButtons.add(button21);
		subjectButtons.add(button22);
        subjectButtons.add(button23);
		subjectButtons.add(button24);
		subjectButtons.add(button25);
		subjectButtons.add(button26);
        subjectButtons.add(button27);
		subjectButtons.add(button28);
		subjectButtons.add(button29);
		subjectButtons.add(button30);
        subjectButtons.add(button31);
		// Start locked, with every subject button hidden and disabled.
		for (int i = 0; i < 16 ; i++) {
				((Button) subjectButtons.get(i)).setVisibility(View.INVISIBLE);
		        ((Button) subjectButtons.get(i)).setEnabled(false);
		}
		
		// Unlocks when progress is above 31 or buy2 is positive. Example: progress 32 with buy2 0
		// unlocks, while progress 31 with buy2 0 leaves only the shelf button. Button i gets title
		// i + 16, so button16 shows subjectTitles[16].
		if (((progress > 31) || (purchase2 > 0))) {
			for (int i = 0; i < 16 ; i++) {
				shelfButton.setVisibility(View.INVISIBLE);
		    	shelfButton.setEnabled(false);
				((Button) subjectButtons.get(i)).setVisibility(View.VISIBLE);
				((Button) subjectButtons.get(i)).setEnabled(true);
					((Button) subjectButtons.get(i)).setText(subjectTitles[i + 16]);
			}
		}

		// The listener is registered in both states, but once the page is unlocked the shelf
		// button is hidden and disabled.
		shelfButton.setOnClickListener(new BuyM22Click(this));
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens H with o set to 1 and finishes this page. super.onKeyDown still runs
        // afterwards for this key and every other key.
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
