/*
 * Dialog handler that restarts the word, sets the score to zero, saves the game state in one
 * commit and leaves for the home screen. It saves the hint count, word index, clue index, dashed
 * word and wrong letters. bestScore is written unchanged, so only the current score is lost.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class ResetAndExitListener implements DialogInterface.OnClickListener
{

	final H activity;

	ResetAndExitListener(H act)
	{
		activity=act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startNewWord();
		// Zeroed after startNewWord, so the stored "e" and "k" are 0 whatever it left in score.
		H.score=0;
		H.scoreText=Integer.toString(H.score);
        activity.preferencesEditor.putInt("h", H.hintsUsed);
        activity.preferencesEditor.putInt("x", H.wordIndex);
        activity.preferencesEditor.putInt("e",H.score);
        activity.preferencesEditor.putInt("y",H.clueIndex);
        activity.preferencesEditor.putInt("b",H.bestScore);
        activity.preferencesEditor.putString("k",H.scoreText);
        // dashedWord and wrongLetters are saved as startNewWord left them, not as they were before
        // the dialog.
        activity.preferencesEditor.putString("dash",activity.dashedWord);
        activity.preferencesEditor.putString("wrong",activity.wrongLetters);
        activity.preferencesEditor.commit();
        Toast.makeText(activity, ":(", Toast.LENGTH_SHORT).show();
    	Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
	}
}
