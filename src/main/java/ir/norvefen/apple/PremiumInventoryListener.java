/*
 * Receives the result of the inventory query. A failed query is only logged, and the button stays
 * as it was. A successful query enables the button and records in setupDone whether the inventory
 * holds a "seke" purchase. If it does, that purchase is passed to activity.queryInventory.
 */
package ir.norvefen.apple;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import billing.IabResult;
import billing.Inventory;
import billing.InventoryListener;

class PremiumInventoryListener implements InventoryListener
{
	private final TextView statusView;
	private final Button button;
	final BuyPremiumActivity activity;

	PremiumInventoryListener(BuyPremiumActivity a,Button b,TextView t)
	{
		activity=a;
		button=b;
		statusView=t;
	}

	@Override
	public void onInventoryFinished(IabResult result, Inventory inventory) {
		Log.d("apple", "Query inventory finished.");

		if (result.isFailure()) {
			Log.d("apple", "Failed to query inventory: " + result);
			return;

		}

		Log.d("apple", "Query inventory was successful.");
		button.setEnabled(true);
		statusView.setVisibility(-1);
		// setupDone is overwritten on every successful query, so a later query without the
		// purchase sets it back to false.
		activity.setupDone = inventory.hasPurchase("seke");

		if (activity.setupDone) {
			activity.queryInventory(inventory.getPurchase("seke"));

		}

		Log.d("apple", "User is " + (activity.setupDone ? "PREMIUM" : "NOT PREMIUM"));

		Log.d("apple", "Initial inventory query finished; enabling main UI.");
	}
}
