/*
 * Starts Buy2 from the Shop activity on each click, with Shop as the intent's context.
 */
package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * Opens the library purchase, Buy2.
 */
class BuyButtonClick implements View.OnClickListener
{

	final Shop activity;

	BuyButtonClick(Shop a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Buy2.class));
	}

}
