package ir.norvefen.apple;

import android.view.View;
import android.view.animation.Animation;

/**
 * Alternates two animations on the clicked view and flips activity.isLocked on every click.
 */
class ToggleAnimationListener implements View.OnClickListener
{
	private final Animation showAnimation;
	private final Animation hideAnimation;
	final H activity;

	ToggleAnimationListener(H a,Animation a2,Animation a3)
	{
		activity=a;
		showAnimation=a2;
		hideAnimation=a3;
	}

	@Override
	public void onClick(View view) {
		if (!activity.isLocked) {
            // The show animation plays while isLocked is false. The next click plays the hide
            // animation.
            view.startAnimation(showAnimation);
            activity.isLocked = !activity.isLocked;
        } else {
            view.startAnimation(hideAnimation);
            activity.isLocked = !activity.isLocked;

        }
	}
}
