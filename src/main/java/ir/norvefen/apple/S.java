/*
 * Plays the start sound and spins an image with the rotate animation, after loading the "m" value
 * from the default SharedPreferences into the static midGame. A tap on the image is handled by
 * IntroSkipClick, and IntroTimerTask is posted to run after splashDelayMs.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class S extends Activity implements Animation.AnimationListener{
	
	/**
	 * Delay before IntroTimerTask runs: 6000 ms, or six seconds.
	 */
	private static int splashDelayMs = 6000;
	MediaPlayer startSound;
	/**
	 * Static, so the loaded value is shared by every instance in the process and can be read
	 * without one.
	 */
	static int midGame = 0;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
    int clickCount = 0;
    
	 /**
	  * Empty callbacks, required because the activity registers itself as the rotation's listener.
	  */
	 public void onAnimationEnd(Animation animation) { 
	    }
		
	    public void onAnimationRepeat(Animation animation) {
	    }

		public void onAnimationStart(Animation animation) {
	    }

	
     @Override
     protected void onCreate(Bundle icicle) {
          super.onCreate(icicle);
          setContentView(R.layout.main);
          
          prefs = PreferenceManager.getDefaultSharedPreferences(this);
          prefsEditor = prefs.edit();
          midGame = prefs.getInt("m",midGame);
          
          ImageView img = (ImageView)findViewById(R.id.imageView2);
          
          startSound = MediaPlayer.create(S.this, R.raw.start);
         
          
          startSound.start();
          
          Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
          
          rotation.setAnimationListener(this);
          img.startAnimation(rotation);
          img.setOnClickListener(new IntroSkipClick(this));
       			
          
          // The no-argument Handler binds to the current thread's looper, here the main thread, so
          // the task runs there after the delay.
          new Handler().postDelayed(new IntroTimerTask(this), splashDelayMs);
          
 	     
    }     
    
	
}
