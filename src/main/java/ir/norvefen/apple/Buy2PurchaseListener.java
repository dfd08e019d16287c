/*
 * Handles the end of a Buy2 purchase. On success it shows two toasts, logs the result, plays the
 * buy sound and opens H with the extras "buy2" and "o" set to 1. On failure it shows one toast and
 * Buy2 stays open.
 */
package ir.norvefen.apple;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import billing.IabResult;
import billing.Purchase;
import billing.PurchaseListener;

class Buy2PurchaseListener implements PurchaseListener
{

	final Buy2 activity;
	Buy2PurchaseListener(Buy2 a)
	{
		activity=a;
	}

	@Override
	public void onPurchaseFinished(Purchase purchase,
			IabResult result) {
			if(result.isSuccess())
			{
				Toast.makeText(activity, "مصرف شد", Toast.LENGTH_SHORT).show();
				Log.d("apple", "NATIJE masraf: " + result.getMessage() + result.getResponse());
				Toast.makeText(activity.getBaseContext(),"شما با موفقیت یک کتابخانه خریدکردید",Toast.LENGTH_SHORT).show();
				activity.mediaPlayer = MediaPlayer.create(activity, R.raw.buy);
				activity.mediaPlayer.start();
				Intent i=new Intent(activity,H.class);
				i.putExtra("buy2", 1);
				i.putExtra("o", 1);
				activity.startActivity(i);
				// Finishing after startActivity removes Buy2 from the back stack, so Back from H
				// does not return here.
				activity.finish();
			}
			else
			{
				Toast.makeText(activity.getBaseContext(),"خرید نا موفق بود دوباره تلاش کنید",Toast.LENGTH_SHORT).show();
			}
	}

}
