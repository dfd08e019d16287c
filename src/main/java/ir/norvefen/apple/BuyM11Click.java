package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The locked shelf button of a library page: opens Buy2, the library purchase that unlocks the
 * next page.
 */
class BuyM11Click implements View.OnClickListener
{

	final Activity activity;

	BuyM11Click(Activity a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Buy2.class));
	}

}
