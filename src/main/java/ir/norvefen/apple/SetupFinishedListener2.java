package ir.norvefen.apple;

import android.util.Log;

import billing.IabResult;
import billing.SetupListener;

/**
 * Setup callback for BuyPremiumActivity. A failed result is only logged and does not stop the
 * steps that follow.
 */
class SetupFinishedListener2 implements SetupListener
{
	final BuyPremiumActivity activity;

	SetupFinishedListener2(BuyPremiumActivity a)
	{
		activity=a;
	}

	@Override
	public void onSetupFinished(IabResult result) {
		Log.d("apple", "Setup finished.");

		if (!result.isSuccess() ) {
			// Oh noes, there was a problem.
			Log.d("apple", "مشکل در خرید:" + result);
		}

		// The inventory is queried even when setup reported a problem.
		activity.billingHelper.queryInventoryAsync(activity.uiHandler);
	}
}
