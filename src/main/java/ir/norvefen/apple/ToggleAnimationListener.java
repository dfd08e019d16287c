package ir.norvefen.apple;

import android.view.View;
import android.view.animation.Animation;

/**
 * Alternates two animations on the clicked view and flips activity.bannerZoomed on every click.
 */
class ToggleAnimationListener implements View.OnClickListener
{
	private final Animation zoomIn;
	private final Animation zoomOut;
	final H activity;

	ToggleAnimationListener(H a,Animation zoomIn,Animation zoomOut)
	{
		activity=a;
		this.zoomIn=zoomIn;
		this.zoomOut=zoomOut;
	}

	@Override
	public void onClick(View view) {
		if (!activity.bannerZoomed) {
            // The zoom-in plays while bannerZoomed is false. The next click plays the zoom-out.
            view.startAnimation(zoomIn);
            activity.bannerZoomed = !activity.bannerZoomed;
        } else {
            view.startAnimation(zoomOut);
            activity.bannerZoomed = !activity.bannerZoomed;

        }
	}
}
