package ir.norvefen.apple;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the program under Robolectric as a phone would: the launcher activity of the manifest,
 * the clock running through the splash screens, each activity the program starts in turn, until
 * the game H shows. Then prints what H shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void run() throws Exception {
		// The host's part: sound for MediaPlayer.
		ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.norvefen.apple");
		Activity screen = null;
		while (!(screen instanceof H)) {
			if (intent != null) {
				Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				System.out.println("showing " + c.getSimpleName());
				screen = Robolectric.buildActivity(c, intent).setup().get();
			}
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			intent = shadowOf(screen).getNextStartedActivity();
		}
		H h = (H) screen;
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < 32; i++)
			letters.append(((Button) h.allLetterButtons.get(i)).getText()).append(' ');
		System.out.println("score: " + H.scoreView.getText());
		System.out.println("word:  " + h.dashView.getText());
		System.out.println("letters: " + letters.toString().trim());
	}
}
