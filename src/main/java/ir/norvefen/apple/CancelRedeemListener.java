/*
 * Negative-button handler for the dialog RedeemConfirmListener shows; it only calls startNewWord,
 * leaving the 180-point deduction in place.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;

class CancelRedeemListener implements DialogInterface.OnClickListener {
	
	final RedeemConfirmListener owner;
	
	
	CancelRedeemListener(RedeemConfirmListener owner)
	{
		this.owner = owner;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		owner.owner.owner.startNewWord();
		
	}

}
