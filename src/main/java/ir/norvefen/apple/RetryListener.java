package ir.norvefen.apple;

import android.content.DialogInterface;
import android.widget.Toast;

class RetryListener implements DialogInterface.OnClickListener {

	final H owner;


	
	RetryListener(H owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		
			Toast.makeText(owner, "تلاشتو کن", Toast.LENGTH_SHORT).show();
			// Starts the word over and clears letterGraded. Nothing is written to preferences
			// here.
			owner.startNewWord();
			owner.letterGraded = 0;
	
		
	}

}
