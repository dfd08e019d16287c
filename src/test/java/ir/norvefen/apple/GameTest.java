/*
 * Drives the word game H through its letter buttons, controls and dialogs. Most tests start it
 * from the word index and score that startGame writes into preferences. Scores are checked both on
 * the static H.score and on the saved "e" preference. The word line is compared with shown(),
 * which puts dashes for letters not yet found. Dialog buttons go through click(), which idles the
 * main looper so that what a click posts is done before the next assertion. Some tests call
 * freshProcess() midway to check what H restores from preferences rather than from its statics.
 */
package ir.norvefen.apple;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends AppTestBase {

	/**
	 * Read straight off H's word view, so it reflects what H restored or updated, not a saved
	 * value.
	 */
	static String dashes(H h) {
		return h.dashView.getText().toString();
	}

	@Test
	public void rightLetterShowsEverywhereAndWrongLetterIsListed() {
		H h = startGame(0, 200);
		// Every letter and control lies within the screen's width.
		int width = h.getWindow().getDecorView().getWidth();
		// Letter buttons and the six controls are checked alike. Zero width also fails, so a view
		// never laid out cannot pass.
		Set<View> onScreen = new HashSet<>(h.allLetterButtons);
		for (int id : new int[] { R.id.btnReset, R.id.next, R.id.exit3, R.id.btnref, R.id.help, R.id.btnaks })
			onScreen.add(h.findViewById(id));
		for (View v : onScreen) {
			int[] at = new int[2];
			v.getLocationOnScreen(at);
			assertTrue(v.getWidth() > 0 && at[0] >= 0 && at[0] + v.getWidth() <= width);
		}
		assertEquals(shown("ابوریحان بیرونی", ""), dashes(h));
		// ی occurs three times in the word, so one press gives 3 × 5 = 15 points: 200 becomes 215.
		press(h, "ی");
		assertEquals(shown("ابوریحان بیرونی", "ی"), dashes(h));
		assertEquals("215", H.scoreView.getText().toString());
		// A wrong letter costs 5 points (215 to 210). It is listed in the wrong-letter view and
		// saved under "e" at once.
		press(h, "ژ");
		assertEquals("ژ", h.wrongView.getText().toString());
		assertEquals(210, H.score);
		assertEquals(210, prefs().getInt("e", 0));
		// A pressed letter's button is hidden whether it was right or wrong; an unpressed one
		// stays visible.
		assertFalse(letter(h, "ی").isShown());
		assertFalse(letter(h, "ژ").isShown());
		assertTrue(letter(h, "ن").isShown());
	}

	@Test
	public void solvingAWordOffersTheNextNameAndTheBiography() {
		H h = startGame(0, 200);
		for (String letter : new String[] { "ا", "ب", "و", "ر", "ی", "ح", "ن" })
			press(h, letter);
		// 14 letters at 5 points each, and 30 for the word.
		assertEquals(300, H.score);
		AlertDialog solved = dialog();
		assertEquals("ابوریحان بیرونی", title(solved));
		assertEquals("تبریک", shadowOf(solved).getMessage().toString());
		// Negative moves H to the next word at once. The same dialog's positive button is still
		// clicked afterwards.
		click(solved, BUTTON_NEGATIVE);
		assertEquals(shown("نصیرالدین طوسی", ""), dashes(h));

		// Positive adds 15 more (300 to 315) and opens the solved word's page in Show_Subjects.
		click(solved, BUTTON_POSITIVE);
		assertEquals(315, H.score);
		Show_Subjects page = follow(h, Show_Subjects.class);
		WebView web = page.findViewById(R.id.web);
		assertEquals("file:///android_asset/bironi.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void everyPageAScreenLoadsIsShipped() throws Exception {
		// Names at the asset root. Each entry of both 82-entry arrays must exist there with
		// ".html" added.
		Set<String> assets = new HashSet<>(Arrays.asList(RuntimeEnvironment.getApplication().getAssets().list("")));
		Show_Subjects pictures = new Show_Subjects();
		Show_Subjects2 library = new Show_Subjects2();
		for (int i = 0; i < 82; i++) {
			assertTrue(pictures.subjectPages[i], assets.contains(pictures.subjectPages[i] + ".html"));
			assertTrue(library.englishNames[i], assets.contains(library.englishNames[i] + ".html"));
		}
		// The nine Tizer pages end in ".htm", not ".html".
		for (int i = 1; i <= 9; i++)
			assertTrue(assets.contains("i" + i + ".htm"));
		assertTrue(assets.contains("moarefi.html"));
		assertTrue(assets.contains("manabe.html"));
	}

	/** Word 78 is "بنز": three wrong letters fail it. */
	static H failWord(int score) {
		// ب is skipped, so exactly three letters are pressed, none of them in the word.
		H h = startGame(78, score);
		for (String letter : new String[] { "ا", "ب", "ت", "ث" })
			if (!letter.equals("ب"))
				press(h, letter);
		return h;
	}

	@Test
	public void failingAWordCostsItsTierAndOffersARetry() {
		H h = failWord(200);
		// 15 for the letters, then 90 for the word.
		assertEquals(95, H.score);
		AlertDialog wrong = dialog();
		assertEquals("اشتباه", shadowOf(wrong).getMessage().toString());
		// A letter pressed while the failure dialog is up does not outlast the retry. The word
		// goes back to three dashes and the wrong list is empty.
		press(h, "ا");
		click(wrong, BUTTON_NEGATIVE);
		assertEquals("---", dashes(h));
		assertEquals("", h.wrongView.getText().toString());
	}

	@Test
	public void leavingAfterAFailedWordSavesAndGoesHome() {
		H h = failWord(200);
		// Positive on the failure dialog asks again in a second dialog before leaving.
		click(dialog(), BUTTON_POSITIVE);
		AlertDialog leave = dialog();
		assertEquals("میخوای بری؟", shadowOf(leave).getMessage().toString());
		click(leave, BUTTON_POSITIVE);
		assertTrue(h.isFinishing());
		assertTrue(shadowOf(h).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		// The score after the failure, 95, is the one saved.
		assertEquals(95, prefs().getInt("e", 0));
	}

	@Test
	public void failingBelowFivePointsLoses() {
		// 16 minus the 15 for three wrong letters leaves 1, under 5, so the latest dialog is the
		// lose dialog.
		H h = failWord(16);
		AlertDialog lost = dialog();
		assertEquals("متاسفانه :( شما بازنده شدید", title(lost));
		// Negative hides the ly1 layout; the dialog's positive button still works after it.
		click(lost, BUTTON_NEGATIVE);
		assertFalse(h.findViewById(R.id.ly1).isShown());
		// Positive zeroes the saved score and finishes H.
		click(lost, BUTTON_POSITIVE);
		assertEquals(0, prefs().getInt("e", -1));
		assertTrue(h.isFinishing());
		// The next start shows the zeroed score, not the one before the reset.
		freshProcess();
		start(H.class);
		assertEquals("0", H.scoreView.getText().toString());
	}

	@Test
	public void solvingTheLastNameWinsAndOpensAllPictures() {
		// Index 81 is the last word. Three letters solve it, and "end" is saved as 1 before the
		// win dialog is answered.
		H h = startGame(81, 200);
		for (String letter : new String[] { "و", "ا", "ت" })
			press(h, letter);
		AlertDialog won = dialog();
		assertEquals("تبریک :) شما برنده شدید", title(won));
		assertEquals(1, prefs().getInt("end", 0));
		click(won, BUTTON_POSITIVE);
		// After the win, all 16 picture buttons of M1 are enabled.
		M1 pictures = follow(h, M1.class);
		for (int i = 0; i < 16; i++)
			assertTrue(((View) pictures.subjectButtons.get(i)).isEnabled());
		// Back from the pictures starts the game again, on the win dialog.
		back(pictures);
		follow(pictures, H.class);
		// The new H shows its own win dialog rather than the old dialog object.
		assertNotSame(won, dialog());
		assertEquals("تبریک :) شما برنده شدید", title(dialog()));
	}

	@Test
	public void aRestartResumesTheWord() {
		// ن occurs twice in the word and ژ not at all, so the score is 200 + 10 − 5 = 205 before
		// the restart.
		H h = startGame(0, 200);
		press(h, "ن");
		press(h, "ژ");
		String shown = dashes(h);
		h.finish();
		// freshProcess puts H's statics back to their defaults, so everything asserted next comes
		// from what H saved.
		freshProcess();
		H again = start(H.class);
		assertEquals("205", H.scoreView.getText().toString());
		assertEquals(shown, dashes(again));
		assertEquals("ژ", again.wrongView.getText().toString());
		assertFalse(letter(again, "ن").isShown());
		assertFalse(letter(again, "ژ").isShown());
		press(again, "ی");
		assertEquals(shown("ابوریحان بیرونی", "نی"), dashes(again));
		// The word's space counts once after the restart: only its last letter solves the word.
		for (String letter : new String[] { "ا", "ب", "و", "ر" })
			press(again, letter);
		assertEquals(shown("ابوریحان بیرونی", "نیابور"), dashes(again));
		// Trace from 205: 15 for ی, then 10 each for ا, ب, و and ر, then 5 for ح, then 30 for the
		// word, which gives 295.
		press(again, "ح");
		assertEquals("ابوریحان بیرونی", title(dialog()));
		assertEquals(295, H.score);
	}

	@Test
	public void cluesCostFifteenEachThenGiveHints() {
		// The clue button takes 15 at once and shows the first clue.
		H h = startGame(0, 200);
		h.findViewById(R.id.btnaks).performClick();
		assertEquals(185, H.score);
		assertEquals(h.clueTexts[0][0], title(dialog()));
		// Each positive click buys the next clue for 15. After the third clue the score is 200 − 3
		// × 15 = 155.
		click(dialog(), BUTTON_POSITIVE);
		click(dialog(), BUTTON_POSITIVE);
		assertEquals(h.clueTexts[0][2], title(dialog()));
		// Past the last clue, the positive button shows a hint message and takes nothing more.
		click(dialog(), BUTTON_POSITIVE);
		assertEquals(155, H.score);
		assertEquals(h.hintMessages[0], title(dialog()));
	}

	@Test
	public void aClueWithTooFewPointsTakesNothing() {
		// 14 is one under the 15 a clue costs.
		H h = startGame(0, 14);
		h.findViewById(R.id.btnaks).performClick();
		assertEquals("متاسفم امتیازت کمه :(", ShadowToast.getTextOfLatestToast());
		assertEquals(14, H.score);
	}

	@Test
	public void theLastTwoNamesHaveClues() {
		// freshProcess resets H's statics before each index's game.
		for (int index : new int[] { 80, 81 }) {
			freshProcess();
			H h = startGame(index, 200);
			h.findViewById(R.id.btnaks).performClick();
			assertEquals(h.clueTexts[index][0], title(dialog()));
		}
	}

	@Test
	public void skippingAWordCosts180AndGoesOn() {
		// The skip asks first. Positive takes 180, leaving 20, and shows the solved-word dialog
		// for the skipped word.
		H h = startGame(0, 200);
		h.findViewById(R.id.next).performClick();
		click(dialog(), BUTTON_POSITIVE);
		assertEquals(20, H.score);
		AlertDialog next = dialog();
		assertEquals("ابوریحان بیرونی", title(next));
		click(next, BUTTON_NEGATIVE);
		assertEquals(1, H.wordIndex);
		assertEquals(shown("نصیرالدین طوسی", ""), dashes(h));
		// With 20 under the 180 a skip costs, the second skip only shows the too-few-points toast.
		h.findViewById(R.id.next).performClick();
		assertEquals("متاسفم امتیازت کمه :(", ShadowToast.getTextOfLatestToast());
		assertEquals(20, H.score);
	}

	@Test
	public void theBiographyAfterASkipKeepsTheNextWord() {
		// Positive on the skipped word's dialog pays the same 15 as after a solve (20 to 35). It
		// opens Show_Subjects with "subject_number" "1", while H is already on index 1.
		H h = startGame(0, 200);
		h.findViewById(R.id.next).performClick();
		click(dialog(), BUTTON_POSITIVE);
		click(dialog(), BUTTON_POSITIVE);
		assertEquals(35, H.score);
		assertEquals("1", started(h, Show_Subjects.class).getStringExtra("subject_number"));
		assertEquals(1, H.wordIndex);
		assertEquals(shown("نصیرالدین طوسی", ""), dashes(h));
	}

	@Test
	public void skippingTheLastWordWins() {
		// At index 81 a skip leads to the win dialog, and the index stays at 81.
		H h = startGame(81, 200);
		h.findViewById(R.id.next).performClick();
		click(dialog(), BUTTON_POSITIVE);
		assertEquals("تبریک :) شما برنده شدید", title(dialog()));
		assertEquals(81, H.wordIndex);
	}

	@Test
	public void resourcesShowTheirPageAndTheBannerZoomsInAndOut() {
		H h = startGame(0, 200);
		// The help button opens a plain Dialog, not an AlertDialog, so ShadowDialog finds it.
		h.findViewById(R.id.help).performClick();
		Dialog resources = ShadowDialog.getLatestDialog();
		WebView web = resources.findViewById(R.id.wb);
		assertEquals("file:///android_asset/manabe.html", shadowOf(web).getLastLoadedUrl());
		View banner = h.findViewById(R.id.imgb);
		// The banner alternates between two animations: the third click's animation is the same
		// object as the first's.
		banner.performClick();
		Object zoomIn = banner.getAnimation();
		banner.performClick();
		assertNotSame(zoomIn, banner.getAnimation());
		banner.performClick();
		assertSame(zoomIn, banner.getAnimation());
	}

	@Test
	public void theScoreOpensHelpAndATapThereGoesBack() {
		H h = startGame(0, 200);
		// Tapping the score opens Help; a tap on Help's lay1 finishes only Help.
		h.findViewById(R.id.txtk).performClick();
		Help help = follow(h, Help.class);
		help.findViewById(R.id.lay1).performClick();
		assertTrue(help.isFinishing());
		assertFalse(h.isFinishing());
	}

	@Test
	public void theBackKeySavesAndLeavesOrOpensTheStorePage() {
		H h = startGame(0, 200);
		// One found letter makes the saved "dash" differ from the all-dash start.
		press(h, "ن");
		back(h);
		AlertDialog leave = dialog();
		// Negative on the leave dialog opens the store page with ACTION_EDIT. Positive then
		// finishes H, goes to the home screen and saves the word line.
		click(leave, BUTTON_NEGATIVE);
		Intent rate = shadowOf(h).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, rate.getAction());
		assertTrue(rate.getDataString().endsWith("id=ir.norvefen.apple"));
		click(leave, BUTTON_POSITIVE);
		assertTrue(h.isFinishing());
		assertTrue(shadowOf(h).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertEquals(shown("ابوریحان بیرونی", "ن"), prefs().getString("dash", null));
	}
}
