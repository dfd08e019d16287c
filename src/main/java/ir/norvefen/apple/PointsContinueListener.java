/*
 * Dialog handler that awards 15 points. A score of 40 becomes 55, scoreView shows "55", "k" stores
 * "55" and "e" stores 55. It then opens Show_Subjects with the current word index as a string.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;

class PointsContinueListener implements DialogInterface.OnClickListener
{

	final H activity;

	PointsContinueListener(H act)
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
