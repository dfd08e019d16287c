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
	int extraValue;
	int count = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Button buttonC = (Button) findViewById(R.id.btnc);
        Button buttonG = (Button) findViewById(R.id.btng);
        Button buttonG1 = (Button) findViewById(R.id.btng1);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
        	extraValue = extras.getInt("e");
        }
        
        buttonC.setOnClickListener(new PremiumButtonClick(this));
        buttonG.setOnClickListener(new BuyButtonClick(this));
        buttonG1.setOnClickListener(new PurchaseClick(this));
        
    }
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent wordsAct = new Intent();
			wordsAct.setClassName("ir.norvefen.apple",
					"ir.norvefen.apple.H");
			wordsAct.putExtra("o", 1);
			wordsAct.putExtra("e2", extraValue);
			startActivity(wordsAct);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
    
}
