package ir.norvefen.apple;

import android.view.View;
import android.webkit.WebSettings;

/**
 * Makes the page's text smaller by the screen's step and keeps the size under "f".
 */
class DecreaseZoomClick extends IncreaseZoomClick
{

	DecreaseZoomClick(Show_Subjects a, WebSettings s)
	{
		super(a, s);
	}

	@Override
	public void onClick(View v) {
		zoom(-activity.zoomStep);
	}

}
