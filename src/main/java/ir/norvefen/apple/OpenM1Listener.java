package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;

class OpenM1Listener implements DialogInterface.OnClickListener
{

	final H activity;

	OpenM1Listener(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// wordIndex becomes the last name's index, which unlocks every page, and goes to M1 under
		// "x".
		H.wordIndex = activity.titleIcons.length - 1;
		Intent i = new Intent(activity, M1.class);
		i.putExtra("x", H.wordIndex);
		activity.startActivity(i);
	}
}
