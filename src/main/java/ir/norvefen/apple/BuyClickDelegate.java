package ir.norvefen.apple;

import android.view.View;

/**
 * Passes every click on Buy2's button to activity.MU.
 */
class BuyClickDelegate implements View.OnClickListener
{
	final Buy2 activity;
	BuyClickDelegate(Buy2 a)
	{
		activity=a;
	}

	@Override
	public void onClick(View view) {
		activity.MU(view);
	}
}
