/*
 * Dialog button handler that ignores the button pressed and always calls startNewWord on its H
 * activity.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;

class NextWordListener implements DialogInterface.OnClickListener
{

	final H activity;

	NextWordListener(H act)
	{
		activity=act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startNewWord();
	}

}
