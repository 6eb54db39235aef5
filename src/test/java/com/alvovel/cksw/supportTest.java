/*
 * Checks the support screen's buttons and the two screens they lead to, reusing assertViews from
 * the builds test and opened from the launcher test. The email case reads the mail intent started
 * in onCreate and checks that the activity finishes itself. The instructions case digs into the
 * content view to compare the shown text with the string resource.
 */
package com.alvovel.cksw;

import static com.alvovel.cksw.buildsactivityTest.assertViews;
import static com.alvovel.cksw.mainactivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class supportTest {

	@Test
	public void storeButtonOpensStorePage() {
		assertViews(Robolectric.buildActivity(support.class).setup().get(), R.id.knat,
				"https://play.google.com/store/apps/details?id=com.example.companion");
	}

	@Test
	public void contactAndInstructionsButtonsOpenTheirScreens() {
		Activity support = Robolectric.buildActivity(support.class).setup().get();
		assertEquals(email.class.getName(), opened(support, R.id.contactus));
		assertEquals(instructions.class.getName(), opened(support, R.id.instructions));
	}

	@Test
	public void emailWritesToSupportAndFinishes() {
		// setup runs onCreate, which both starts the mail intent and calls finish, so both can be
		// checked right away.
		Activity email = Robolectric.buildActivity(email.class).setup().get();
		Intent mail = shadowOf(email).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:support@builds.example", mail.getDataString());
		assertTrue(email.isFinishing());
	}

	@Test
	public void instructionsShowItsText() {
		Activity instructions = Robolectric.buildActivity(instructions.class).setup().get();
		// Assumes the layout's root is a view group whose first child is the TextView; a change to
		// that layout's shape breaks these casts.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) instructions.findViewById(android.R.id.content)).getChildAt(0);
		String text = ((TextView) scroll.getChildAt(0)).getText().toString();
		assertEquals(instructions.getString(R.string.instructions), text);
		assertTrue(text.contains("ckswbackups/.kodi"));
	}
}
