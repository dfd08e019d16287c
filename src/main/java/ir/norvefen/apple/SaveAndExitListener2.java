/*
 * Dialog handler that saves the game as it stands and leaves the app. It writes the hint count,
 * word index, score, clue index, best score, score text, dashed word and wrong letters in one
 * commit. It then shows a toast, brings up the home screen and finishes H.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class SaveAndExitListener2 implements DialogInterface.OnClickListener
{

	final H activity;

	SaveAndExitListener2(H act)
	{
		activity=act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
            activity.preferencesEditor.putInt("h", H.hintsUsed);
            activity.preferencesEditor.putInt("x", H.wordIndex);
            activity.preferencesEditor.putInt("e",H.score);
            activity.preferencesEditor.putInt("y",H.clueIndex);
            activity.preferencesEditor.putInt("b",H.bestScore);
            activity.preferencesEditor.putString("k",H.scoreText);
            activity.preferencesEditor.putString("dash",activity.dashedWord);
            activity.preferencesEditor.putString("wrong",activity.wrongLetters);
            activity.preferencesEditor.commit();
            Toast.makeText(activity, ":(", Toast.LENGTH_SHORT).show();
        	// ACTION_MAIN with CATEGORY_HOME starts the launcher. Finish then closes H, so it is
        	// not left behind the launcher.
        	Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            activity.finish();
	}
}
