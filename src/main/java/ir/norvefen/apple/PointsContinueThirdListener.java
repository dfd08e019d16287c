/*
 * Dialog handler that raises H.score by 15 and mirrors it into scoreText, scoreView and the "k"
 * and "e" preferences in one commit. It then starts Show_Subjects for H.wordIndex with "b" set to
 * 0.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;

class PointsContinueThirdListener implements DialogInterface.OnClickListener
{

	final H activity;

	PointsContinueThirdListener(H act)
	{
		activity=act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
        H.score+=15;
        H.scoreText = Integer.toString(H.score);
        H.scoreView.setText(H.scoreText);
        activity.preferencesEditor.putString("k", H.scoreText);
        activity.preferencesEditor.putInt("e",H.score);
        activity.preferencesEditor.commit();
        Intent i=new Intent(activity,Show_Subjects.class);
        i.putExtra("subject_number", String.valueOf(H.wordIndex));
        i.putExtra("b", 0);
        activity.startActivity(i);
	}
}
