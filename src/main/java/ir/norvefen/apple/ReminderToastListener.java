/*
 * Negative-button handler for the 180-point confirm dialog that ScoreRedeemClickListener shows; it
 * only shows a short toast, so score and word stay unchanged.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.widget.Toast;

class ReminderToastListener implements DialogInterface.OnClickListener {

	final ScoreRedeemClickListener owner;
	
	
	ReminderToastListener(ScoreRedeemClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Toast.makeText(owner.owner, "بیشتر به مغزت فشار بیار", Toast.LENGTH_SHORT).show();
		
	}

}
