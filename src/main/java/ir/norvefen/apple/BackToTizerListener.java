package ir.norvefen.apple;

import android.view.KeyEvent;
import android.view.View;

/**
 * Showtizer's button: does what its back key does, back to Tizer.
 */
class BackToTizerListener implements View.OnClickListener
{

	final Showtizer activity;

	BackToTizerListener(Showtizer a)
	{
		activity=a;
	}

	@Override
	public void onClick(View v) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

}
