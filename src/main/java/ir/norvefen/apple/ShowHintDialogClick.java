package ir.norvefen.apple;

import android.view.View;

/**
 * The paid clue: runs the step of the clue dialog's button, which takes 15 points and shows the
 * next clue.
 */
class ShowHintDialogClick implements View.OnClickListener
{

	final H activity;

	ShowHintDialogClick(H a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		new ScoreDeductListener(activity).onClick(null, 0);
	}

}
