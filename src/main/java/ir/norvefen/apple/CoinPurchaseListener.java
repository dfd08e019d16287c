/*
 * Handles the end of a purchase started from BuyPremiumActivity. On success it shows two toasts,
 * logs the result, plays the buy sound and opens H with the extras "kh" and "o" set to 1. On
 * failure it only shows a toast and the activity stays open.
 */
package ir.norvefen.apple;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import billing.IabResult;
import billing.Purchase;
import billing.PurchaseListener;

class CoinPurchaseListener implements PurchaseListener
{

	final BuyPremiumActivity activity;
	CoinPurchaseListener(BuyPremiumActivity a)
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
				Toast.makeText(activity.getBaseContext(),"شما با موفقیت 500 سکه خریدکردید",Toast.LENGTH_SHORT).show();
				activity.mediaPlayer = MediaPlayer.create(activity, R.raw.buy);
				activity.mediaPlayer.start();
				Intent i=new Intent(activity,H.class);
				i.putExtra("kh", 1);
				i.putExtra("o", 1);
				activity.startActivity(i);
				// Finishing after startActivity removes BuyPremiumActivity from the back stack, so
				// Back from H does not return to it.
				activity.finish();
			}
			else
			{
				Toast.makeText(activity.getBaseContext(),"خرید نا موفق بود دوباره تلاش کنید",Toast.LENGTH_SHORT).show();
			}
	}

}
