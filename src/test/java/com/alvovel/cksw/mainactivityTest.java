/*
 * Checks that the manifest's launcher resolves to mainactivity and that each of its buttons opens
 * the expected screen, by clicking the button and reading the recorded intent. opened is shared
 * with the builds and support tests.
 */
package com.alvovel.cksw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mainactivityTest {

	/** Clicks the button with the given id and returns the class name of the screen it opened. */
	static String opened(Activity activity, int button) {
		// performClick runs the listener at once, and Robolectric records startActivity instead of
		// launching anything. getNextStartedActivity removes that intent from the queue, so each
		// call sees only its own click; if the click starts nothing, the result is null and
		// getComponent throws.
		activity.findViewById(button).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherOpensEachScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alvovel.cksw");
		Activity main = Robolectric.buildActivity(mainactivity.class, launch).setup().get();
		// Confirms that the manifest's launcher entry names this class, not only that the class
		// can be built.
		assertEquals(mainactivity.class.getName(), launch.getComponent().getClassName());

		// Mirrors mainactivity's own arrays, so a screen added there must also be added here in
		// the same position.
		int[] buttons = { R.id.builds, R.id.clearall, R.id.clearpackages, R.id.removethumbnails,
				R.id.removetextures, R.id.removetemporary, R.id.removeadvanced, R.id.clearbuilddelete,
				R.id.restore, R.id.splash, R.id.support };
		Class<?>[] screens = { buildsactivity.class, clearall.class, clearpackages.class,
				removethumbnails.class, removetextures.class, removetemporary.class, removeadvanced.class,
				clearbuilddelete.class, restore.class, splash.class, support.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), opened(main, buttons[i]));
		}
	}
}
