/*
 * Confirms spending 180 points to skip the current word: it deducts and saves the score, clears
 * letterGraded and spaceSeen, and starts a new word. It then shows a dialog on the current subject
 * and advances wordIndex, or, at the last index, shows the win dialog and saves gameOver under
 * "end".
 */
package ir.norvefen.apple;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

class RedeemConfirmListener implements DialogInterface.OnClickListener {

	final ScoreRedeemClickListener owner;
	
	
	RedeemConfirmListener(ScoreRedeemClickListener owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		H.score = Integer.parseInt(H.scoreText);
		H.score = H.score -180;
		owner.owner.spaceSeen = 0;
				H.scoreText = Integer.toString(H.score);
				H.scoreView.setText(H.scoreText);
				owner.owner.preferencesEditor.putString("k", H.scoreText);
				owner.owner.letterGraded=0;
				owner.owner.preferencesEditor.putInt("o", owner.owner.letterGraded);
				owner.owner.preferencesEditor.commit();
				owner.owner.preferencesEditor.putInt("e", H.score);
				owner.owner.startNewWord();
				owner.owner.preferencesEditor.commit();
				Toast.makeText(owner.owner,"عیب نداره.میدونم سخت بود", Toast.LENGTH_SHORT).show();
				
				
				// With 10 names, indexes 0 to 8 get the dialog and advance; index 9 goes to the
				// else branch.
				if(H.wordIndex < owner.owner.persianNames.length-1){
				
					AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner);
					
					builder.setIcon(owner.owner.titleIcons[H.wordIndex]);
					builder.setMessage("بروبعدی");
					builder.setTitle(owner.owner.persianNames[H.wordIndex]);
					builder.setCancelable(false);
					
					builder.setPositiveButton("زندگی نامه " + owner.owner.persianNames[H.wordIndex],  new ContinueLessonListener(this));
					builder.setNegativeButton("بعدی", new CancelRedeemListener(this));
					
					builder.create().show();
					// show() does not block, so the index is advanced and the banner updated
					// before either button is pressed; the dialog keeps the title and icon of the
					// old index.
					H.wordIndex++;
					owner.owner.bannerImage.setImageResource(owner.owner.titleIcons[H.wordIndex]);
				
				}else{
					owner.owner.showWinDialog();
					owner.owner.gameOver = 1;
					owner.owner.preferencesEditor.putInt("end", owner.owner.gameOver);
					owner.owner.preferencesEditor.commit();
				}

				H.clueIndex = 0;
				owner.owner.hintMessageIndex = 0;
	}
}
