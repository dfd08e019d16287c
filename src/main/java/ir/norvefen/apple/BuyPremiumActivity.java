/*
 * Offers the ITEM_SKU product for in-app purchase, following the same steps as the other purchase
 * screen but with premium-specific listeners. onCreate inflates buy_premium_activity, creates the
 * BillingHelper, prepares a PremiumInventoryListener for the button and text view and a
 * PremiumPurchaseFinishedListener, and then starts setup with SetupFinishedListener2. MU launches
 * the buy flow, and onActivityResult lets the helper claim the returned result first.
 * queryInventory consumes a purchase, and onDestroy disposes of the helper.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import billing.BillingHelper;
import billing.InventoryListener;
import billing.Purchase;
import billing.PurchaseFinishedListener;

public class BuyPremiumActivity extends Activity {
   BillingHelper billingHelper;// The helper object
   InventoryListener uiHandler;
   MediaPlayer mediaPlayer;
   PurchaseFinishedListener purchaseListener;
   boolean setupDone = false;


    /**
     * The given purchase is consumed, not queried, and CoinPurchaseListener receives the outcome;
     * this only works while billingHelper is non-null, so it cannot run after onDestroy.
     */
    final void queryInventory(Purchase purchase) {
        billingHelper.consume(purchase, new CoinPurchaseListener(this));
    }

    public void MU(View view) {
        // Launch buy flow for the item.
        billingHelper.launchPurchaseFlow(
                this, ITEM_SKU, 1362, purchaseListener, "payload-string");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("apple", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
			// handleActivityResult returns true when the result belongs to the purchase flow it
			// started; in that case the result is only logged here.
			if(!billingHelper.handleActivityResult(requestCode, resultCode, data)){
              super.onActivityResult(requestCode, resultCode, data);
              }
			else{
			        Log.d("apple", "onActivityResult handled by IABUtil.");
			    }
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.buy_premium_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final Button button = (Button) findViewById(R.id.button);
        final TextView tw = (TextView) findViewById(R.id.tw);
     
        // The button begins disabled and is passed, together with tw, to PremiumInventoryListener.
        button.setEnabled(false);

        String base64EncodedPublicKey =
                "YOUR_BASE64_PUBLIC_KEY";

        //Billing Helper
        billingHelper = new BillingHelper(this, base64EncodedPublicKey);
        uiHandler = new PremiumInventoryListener(this, button, tw);
        purchaseListener = new PremiumPurchaseFinishedListener(this);

        Log.d("apple", "Starting setup.");
        billingHelper.startSetup( new SetupFinishedListener2(this));

        button.setOnClickListener(new BuyButtonClickListener(this));

 }


    // SKU for our product
    static final String ITEM_SKU = "seke";


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingHelper != null) {
            billingHelper.dispose();
          }
          // Nulling the field after dispose leaves no live helper reference behind once the
          // activity is gone.
          billingHelper = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e){
	    	// On Back, H is opened with extra o equal to 1 and this screen finishes; the key event
	    	// is then still passed to super.onKeyDown.
	    	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	  Intent aIntent = new Intent();
	    	aIntent.setClassName("ir.norvefen.apple","ir.norvefen.apple.H");
	    	aIntent.putExtra("o", 1);	    	
	        startActivity(aIntent);
	        finish();
	    	}

	    return super.onKeyDown(keyCode, e);
	    }

}
