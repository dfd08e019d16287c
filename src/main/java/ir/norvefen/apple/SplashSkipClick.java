package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the splash counts the tap, opens the game H and closes K.
 */
class SplashSkipClick implements View.OnClickListener
{

	final K activity;

	SplashSkipClick(K a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.count++;
		activity.startActivity(new Intent(activity, H.class));
		activity.finish();
	}

}
