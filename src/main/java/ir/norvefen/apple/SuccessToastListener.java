/*
 * Dialog button handler that only shows a short smiley toast. It ignores both the dialog and which
 * button was pressed.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.widget.Toast;

class SuccessToastListener implements DialogInterface.OnClickListener
{

	final H activity;

	SuccessToastListener(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, ":)", Toast.LENGTH_SHORT).show();
	}

}
