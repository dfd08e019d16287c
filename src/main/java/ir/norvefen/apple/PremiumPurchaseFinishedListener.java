/*
 * Handles the end of a purchase flow from BuyPremiumActivity. A failure is logged and nothing else
 * happens. A success for SKU "seke" shows a toast and passes the purchase to
 * activity.queryInventory. A success for any other SKU does nothing.
 */
package ir.norvefen.apple;

import android.util.Log;
import android.widget.Toast;

import billing.IabResult;
import billing.Purchase;
import billing.PurchaseFinishedListener;

class PremiumPurchaseFinishedListener implements PurchaseFinishedListener
{
	final BuyPremiumActivity activity;
	PremiumPurchaseFinishedListener(BuyPremiumActivity a)
	{
		activity=a;
	}

	@Override
	public void onPurchaseFinished(IabResult result, Purchase purchase) {
		if (result.isFailure()) {
			Log.d("apple", "Error purchasing: " + result);
			return;
		}
		else if (purchase.getSku().equals("seke")) {
			Toast.makeText(activity,"خرید موفق",Toast.LENGTH_SHORT).show();
			activity.queryInventory(purchase);
		}

	}

}
