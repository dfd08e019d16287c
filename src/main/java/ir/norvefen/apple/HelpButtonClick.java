package ir.norvefen.apple;

import android.view.View;

/**
 * A tap on the help screen closes it, back to the game.
 */
class HelpButtonClick implements View.OnClickListener
{

	final Help activity;

	HelpButtonClick(Help a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
