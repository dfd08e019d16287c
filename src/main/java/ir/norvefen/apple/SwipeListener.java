package ir.norvefen.apple;

/**
 * Told of the gestures SwipeGestureHelper finds: direction 3 for a swipe from right to left, 4 for
 * one from left to right.
 */
interface SwipeListener
{
	void onSwipe(int direction);

	void onDoubleTap();
}
