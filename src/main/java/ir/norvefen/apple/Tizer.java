/*
 * Intro screen locked to portrait: a JavaScript-enabled WebView shows the moarefi.html asset, and
 * nine image views each get their own click handler, built with this activity. Pressing back
 * starts H by class name with the extra "o" set to 1 and finishes this screen.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

public class Tizer extends Activity {
	
	WebView infoWebView;
	
	/**
	 * Nine image slots filled in onCreate from imageView1 to imageView9, in matching order.
	 */
	ImageView imageSlot1;
	ImageView imageSlot2;
	ImageView imageSlot3;
	ImageView imageSlot4;
	ImageView imageSlot5;
	ImageView imageSlot6;
	ImageView imageSlot7;
	ImageView imageSlot8;
	ImageView imageSlot9;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tizer);
        // Portrait is requested right after the layout is set, as Showtizer also does.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		infoWebView = (WebView) findViewById(R.id.webView2);
		infoWebView.getSettings().setJavaScriptEnabled(true);
		infoWebView.loadUrl("file:///android_asset/moarefi.html");
		infoWebView.setWebViewClient(new LinkOpeningWebClient());
		
		
		imageSlot1 = (ImageView) findViewById(R.id.imageView1);
		imageSlot2 = (ImageView) findViewById(R.id.imageView2);
		imageSlot3 = (ImageView) findViewById(R.id.imageView3);
		imageSlot4 = (ImageView) findViewById(R.id.imageView4);
		imageSlot5 = (ImageView) findViewById(R.id.imageView5);
		imageSlot6 = (ImageView) findViewById(R.id.imageView6);
		imageSlot7 = (ImageView) findViewById(R.id.imageView7);
		imageSlot8 = (ImageView) findViewById(R.id.imageView8);
		imageSlot9 = (ImageView) findViewById(R.id.imageView9);
		
		// Slot N gets the handler class with the matching number, One through Nine.
		imageSlot1.setOnClickListener(new TizerItemOneClick(this));
		imageSlot2.setOnClickListener(new TizerItemTwoClick(this));
		imageSlot3.setOnClickListener(new TizerItemThreeClick(this));
		imageSlot4.setOnClickListener(new TizerItemFourClick(this));
		imageSlot5.setOnClickListener(new TizerItemFiveClick(this));
		imageSlot6.setOnClickListener(new TizerItemSixClick(this));
		imageSlot7.setOnClickListener(new TizerItemSevenClick(this));
		imageSlot8.setOnClickListener(new TizerItemEightClick(this));
		imageSlot9.setOnClickListener(new TizerItemNineClick(this));
	
	}
	
	@Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	       if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	 
	   		 Intent intent = new Intent();
	   		 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.H");
	   		 // Tizer passes 1 under "o"; Showtizer's back key returns here, not to H directly.
	   		 intent.putExtra("o",1);
	   		 startActivity(intent);
	   		 finish();
	       }
	       
	       // The back event is also passed to the superclass after finish().
	       return super.onKeyDown(keyCode, event);
	       
	   }

}
