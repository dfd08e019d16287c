// Stand-in for the store's in-app billing helper (not served by any registry). It talks to no
// store: it answers unpaid, so setup succeeds, the inventory holds no purchase and a purchase flow
// fails. Only a test's own call to answerPaid(true) makes a flow succeed; the item bought is then
// owned until it is consumed. Every answer is given at once, on the caller's thread.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class BillingHelper {
	static boolean paid = false;
	final Map<String, Purchase> owned = new HashMap<String, Purchase>();

	public BillingHelper(Context context, String key) {
	}

	/** For tests only: whether purchase flows from now on succeed. */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(new IabResult(0, "Setup successful."));
	}

	public void queryInventoryAsync(InventoryListener listener) {
		listener.onInventoryFinished(new IabResult(0, "Inventory refresh successful."),
				new Inventory(new HashMap<String, Purchase>(owned)));
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			PurchaseFinishedListener listener, String payload) {
		if (!paid) {
			listener.onPurchaseFinished(new IabResult(1, "User canceled."), null);
			return;
		}
		Purchase purchase = new Purchase(sku);
		owned.put(sku, purchase);
		listener.onPurchaseFinished(new IabResult(0, "Success"), purchase);
	}

	public void consume(Purchase purchase, PurchaseListener listener) {
		if (owned.remove(purchase.getSku()) == null) {
			listener.onPurchaseFinished(purchase, new IabResult(8, "Item not owned."));
			return;
		}
		listener.onPurchaseFinished(purchase, new IabResult(0, "Successful consume of sku " + purchase.getSku()));
	}

	/** No flow here waits for an activity result, so none is claimed. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		owned.clear();
	}
}
