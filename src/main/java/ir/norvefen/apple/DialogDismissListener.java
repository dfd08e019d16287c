package ir.norvefen.apple;

import android.content.DialogInterface;

/**
 * Identical to the retry and next-word handlers. Neither dialog nor which is used.
 */
class DialogDismissListener implements DialogInterface.OnClickListener
{

	final H activity;

	DialogDismissListener(H act)
	{
		activity=act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startNewWord();
	}

}
