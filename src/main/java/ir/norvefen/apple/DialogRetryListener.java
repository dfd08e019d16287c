/*
 * Dialog button handler that calls startNewWord on the H activity it holds, whichever button is
 * pressed.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;

class DialogRetryListener implements DialogInterface.OnClickListener
{

	final H activity;

	DialogRetryListener(H act)
	{
		activity=act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startNewWord();
	}

}
