package com.alvovel.cksw;

import static com.alvovel.cksw.mainactivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class buildsactivityTest {

	@Test
	public void buildsListOpensEachPage() {
		Activity builds = Robolectric.buildActivity(buildsactivity.class).setup().get();
		int[] buttons = { R.id.wookielite, R.id.wookienewlook, R.id.wookieretro, R.id.spartan,
				R.id.royalist, R.id.schismtv, R.id.soulless, R.id.powerbuild, R.id.dadslife };
		Class<?>[] pages = { wookielite.class, wookienewlook.class, wookieretrolook.class,
				spartan.class, royalist.class, schismtv.class, soulless.class, powerbuild.class,
				mmkids.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(pages[i].getName(), opened(builds, buttons[i]));
		}
	}

	@Test
	public void linkButtonViewsItsAddress() {
		Activity page = Robolectric.buildActivity(royalist.class).setup().get();
		page.findViewById(R.id.website).performClick();
		Intent view = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://buildsite.example/categories/royalist/", view.getDataString());
	}

	@Test
	public void installButtonStartsDownloaderWithZipAddress() {
		Activity page = Robolectric.buildActivity(wookielite.class).setup().get();
		page.findViewById(R.id.installwookielite).performClick();
		Intent install = shadowOf(page).getNextStartedActivity();
		assertEquals(builddownloader.class.getName(), install.getComponent().getClassName());
		assertEquals("http://builds.example/Updates/builds/LITE.zip", install.getStringExtra("latLong"));
	}
}
