package ir.norvefen.apple;

import android.content.DialogInterface;
import android.widget.Toast;

class ResetProgressListener implements DialogInterface.OnClickListener {

	final H owner;


	
	ResetProgressListener(H owner)
	{
		this.owner = owner;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The word is reset and letterGraded cleared before the exit dialog appears.
		owner.startNewWord();
		owner.letterGraded = 0;
		owner.showExitDialog();
		Toast.makeText(owner, "ناراحت شدی؟", Toast.LENGTH_SHORT).show();
      
		
	}

}
