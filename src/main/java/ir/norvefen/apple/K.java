package ir.norvefen.apple;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

public class K extends Activity {

    /**
     * Delay in milliseconds. A tap on lay1 goes to SplashSkipClick and can act before the delay
     * runs out.
     */
    private static int splashDelay = 10000; // 10 seconds
    int count = 0;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    static int midGame = 0;
    


    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.k);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // Reads H's midGame flag from key "m". When the key is absent, the current static value is
        // kept, which is 0 on a fresh start.
        midGame = prefs.getInt("m", midGame);
        
        new Handler().postDelayed(new SplashTimerTask(this), splashDelay);
        LinearLayout layout = (LinearLayout)findViewById(R.id.lay1);
    	layout.setOnClickListener(new SplashSkipClick(this));
    }

}
