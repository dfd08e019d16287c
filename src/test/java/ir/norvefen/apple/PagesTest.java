/*
 * Follows H's side screens: the picture pages M1 to M5, the library pages M11 to M55, the text
 * pages with their zoom buttons, and Tizer's intro pages. Each step checks which activity a tap,
 * swipe or back key asked for, then opens it with follow(), since Robolectric starts nothing on
 * its own. A swipe from right to left moves one page on, and a swipe from left to right moves one
 * page back. Back from the first page of each chain starts H with the int extra "o" set to 1.
 */
package ir.norvefen.apple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PagesTest extends AppTestBase {

	/**
	 * The last URL the WebView was asked to load, so nothing has to render.
	 */
	static String url(Activity a, int id) {
		return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
	}

	@Test
	public void picturePagesUnlockWithProgressAndSwipe() {
		// At word index 3, M1 enables b2 but not b3: the picture buttons follow the game's
		// progress.
		H h = startGame(3, 200);
		h.findViewById(R.id.btnref).performClick();
		assertTrue(h.isFinishing());
		M1 m1 = follow(h, M1.class);
		assertTrue(m1.findViewById(R.id.b2).isEnabled());
		assertFalse(m1.findViewById(R.id.b3).isEnabled());
		swipe(m1, true);
		M2 m2 = follow(m1, M2.class);
		assertFalse(m2.findViewById(R.id.b16).isEnabled());
		swipe(m2, true);
		M3 m3 = follow(m2, M3.class);
		swipe(m3, true);
		M4 m4 = follow(m3, M4.class);
		swipe(m4, true);
		M5 m5 = follow(m4, M5.class);
		swipe(m5, false);
		follow(m5, M4.class);
		// The earlier M2 still answers a swipe; going back from it leads to M1.
		swipe(m2, false);
		m1 = follow(m2, M1.class);

		m1.findViewById(R.id.b1).performClick();
		Show_Subjects page = follow(m1, Show_Subjects.class);
		assertEquals("file:///android_asset/tosi.html", url(page, R.id.web));
		// Back from a picture page starts M1 again.
		back(page);
		m1 = follow(page, M1.class);
		back(m1);
		assertEquals(1, started(m1, H.class).getIntExtra("o", 0));
	}

	@Test
	public void libraryPagesOpenWithProgressAndTheShelfSellsTheNext() {
		H h = startGame(40, 200);
		h.findViewById(R.id.txtkk).performClick();
		M11 m11 = follow(h, M11.class);
		// At index 40, M11's first button carries the full name, while the library page shows a
		// shorter title in imgtozih.
		assertEquals("مهدی اخوان ثالث", ((TextView) m11.findViewById(R.id.b0)).getText().toString());
		m11.findViewById(R.id.b0).performClick();
		Show_Subjects2 page = follow(m11, Show_Subjects2.class);
		assertEquals("اخوان ثالث", ((TextView) page.findViewById(R.id.imgtozih)).getText().toString());
		assertEquals("file:///android_asset/akhavan.html", url(page, R.id.web));
		back(page);
		m11 = follow(page, M11.class);

		swipe(m11, true);
		M22 m22 = follow(m11, M22.class);
		// At this progress M22 shows b16 and hides its ghafase view. M33 hides b32, and its
		// ghafase view opens Buy2.
		assertTrue(m22.findViewById(R.id.b16).isShown());
		assertFalse(m22.findViewById(R.id.ghafase).isShown());
		swipe(m22, true);
		M33 m33 = follow(m22, M33.class);
		assertFalse(m33.findViewById(R.id.b32).isShown());
		m33.findViewById(R.id.ghafase).performClick();
		started(m33, Buy2.class);
		swipe(m33, true);
		M44 m44 = follow(m33, M44.class);
		swipe(m44, true);
		follow(m44, M55.class);
	}

	@Test
	public void textZoomChangesAndIsKeptForTheNextPage() {
		// Built directly with "subject_number" "1", with no H before it.
		Intent first = new Intent(RuntimeEnvironment.getApplication(), Show_Subjects.class)
				.putExtra("subject_number", "1");
		Show_Subjects pictures = Robolectric.buildActivity(Show_Subjects.class, first).setup().get();
		// Each btninc click adds 30 to the text zoom (100 to 130), and each btndec takes 30 off.
		pictures.findViewById(R.id.btninc).performClick();
		WebView web = pictures.findViewById(R.id.web);
		assertEquals(130, web.getSettings().getTextZoom());
		// freshProcess resets the static zoom to 100, yet the new page shows 130: the zoom
		// outlasts that reset.
		freshProcess();
		pictures = Robolectric.buildActivity(Show_Subjects.class, first).setup().get();
		assertEquals(130, ((WebView) pictures.findViewById(R.id.web)).getSettings().getTextZoom());
		pictures.findViewById(R.id.btndec).performClick();
		pictures.findViewById(R.id.btndec).performClick();
		// Two decrements from 130 reach 70.
		assertEquals(70, Show_Subjects.textZoom);

		Intent library = new Intent(RuntimeEnvironment.getApplication(), Show_Subjects2.class)
				.putExtra("subject_number", "1");
		// Show_Subjects2 keeps its own zoom the same way: 130 after the restart, 100 after one
		// decrement.
		Show_Subjects2 names = Robolectric.buildActivity(Show_Subjects2.class, library).setup().get();
		names.findViewById(R.id.btninc).performClick();
		freshProcess();
		names = Robolectric.buildActivity(Show_Subjects2.class, library).setup().get();
		assertEquals(130, ((WebView) names.findViewById(R.id.web)).getSettings().getTextZoom());
		names.findViewById(R.id.btndec).performClick();
		assertEquals(100, Show_Subjects2.textZoom);
	}

	@Test
	public void tizerShowsItsItemsAndComesBack() {
		H h = startGame(0, 200);
		// btnReset finishes H and opens Tizer on moarefi.html.
		h.findViewById(R.id.btnReset).performClick();
		assertTrue(h.isFinishing());
		Tizer tizer = follow(h, Tizer.class);
		assertEquals("file:///android_asset/moarefi.html", url(tizer, R.id.webView2));
		// Image 3 opens Showtizer on i3.htm and finishes Tizer; image 9 later gives i9.htm.
		tizer.findViewById(R.id.imageView3).performClick();
		assertTrue(tizer.isFinishing());
		Showtizer item = follow(tizer, Showtizer.class);
		assertEquals("file:///android_asset/i3.htm", url(item, R.id.webView1));
		// button1 and the back key both lead from Showtizer to a new Tizer.
		item.findViewById(R.id.button1).performClick();
		assertTrue(item.isFinishing());
		tizer = follow(item, Tizer.class);
		tizer.findViewById(R.id.imageView9).performClick();
		item = follow(tizer, Showtizer.class);
		assertEquals("file:///android_asset/i9.htm", url(item, R.id.webView1));
		back(item);
		tizer = follow(item, Tizer.class);
		back(tizer);
		assertEquals(1, started(tizer, H.class).getIntExtra("o", 0));
	}
}
