/*
 * Dialog-button handler that calls startNewWord and then hideAllLayouts on its H owner; it writes
 * nothing to preferences.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;

class DismissAndRestartListener implements DialogInterface.OnClickListener {
	
	final H owner;


	
	DismissAndRestartListener(H owner)
	{
		this.owner = owner;
	}

	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		owner.startNewWord();
		owner.hideAllLayouts();
		
	}

}
