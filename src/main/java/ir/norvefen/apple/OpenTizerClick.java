package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Tizer intro pages and closes the game.
 */
class OpenTizerClick implements View.OnClickListener
{

	final H activity;

	OpenTizerClick(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, Tizer.class));
		activity.finish();
	}

}
