package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * Opens the shop with the score under "e" and closes the game.
 */
class OpenShopClick implements View.OnClickListener
{

	final H activity;

	OpenShopClick(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, Shop.class);
		i.putExtra("e", H.score);
		activity.startActivity(i);
		activity.finish();
	}

}
