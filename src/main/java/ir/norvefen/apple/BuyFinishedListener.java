/*
 * Handles the billing callback for a purchase started in Buy2 and passes successful purchases back
 * to that activity.
 */
package ir.norvefen.apple;

import android.util.Log;
import android.widget.Toast;

import billing.IabResult;
import billing.Purchase;
import billing.PurchaseFinishedListener;

/**
 * Buy2's purchase callback: a failure only logs, a "book" purchase is consumed.
 */
class BuyFinishedListener implements PurchaseFinishedListener
{
	final Buy2 activity;
	BuyFinishedListener(Buy2 a)
	{
		activity=a;
	}

	@Override
	public void onPurchaseFinished(IabResult result, Purchase purchase) {
		if (result.isFailure()) {
			Log.d("apple", "Error purchasing: " + result);
			return;
		}
		else if (purchase.getSku().equals("book")) {
			// A successful purchase of any SKU other than "book" falls through with no toast and
			// no inventory query.
			Toast.makeText(activity,"خرید موفق",Toast.LENGTH_SHORT).show();
			activity.queryInventory(purchase);
		}

	}

}
