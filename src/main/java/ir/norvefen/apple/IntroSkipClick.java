package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the intro logo counts the tap, opens the K splash and closes S.
 */
class IntroSkipClick implements View.OnClickListener
{

	final S activity;

	IntroSkipClick(S a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.clickCount++;
		activity.startActivity(new Intent(activity, K.class));
		activity.finish();
	}

}
