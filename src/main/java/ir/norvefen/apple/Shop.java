/*
 * Wires the shop layout's three buttons to PremiumButtonClick, BuyButtonClick and PurchaseClick,
 * each given this activity. A score received as extra "e" is carried back to H as "e2" when the
 * back key is pressed.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

public class Shop extends Activity {
	MediaPlayer  player;
	int score;
	int count = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Button coinButton = (Button) findViewById(R.id.btnc);
        Button libraryButton = (Button) findViewById(R.id.btng);
        Button libraryButton2 = (Button) findViewById(R.id.btng1);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	// Stays 0 when no extras arrive, so H then receives e2 as 0.
        	score = extras.getInt("e");
        }
        
        coinButton.setOnClickListener(new PremiumButtonClick(this));
        libraryButton.setOnClickListener(new BuyButtonClick(this));
        libraryButton2.setOnClickListener(new PurchaseClick(this));
        
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Also sets o to 1, as M55 does when returning to H, then finishes this screen and still
		// passes the event to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent wordsAct = new Intent();
			wordsAct.setClassName("ir.norvefen.apple",
					"ir.norvefen.apple.H");
			wordsAct.putExtra("o", 1);
			wordsAct.putExtra("e2", score);
			startActivity(wordsAct);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
    
}
