package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * Opens the first picture page with the word index under "x" and closes the game.
 */
class OpenM1Click implements View.OnClickListener
{

	final H activity;

	OpenM1Click(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, M1.class);
		i.putExtra("x", H.wordIndex);
		activity.startActivity(i);
		activity.finish();
	}

}
