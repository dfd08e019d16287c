/*
 * Dialog-button handler that saves the game state to preferences in one commit, then sends the
 * user to the home screen and finishes its H owner.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class SaveAndExitListener implements DialogInterface.OnClickListener {

	final H owner;


	
	
	SaveAndExitListener(H owner)
	{
		this.owner = owner;
	}



	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// leaveCount is incremented before it is saved as "reqcu", so the stored value is one
		// higher than before the click.
		owner.leaveCount++;
			owner.preferencesEditor.putInt("reqcu",owner.leaveCount);
			owner.preferencesEditor.putInt("h",H.hintsUsed);
			owner.preferencesEditor.putInt("x",H.wordIndex);
			owner.preferencesEditor.putInt("e",H.score);
			owner.preferencesEditor.putInt("y",H.clueIndex);
			owner.preferencesEditor.putInt("b",H.bestScore);
			owner.preferencesEditor.putString("k",H.scoreText);
			owner.preferencesEditor.putString("dash",owner.dashedWord);
			owner.preferencesEditor.putString("wrong", owner.wrongLetters);
			// commit() writes synchronously, so every value is stored before finish() runs.
			owner.preferencesEditor.commit();
			
			Toast.makeText(owner, ":(", Toast.LENGTH_SHORT).show();
			// ACTION_MAIN with CATEGORY_HOME brings up the launcher rather than another screen of
			// this app.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			owner.startActivity(startMain);
			owner.finish();
	}

}
