package ir.norvefen.apple;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import billing.BillingHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the program's activities as Android would, and works their views and dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	@Before
	public void freshProcess() {
		// The host supplies sound; a new process starts with H's static defaults.
		ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
		BillingHelper.answerPaid(false);
		H.score = 200;
		H.scoreText = "200";
		H.wordIndex = 0;
		H.clueIndex = 0;
		H.bestScore = 0;
		Show_Subjects.textZoom = 100;
		Show_Subjects2.textZoom = 100;
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** H on the word at index, with the score given. */
	static H startGame(int index, int score) {
		prefs().edit().putInt("x", index).putInt("e", score).putString("k", "" + score).commit();
		return start(H.class);
	}

	static <T extends Activity> T start(Class<T> c) {
		return Robolectric.buildActivity(c).setup().get();
	}

	/** Starts the activity that from asked for last, which must be of class c. */
	static <T extends Activity> T follow(Activity from, Class<T> c) {
		Intent next = started(from, c);
		return Robolectric.buildActivity(c, next).setup().get();
	}

	static Intent started(Activity from, Class<?> c) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(c.getName(), next.getComponent().getClassName());
		return next;
	}

	static Button letter(H h, String letter) {
		for (int i = 0; i < 32; i++) {
			Button b = (Button) h.allLetterButtons.get(i);
			if (b.getText().toString().equals(letter))
				return b;
		}
		throw new AssertionError("no button " + letter);
	}

	static void press(H h, String letter) {
		letter(h, letter).performClick();
	}

	/** The word as H shows it once the given letters are found. */
	static String shown(String word, String letters) {
		StringBuilder s = new StringBuilder();
		for (char c : word.toCharArray())
			s.append(c == ' ' ? '\u05be' : letters.indexOf(c) >= 0 ? c : '-');
		return s.toString();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String title(AlertDialog d) {
		return shadowOf(d).getTitle().toString();
	}

	static void click(AlertDialog d, int which) {
		d.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void back(Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** A quick horizontal swipe over the activity, from right to left when toLeft. */
	static void swipe(Activity a, boolean toLeft) {
		long t = SystemClock.uptimeMillis();
		float from = toLeft ? 600 : 100, to = toLeft ? 100 : 600;
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 300, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (from + to) / 2, 300, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, to, 300, 0));
	}
}
