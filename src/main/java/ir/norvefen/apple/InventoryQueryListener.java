/*
 * Receives the result of a billing inventory query for Buy2. On success it enables the purchase
 * button and records in buyActivity.setupDone whether the "book" purchase is owned; if it is, that
 * purchase is handed to buyActivity.queryInventory.
 */
package ir.norvefen.apple;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import billing.IabResult;
import billing.Inventory;
import billing.InventoryListener;

class InventoryQueryListener implements InventoryListener {
	private final TextView statusView;
	private final Button actionButton;
	final Buy2 buyActivity;

	InventoryQueryListener(Buy2 buyActivity, Button startPurchaseButton, TextView statusText) {
		this.buyActivity = buyActivity;
		this.actionButton = startPurchaseButton;
		this.statusView = statusText;
	}

	@Override
	public void onInventoryFinished(IabResult result, Inventory inventory) {
		Log.d("apple", "Query inventory finished.");
		// On failure only a log line is written; the button, status view and setupDone are left
		// untouched.
		if (result.isFailure()) {
			Log.d("apple", "Failed to query inventory: " + result);
		} else {
			Log.d("apple", "Query inventory was successful.");
			actionButton.setEnabled(true);
			statusView.setVisibility(-1);
			// setupDone records whether the inventory holds "book". Only then is
			// inventory.getPurchase("book") passed on to queryInventory.
			buyActivity.setupDone = inventory.hasPurchase("book");
			

			// do we have the premium upgrade?
			if (buyActivity.setupDone) {
				buyActivity.queryInventory(inventory.getPurchase("book"));
				
			}
			// Reads the setupDone value set above, so the logged status matches this inventory.
			Log.d("apple", "User is " + (buyActivity.setupDone ? "PREMIUM" : "NOT PREMIUM"));
			Log.d("apple", "Initial inventory query finished; " +"enabling main UI.");
			
		}
	}
}
