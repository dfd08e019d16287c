/*
 * Click handler that passes the clicked view to BuyPremiumActivity.MU and keeps no state of its
 * own.
 */
package ir.norvefen.apple;

import android.view.View;

class BuyButtonClickListener implements View.OnClickListener
{
	final BuyPremiumActivity activity;
	BuyButtonClickListener(BuyPremiumActivity a)
	{
		activity=a;
	}

	@Override
	public void onClick(View view) {
		activity.MU(view);
	}
}
