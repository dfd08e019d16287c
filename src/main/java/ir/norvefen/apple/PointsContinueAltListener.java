/*
 * Dialog handler that adds 15 to the shared static score, shows the new value in scoreView, and
 * saves it as text under "k" and as a number under "e". It then opens Show_Subjects for the
 * current word index, with "b" set to 0.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;

class PointsContinueAltListener implements DialogInterface.OnClickListener
{

	final H activity;

	PointsContinueAltListener(H act)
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
