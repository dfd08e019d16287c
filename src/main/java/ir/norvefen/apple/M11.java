/*
 * Shows a page of sixteen subject buttons labelled with the first sixteen entries of subjectTitles
 * and sends the user onward from it. onCreate restores progress and buyState from the default
 * shared preferences. When the launch intent carries any extras, it replaces both values with
 * those extras and saves them back. A tap on a subject button opens Show_Subjects2 with the tapped
 * position, a swipe reported as direction 3 opens M22 carrying progress and buyState, and the back
 * key returns to H. Every touch is handed to gestureHandler first, so swipes are detected while
 * buttons still get their clicks.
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

public class M11 extends Activity implements SwipeListener {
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
	Button shelfButton;

	/**
	 * Read from preference "buy2", replaced by the "book" extra when extras exist, and forwarded
	 * to M22 as "buy2".
	 */
	int buyState;
	int progress;

	/**
	 * Holds the sixteen subject buttons so that position i is the button with id b{i}; both the
	 * label loop and M rely on that order.
	 */
	ArrayList subjectButtons = new ArrayList();
	private SwipeGestureHelper gestureHandler;
	public String subjectKeys[] = { "akhavan", "ansari", "babij", "bahai",
			"bironi", "fransisbiken", "hershel", "jaberebnhayan",
			"kamalolmolk", "kashani", "kori", "lotfizade", "nima", "parvin",
			"razi", "tosi", "aflaton", "arashmidos", "babataher", "batlamius",
			"bel", "boali", "bor", "bozjani", "bozorgmehr", "davinchi",
			"ebnhisam", "farenhit", "fisaghores", "mirdamad", "naserkhosro",
			"raderford", "anishtan", "edison", "farade", "farshchian",
			"feleming", "ferdosi", "galile", "gotenberg", "helenkeler",
			"jalinos", "kelvin", "kharazmi", "konfisios", "kopernic",
			"lavazie", "molasadra", "arasto", "boghrat", "dehkhoda", "dekart",
			"hesabi", "maksol", "mandaliof", "molana", "nezami", "nioton",
			"oghlidos", "pascal", "pastor", "shahriar", "zahravi", "atar",
			"bahar", "benz", "boil", "disel", "habel", "hafez", "hali", "kant",
			"khayam", "oiler", "rodaki", "sadi", "soghrat", "sohrab", "volt",
			"gos", "jol", "wat" };
	/**
	 * Only indices 0 to 15 are used here, as the labels of the sixteen buttons.
	 */
	public String subjectTitles[] = { "مهدی اخوان ثالث", "شیخ عبدالله انصاری",
			"چارلزبابیج", "شیخ بهایی", "ابوریحان بیرونی", "فرانسیس بیکن",
			"ویلیام هرشل", "جابرابن حیان", "کمال الملک",
			"غیاث الدین جمشید کاشانی", "ماری کوری", "لطفی زاده", "نیما یوشیج",
			"پروین اعتصامی", "محمدابن زکریای رازی", "خواجه نصیرالدین طوسی",
			"افلاطون", "ارشمیدس", "باباطاهر", "بطلمیوس", "گراهامبل",
			"ابن سینا", "نیلز بور", "بوزجانی", "بزرگ مهر", "داوینچی",
			"ابن هیثم", "فارنهایت", "فیثاغورث", "میرداماد", "ناصر خسرو",
			"رادرفورد", "انیشتن", "ادیسون", "فارادی", "فرشچیان", "فلمینگ",
			"فردوسی", "گالیله", "گوتنبرگ", "هلن کلر", "جالینوس", "کالوین",
			"خوارزمی", "کنفسیوس", "کپرنیک", "لاوازیه", "ملاصدرا", "ارسطو",
			"بقراط", "دهخدا", "دکارت", "حسابی", "ماکسول", "مندلیف", "مولوی",
			"نظامی", "نیوتن", "اقلیدس", "پاسکال", "پاستور", "شهریار",
			"زهراوی", "عطار", "بهار", "بنز", "بویل", "دیزل", "هابل", "حافظ",
			"هالی", "کانت", "خیام", "اویلر", "رودکی", "سعدی", "سقراط",
			"سپهری", "ولتا", "گوس", "ژول", "وات" };
	String dashExtra = null;
	String wrongExtra = null;

	public void M(View v) {
		Button btn = (Button) v;
		int i, id = 0;
		// Compares the tapped view's id with each button in turn; id stays 0 if nothing matches,
		// so an unknown view opens subject 1. Any view passed in must be a Button or the cast
		// throws.
		for (i = 0; i < 16; i++)
			id = btn.getId() == ((Button) subjectButtons.get(i)).getId() ? i
					: id;

		Intent intent = new Intent(M11.this,
				Show_Subjects2.class);
		// Numbering is one-based: the button at index 4 sends "5", index 15 sends "16".
		intent.putExtra("subject_number", String.valueOf(id + 1));
		intent.putExtra("b", 11);
		startActivity(intent);
		// Finishing removes this page from the back stack, so returning from the subject does not
		// land here.
		finish();
	}

	@Override
	public void onSwipe(int direction) {
		// direction codes as reported by SwipeGestureHelper
		switch (direction) {
		case 3:

			Intent intent = new Intent(M11.this,
					M22.class);
			intent.putExtra("x", progress);
			intent.putExtra("buy2", buyState);
			startActivity(intent);
			finish();

			break;

		default:
			break;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Lets the helper see every event before normal dispatch; returning super's result keeps
		// button clicks working.
		gestureHandler.filterTouch(event);
		return super.dispatchTouchEvent(event);
	}

	SharedPreferences prefs;
	Editor prefsEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();

		// The current field values (0 on first creation) serve as defaults when nothing has been
		// saved yet.
		progress = prefs.getInt("x", progress);
		buyState = prefs.getInt("buy2", buyState);

		gestureHandler = new SwipeGestureHelper(this, this);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			// Bundle.getInt yields 0 for a missing key, so an extras bundle without "x" sets
			// progress to 0, and that 0 is then saved.
			progress = extras.getInt("x");
			buyState = extras.getInt("book");
			dashExtra = extras.getString("dash");
			wrongExtra = extras.getString("wrong");
			// Saves under keys "book" and "x"; commit writes synchronously before the layout is
			// wired up.
			prefsEditor.putInt("book", buyState);
			prefsEditor.putInt("x", progress);
			prefsEditor.commit();

		}

		subjectButton0 = (Button) findViewById(R.id.b0);
		subjectButton1 = (Button) findViewById(R.id.b1);
		subjectButton2 = (Button) findViewById(R.id.b2);
		subjectButton3 = (Button) findViewById(R.id.b3);
		subjectButton4 = (Button) findViewById(R.id.b4);
		subjectButton5 = (Button) findViewById(R.id.b5);
		subjectButton6 = (Button) findViewById(R.id.b6);
		subjectButton7 = (Button) findViewById(R.id.b7);
		subjectButton8 = (Button) findViewById(R.id.b8);
		subjectButton9 = (Button) findViewById(R.id.b9);
		subjectButton10 = (Button) findViewById(R.id.b10);
		subjectButton11 = (Button) findViewById(R.id.b11);
		subjectButton12 = (Button) findViewById(R.id.b12);
		subjectButton13 = (Button) findViewById(R.id.b13);
		subjectButton14 = (Button) findViewById(R.id.b14);
		subjectButton15 = (Button) findViewById(R.id.b15);
		shelfButton = (Button) findViewById(R.id.ghafase);

		// Insertion order defines the index each button gets in subjectButtons.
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

		for (int i = 0; i < 16; i++) {
			((Button) subjectButtons.get(i)).setText(subjectTitles[i]);
		}

		// The shelf button gets its own listener, which receives this activity.
		shelfButton.setOnClickListener(new BuyM11Click(M11.this));

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Opens H by class name with extra "o" set to 1, then finishes this page.
			Intent main = new Intent();
			main.setClassName("ir.norvefen.apple", "ir.norvefen.apple.H");
			main.putExtra("o", 1);
			startActivity(main);

			finish();

		}

		// The event still goes to the superclass after H has been started.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Required by SwipeListener; double taps do nothing on this page.
	 */
	@Override
	public void onDoubleTap() {
	}
}
