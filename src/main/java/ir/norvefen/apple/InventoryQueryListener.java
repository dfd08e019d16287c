package ir.norvefen.apple;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import b.o;
import b.p;
import b.q;

/**
 * Callback for Buy2's inventory query. It enables the purchase button only after a successful
 * query.
 */
class InventoryQueryListener implements o {
	private final TextView statusView;
	private final Button actionButton;
	final Buy2 buyActivity;

	InventoryQueryListener(Buy2 buyActivity, Button startPurchaseButton, TextView statusText) {
		this.buyActivity = buyActivity;
		this.actionButton = startPurchaseButton;
		this.statusView = statusText;
	}

	@Override
	public void a(p result, q inventory) {
		Log.d("apple", "Query inventory finished.");
		// On failure the button, the status text and setupDone are left untouched.
		if (result.d()) {
			Log.d("apple", "Failed to query inventory: " + result);
		} else {
			Log.d("apple", "Query inventory was successful.");
			actionButton.setEnabled(true);
			statusView.setVisibility(-1);
			// setupDone records whether the inventory holds "book". Only then is
			// inventory.a("book") passed on to queryInventory.
			buyActivity.setupDone = inventory.b("book");
			

			// do we have the premium upgrade?
			if (buyActivity.setupDone) {
				buyActivity.queryInventory(inventory.a("book"));
				
			}
			Log.d("apple", "User is " + (buyActivity.setupDone ? "PREMIUM" : "NOT PREMIUM"));
			Log.d("apple", "Initial inventory query finished; " +"enabling main UI.");
			
		}
	}
}
