/*
 * Shop's premium button: each tap opens BuyPremiumActivity and leaves the shop open beneath it.
 */
package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * Opens the coin purchase, 500 coins.
 */
class PremiumButtonClick implements View.OnClickListener
{

	final Shop activity;

	PremiumButtonClick(Shop a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, BuyPremiumActivity.class));
	}

}
