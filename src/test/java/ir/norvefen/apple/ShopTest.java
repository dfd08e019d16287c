/*
 * Checks the shop and both purchase screens. Billing answers unpaid unless answerPaid(true) is
 * called, and freshProcess sets it back to unpaid before each test. An unpaid flow must start
 * nothing and keep its screen open. A paid one returns to H with the bought item applied.
 */
package ir.norvefen.apple;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import billing.BillingHelper;

import org.junit.Test;

public class ShopTest extends AppTestBase {

	@Test
	public void theShopOpensBothPurchasesAndGivesTheScoreBack() {
		H h = startGame(0, 185);
		h.findViewById(R.id.exit3).performClick();
		assertTrue(h.isFinishing());
		Shop shop = follow(h, Shop.class);
		shop.findViewById(R.id.btnc).performClick();
		started(shop, BuyPremiumActivity.class);
		shop.findViewById(R.id.btng).performClick();
		started(shop, Buy2.class);
		shop.findViewById(R.id.btng1).performClick();
		started(shop, Buy2.class);
		// Zeroing the static shows that H takes 185 back from the saved score, not from H.score.
		H.score = 0;
		back(shop);
		follow(shop, H.class);
		assertEquals("185", H.scoreView.getText().toString());
	}

	@Test
	public void coinsAreBoughtOnlyWhenPaid() {
		H.score = 120;
		BuyPremiumActivity buy = start(BuyPremiumActivity.class);
		// The buy button is enabled and tw is hidden before any purchase.
		assertTrue(buy.findViewById(R.id.button).isEnabled());
		assertFalse(buy.findViewById(R.id.tw).isShown());
		buy.findViewById(R.id.button).performClick();
		assertNull(shadowOf(buy).getNextStartedActivity());
		assertFalse(buy.isFinishing());

		BillingHelper.answerPaid(true);
		buy.findViewById(R.id.button).performClick();
		assertTrue(buy.isFinishing());
		// The paid coin purchase adds 500: 120 becomes 620.
		follow(buy, H.class);
		assertEquals(620, H.score);
	}

	@Test
	public void aBoughtLibraryOpensTheNextLibraryPage() {
		Buy2 buy = start(Buy2.class);
		buy.findViewById(R.id.button).performClick();
		assertNull(shadowOf(buy).getNextStartedActivity());

		BillingHelper.answerPaid(true);
		buy.findViewById(R.id.button).performClick();
		H h = follow(buy, H.class);
		// One bought library sets bookCount to 1.
		assertEquals(1, h.bookCount);
		// The bought library outlasts leaving the game.
		back(h);
		click(dialog(), BUTTON_POSITIVE);
		// After leaving through the back key and starting H again, M22 still shows b16.
		h = start(H.class);
		h.findViewById(R.id.txtkk).performClick();
		M11 m11 = follow(h, M11.class);
		swipe(m11, true);
		M22 m22 = follow(m11, M22.class);
		assertTrue(m22.findViewById(R.id.b16).isShown());
	}
}
