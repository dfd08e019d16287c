package ir.norvefen.apple;

import android.content.DialogInterface;
import android.widget.Toast;

class ScoreDeductListener implements DialogInterface.OnClickListener {
	final H owner;
	
	
	ScoreDeductListener(H owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// The first three clues (clueIndex 0..2) cost 15 points each and need at least 15. After
		// that, clues are shown free and hintMessageIndex counts them.
		if(H.clueIndex <3)
		{
			// Score is re-parsed from scoreText; for example, "40" becomes 25 after the deduction.
			H.score = Integer.parseInt(H.scoreText);
			if(H.score >14)
			{
				H.score = H.score - 15;
				H.scoreText = Integer.toString(H.score);
				H.scoreView.setText(H.scoreText);
				owner.preferencesEditor.putString("k", H.scoreText);
				owner.preferencesEditor.putInt("e",H.score);
				owner.preferencesEditor.commit();
				
				owner.showClueDialog();
				H.clueIndex++; 
			}
			else
			{
				Toast.makeText(owner, "متاسفم امتیازت کمه :(", Toast.LENGTH_LONG).show();
			}
		}
		else 
		{
			owner.showClueDialog();
	
			owner.hintMessageIndex++;
		}
		
	}

}
