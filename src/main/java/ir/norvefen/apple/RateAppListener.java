/*
 * Dialog-button handler that opens the app's store page by starting an ACTION_EDIT intent on a
 * fixed web URI through its H owner.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener {

	final H owner;


	
	RateAppListener(H owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent rateAppIntent = new Intent(Intent.ACTION_EDIT, Uri.parse("http://cafebazaar.ir/app/?id=ir.norvefen.apple"));
    	owner.startActivity(rateAppIntent);
		
	}

}
