/*
 * Click handler that increments leaveCount and saves it under "reqcu" together with wordIndex and
 * correctCount. It then opens M11 with the word index and bookCount as extras and finishes its H
 * owner.
 */
package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

class StartLessonListener implements View.OnClickListener {

	final H owner;


	
	StartLessonListener(H owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(View view) {
		owner.leaveCount++;
		owner.preferencesEditor.putInt("reqcu",owner.leaveCount);
		owner.preferencesEditor.putInt("x",H.wordIndex);
		owner.preferencesEditor.putInt("cu",owner.correctCount);
		owner.preferencesEditor.commit();
		Intent subjectsView = new Intent(owner,M11.class);
		subjectsView.putExtra("x", H.wordIndex);
		subjectsView.putExtra("book", owner.bookCount);
		owner.startActivity(subjectsView);
		owner.finish();
	}

}
