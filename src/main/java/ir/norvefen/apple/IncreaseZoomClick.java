package ir.norvefen.apple;

import android.view.View;
import android.webkit.WebSettings;

/**
 * Makes the page's text larger by the screen's step and keeps the size under "f" for the next
 * page.
 */
class IncreaseZoomClick implements View.OnClickListener
{

	final Show_Subjects activity;
	final WebSettings settings;

	IncreaseZoomClick(Show_Subjects a, WebSettings s)
	{
		activity=a;
		settings=s;
	}

	@Override
	public void onClick(View v) {
		zoom(activity.zoomStep);
	}

	void zoom(int step) {
		Show_Subjects.textZoom += step;
		settings.setTextZoom(Show_Subjects.textZoom);
		activity.prefsEditor.putInt("f", Show_Subjects.textZoom);
		activity.prefsEditor.commit();
	}

}
