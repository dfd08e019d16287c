package ir.norvefen.apple;

import android.util.Log;

import billing.IabResult;
import billing.SetupListener;

/**
 * Setup callback for Buy2, as SetupFinishedListener2 is for BuyPremiumActivity. A failed result is
 * only logged.
 */
class SetupFinishedListener implements SetupListener
{
	final Buy2 activity;

	SetupFinishedListener(Buy2 a)
	{
		activity=a;
	}

	@Override
	public void onSetupFinished(IabResult result) {
		Log.d("apple", "Setup finished.");

		if (!result.isSuccess() ) {
			Log.d("apple", "مشکل در خرید:" + result);
		}

		activity.billingHelper.queryInventoryAsync(activity.uiHandler);
	}
}
