package ir.norvefen.apple;

import android.content.Intent;
import android.view.View;

/**
 * Tizer's first image: opens Showtizer on page 1 under "t" and closes Tizer. The other eight
 * images open their own page the same way.
 */
class TizerItemOneClick implements View.OnClickListener
{

	final Tizer activity;
	final int page;

	TizerItemOneClick(Tizer a)
	{
		this(a, 1);
	}

	TizerItemOneClick(Tizer a, int p)
	{
		activity=a;
		page=p;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, Showtizer.class);
		i.putExtra("t", page);
		activity.startActivity(i);
		activity.finish();
	}

}
