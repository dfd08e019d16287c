/*
 * Positive-button handler for the dialog RedeemConfirmListener shows after a 180-point deduction.
 * It gives back 15 points, saves score, subject index and a cleared letterGraded, restarts the
 * word, and opens Show_Subjects with the subject's number. The H instance is reached as
 * owner.owner.owner, through RedeemConfirmListener and ScoreRedeemClickListener.
 */
package ir.norvefen.apple;

import android.content.DialogInterface;
import android.content.Intent;

class ContinueLessonListener implements DialogInterface.OnClickListener {

	final RedeemConfirmListener owner;
	
	
	ContinueLessonListener(RedeemConfirmListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The net cost of this path is 165: a score of 200 drops to 20 on confirm and comes back
		// to 35 here.
		H.score+=15;
		H.scoreText = Integer.toString(H.score);
		H.scoreView.setText(H.scoreText);
		owner.owner.owner.preferencesEditor.putString("k", H.scoreText);
		owner.owner.owner.preferencesEditor.putInt("e", H.score);
		owner.owner.owner.preferencesEditor.putInt("x", H.wordIndex);
		owner.owner.owner.letterGraded = 0;
		owner.owner.owner.preferencesEditor.putInt("o", owner.owner.owner.letterGraded);
		owner.owner.owner.preferencesEditor.commit();
		owner.owner.owner.startNewWord();
		Intent placeToGo = new Intent(owner.owner.owner,Show_Subjects.class);
		owner.owner.owner.bannerImage.setImageResource(owner.owner.owner.titleIcons[H.wordIndex]);
		// RedeemConfirmListener has already advanced the index, so it is the skipped subject's
		// 1-based number.
		placeToGo.putExtra("subject_number", String.valueOf(H.wordIndex));
		// Score and "x" are saved again.
		H.scoreText = Integer.toString(H.score);
		H.scoreView.setText(H.scoreText);
		owner.owner.owner.preferencesEditor.putString("k", H.scoreText);
		owner.owner.owner.preferencesEditor.putInt("e", H.score);
		owner.owner.owner.preferencesEditor.putInt("x",H.wordIndex);
		owner.owner.owner.preferencesEditor.commit();
		owner.owner.owner.startActivity(placeToGo);
	}

}
