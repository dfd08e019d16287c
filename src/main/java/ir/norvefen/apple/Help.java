/*
 * Shows the help layout in portrait and hands any click on its lay1 container to a HelpButtonClick
 * that holds this activity.
 */
package ir.norvefen.apple;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

public class Help extends Activity {
	@Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.help);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    	LinearLayout layout = (LinearLayout)findViewById(R.id.lay1);
	    	layout.setOnClickListener(new HelpButtonClick(this));
	    }

}
