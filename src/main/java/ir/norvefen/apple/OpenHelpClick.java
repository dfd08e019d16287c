package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * A tap on the score opens the help screen.
 */
class OpenHelpClick implements View.OnClickListener
{

	final H activity;

	OpenHelpClick(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Help.class));
	}

}
