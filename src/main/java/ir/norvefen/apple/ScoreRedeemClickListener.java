/*
 * Click handler that offers to spend 180 points: it reparses the score from scoreText and opens a
 * non-cancelable confirm dialog, or shows a toast when the score is too low.
 */
package ir.norvefen.apple;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

class ScoreRedeemClickListener implements View.OnClickListener {

	final H owner;
	
	
	ScoreRedeemClickListener(H owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View view) {
				
				H.score = Integer.parseInt(H.scoreText);
				// A score of 179 gives the toast; 180 opens the dialog, and confirming leaves 0.
				if(H.score >= 180){
					
					AlertDialog.Builder builder = new AlertDialog.Builder(owner);
					
					builder.setIcon(R.drawable.ic_launcher);
					builder.setMessage("آیا 180 امتیاز کم شود؟");
					builder.setTitle("کمک می خوام");
					builder.setCancelable(false);
					
					builder.setPositiveButton("کم شود",  new RedeemConfirmListener(this));
					builder.setNegativeButton("خیر", new ReminderToastListener(this));
					
					builder.create().show();
					
				}else{
				Toast.makeText(owner,"متاسفم امتیازت کمه :(", Toast.LENGTH_LONG).show();
				
				}
			}
		
	
}
