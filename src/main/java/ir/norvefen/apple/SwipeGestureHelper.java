package ir.norvefen.apple;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reads every touch of an activity and tells its SwipeListener of horizontal swipes and double
 * taps. It never consumes a touch.
 */
class SwipeGestureHelper extends GestureDetector.SimpleOnGestureListener
{
	static final int MIN_DISTANCE = 100;

	final Activity activity;
	final SwipeListener listener;
	final GestureDetector detector;

	SwipeGestureHelper(Activity a, SwipeListener l)
	{
		activity=a;
		listener=l;
		detector=new GestureDetector(a, this);
	}

	void filterTouch(MotionEvent event) {
		detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
		if (start == null)
			return false;
		float dx = end.getX() - start.getX();
		if (Math.abs(dx) < MIN_DISTANCE || Math.abs(dx) < Math.abs(end.getY() - start.getY()))
			return false;
		listener.onSwipe(dx < 0 ? 3 : 4);
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		listener.onDoubleTap();
		return true;
	}
}
