/*
 * Shows one page of 16 subject buttons, numbered 33 to 48, that stay hidden until the page is
 * unlocked. onCreate loads the progress value and the buy2 to buy5 values from the default
 * SharedPreferences. If the launching intent carries extras, their values replace the loaded ones
 * and are saved back. A tap passed to M opens Show_Subjects2 for the chosen subject. Horizontal
 * swipes reported by SwipeGestureHelper move to M22 or M44, and the back key opens H.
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

public class M33 extends Activity implements SwipeListener {
	/**
	 * Holds button32 through button47 in that order, so list index i stands for subject 33 + i; M
	 * and onCreate both rely on this order.
	 */
	ArrayList buttons = new ArrayList();
	/**
	 * Loaded from preferences and then from extras, and handed on to M44 on a forward swipe; a
	 * buy2 above 1 unlocks this page whatever the progress is.
	 */
	int buy2, buy3, buy4, buy5;
	/**
	 * Stored under the preference and extra key "x"; a value above 47 unlocks this page.
	 */
	int progress;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Only entries 32 to 47 are used here, as the labels for button32 to button47.
	 */
	public String[] persianNames = { "اخوان ثالث", "شیخ انصاری",
			"چارلزبابیج", "شیخ بهایی", "ابوریحان بیرونی",
			"فرانسیس بیکن", "ویلیام هرشل", "جابرابن حیان",
			"کمال الملک", "جمشید کاشانی", "ماری کوری", "لطفی زاده",
			"نیما یوشیج", "پروین اعتصامی", "زکریای رازی",
			"نصیرالدین طوسی", "افلاطون", "ارشمیدس", "باباطاهر", "بطلمیوس",
			"گراهامبل", "ابن سینا", "نیلز بور", "بوزجانی", "بزرگ مهر",
			"داوینچی", "ابن هیثم", "فارنهایت", "فیثاغورث", "میرداماد",
			"ناصر خسرو", "رادرفورد", "انیشتن", "ادیسون", "فارادی",
			"فرشچیان", "فلمینگ", "فردوسی", "گالیله", "گوتنبرگ",
			"هلن کلر", "جالینوس", "کالوین", "خوارزمی", "کنفسیوس",
			"کپرنیک", "لاوازیه", "ملاصدرا", "ارسطو", "بقراط", "دهخدا",
			"دکارت", "حسابی", "ماکسول", "مندلیف", "مولوی", "نظامی",
			"نیوتن", "اقلیدس", "پاسکال", "پاستور", "شهریار", "زهراوی",
			"عطار", "بهار", "بنز", "بویل", "دیزل", "هابل", "حافظ", "هالی",
			"کانت", "خیام", "اویلر", "رودکی", "سعدی", "سقراط", "سپهری",
			"ولتا", "گوس", "ژول", "وات" };
	public String[] romanNames = { "bironi", "tosi", "parvin",
			"fransisbiken", "jaberebnhayan", "kashani", "hershel", "razi",
			"khavan", "ansari", "babij", "kamalolmolk", "nim", "bahai",
			"kori", "lotfizade", "naserkhosro", "babataher", "bel", "boali",
			"bor", "bozorgmehr", "ebnhisam", "farenhit", "fisaghores",
			"mirdamad", "raderford", "aflaton", "arashmidos", "batlamius",
			"bozjani", "davinchi", "farshchian", "gotenberg", "helenkeler",
			"jalinos", "kharazmi", "konfisios", "lavazie", "molasadra",
			"anishtan", "edison", "farade", "feleming", "ferdosi", "galile",
			"kelvin", "kopernic", "maksol", "mandaliof", "oghlidos", "pascal",
			"pastor", "shahriar", "zahravi", "arasto", "boghrat", "dehkhoda",
			"dekart", "hanri", "hesabi", "molana", "nezami", "nioton",
			"oiler", "rodaki", "soghrat", "sohrab", "atar", "bahar",
			"boil", "disel", "habel", "hafez", "hali", "kant", "khayam",
			"sadi", "volt", "benz", "gos", "jol", "wat"

	};
	private SwipeGestureHelper touchTracker;
	/**
	 * Both are read from the extras of the same names and stay null when the activity starts
	 * without extras.
	 */
	String dash = null;
	String wrong = null;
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
	Button shelfButton;

	/**
	 * Finds the tapped button by comparing its id with all 16 list entries. If none matches,
	 * number stays 0 and subject "33" is opened; for example, button34 is at index 2 and gives
	 * "35".
	 */
	public void M(View v) {
		Button b = (Button) v;
		int number = 0;
		for (int i = 0; i < 16; i++) {
			if (b.getId() == ((Button) buttons.get(i)).getId()) {
				number = i;
			}
		}
		Intent intent = new Intent(M33.this, Show_Subjects2.class);
		intent.putExtra("subject_number", String.valueOf(number + 1 + 32));
		intent.putExtra("b", 33);
		startActivity(intent);
		// finish() closes this page, so coming back to it takes a new launch, which reads the
		// preferences again.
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
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M22");
			startActivity(intent);
			finish();
			break;
		case 3:
			intent = new Intent();
			intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.M44");
			intent.putExtra("buy2", buy2);
			intent.putExtra("buy3", buy3);
			intent.putExtra("buy4", buy4);
			intent.putExtra("buy5", buy5);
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
		setContentView(R.layout.m33);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The fallback values are the current fields, which are all 0 on a new instance, so a
		// fresh install starts with every value at 0.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		progress = prefs.getInt("x", progress);
		buy2 = prefs.getInt("buy2", buy2);
		buy3 = prefs.getInt("buy3", buy3);
		buy4 = prefs.getInt("buy4", buy4);
		buy5 = prefs.getInt("buy5", buy5);
		// Must be created before the first touch, since dispatchTouchEvent uses it without a null
		// check.
		touchTracker = new SwipeGestureHelper(this, this);
		Bundle extras = getIntent().getExtras();
		// Bundle.getInt returns 0 for an absent key, so any extras bundle overwrites all five
		// saved values, including the ones it does not carry.
		if (extras != null) {
			progress = extras.getInt("x");
			buy2 = extras.getInt("buy2");
			buy3 = extras.getInt("buy3");
			buy4 = extras.getInt("buy4");
			buy5 = extras.getInt("buy5");
			dash = extras.getString("dash");
			wrong = extras.getString("wrong");
			prefsEditor.putInt("buy2", buy2);
			prefsEditor.putInt("buy3", buy3);
			prefsEditor.putInt("buy4", buy4);
			prefsEditor.putInt("buy5", buy5);
			prefsEditor.putInt("x", progress);
			// commit() writes synchronously, so the values are already saved when the page is
			// built below.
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
		shelfButton = (Button) findViewById(R.id.ghafase);
		buttons.add(button32);
		buttons.add(button33);
		buttons.add(button34);
		buttons.add(button35);
		buttons.add(button36);
		buttons.add(button37);
		buttons.add(button38);
		buttons.add(button39);
		buttons.add(button40);
		buttons.add(button41);
		buttons.add(button42);
		buttons.add(button43);
		buttons.add(button44);
		buttons.add(button45);
		buttons.add(button46);
		buttons.add(button47);
		// INVISIBLE hides the view and keeps its place
		for (int i = 0; i < 16; i++) {
			((Button) buttons.get(i)).setVisibility(View.INVISIBLE);
			((Button) buttons.get(i)).setEnabled(false);
		}
		// For example, progress 40 with buy2 2 still unlocks the page; progress 48 unlocks it even
		// when buy2 is 0.
		if (progress > 47 || buy2 > 1) {
			for (int i = 0; i < 16; i++) {
				shelfButton.setVisibility(View.INVISIBLE);
				shelfButton.setEnabled(false);
				((Button) buttons.get(i)).setVisibility(View.VISIBLE);
				((Button) buttons.get(i)).setEnabled(true);
				((Button) buttons.get(i)).setText(persianNames[i + 32]);

			}
		}
		// The purchase listener is attached even when the shelf button has just been hidden and
		// disabled, in which case it cannot fire.
		shelfButton.setOnClickListener(new BuyM33Click(M33.this));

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
