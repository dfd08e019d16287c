/*
 * Walks the splash chain from S to K to H, with the clock moved by hand. A tap on S's animated
 * image moves on to K. K moves on to H by its own timer. Neither activity starts a second screen
 * afterwards.
 */
package ir.norvefen.apple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class StartTest extends AppTestBase {

	@Test
	public void splashesLeadToTheGameOnceEach() {
		S s = Robolectric.buildActivity(S.class).create().get();
		// The start sound has been played: it is playing or already done.
		assertTrue(EnumSet.of(State.STARTED, State.PLAYBACK_COMPLETED).contains(shadowOf(s.startSound).getState()));
		assertNotNull(s.findViewById(R.id.imageView2).getAnimation());
		s.findViewById(R.id.imageView2).performClick();
		assertTrue(s.isFinishing());
		K k = follow(s, K.class);
		// Six seconds on, the finished S has started nothing more than K.
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertNull(shadowOf(s).getNextStartedActivity());

		// Within the next ten seconds K's timer starts H by itself. The further ten seconds then
		// bring no second H.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		follow(k, H.class);
		assertTrue(k.isFinishing());
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertNull(shadowOf(k).getNextStartedActivity());
		assertEquals("200", H.scoreView.getText().toString());
	}
}
