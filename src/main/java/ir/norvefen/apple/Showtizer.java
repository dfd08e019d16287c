/*
 * Shows a numbered page from the app assets in a JavaScript-enabled WebView, locked to portrait. A
 * button is handled by BackToTizerListener, and the back key starts Tizer by class name. The page
 * number comes from the int extra "t"; the string extra "s" is stored in pageKey.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

public class Showtizer extends Activity {
	int pageIndex;
	String pageKey;
	Button backButton;
	WebView contentView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showtizer);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
			pageIndex = extras.getInt("t");
			pageKey = extras.getString("s");
		}
		
		backButton = (Button) findViewById(R.id.button1);
		backButton.setOnClickListener(new BackToTizerListener(this));
		
		contentView = (WebView) findViewById(R.id.webView1);
		contentView.getSettings().setJavaScriptEnabled(true);
		// The file name is "i" plus the number plus ".htm": page 3 loads i3.htm, and a missing
		// extra gives i0.htm.
		contentView.loadUrl("file:///android_asset/i"+pageIndex+".htm");
		contentView.setWebViewClient(new LinkOpeningWebClient());
   }
   
   
 
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       if (keyCode == KeyEvent.KEYCODE_BACK) {
    	  

    	 
      		 Intent intent = new Intent();
      		 intent.setClassName("ir.norvefen.apple", "ir.norvefen.apple.Tizer");
      		 startActivity(intent);
      		 finish();
       }
       
       return super.onKeyDown(keyCode, event);
       
   }

  
 

}
