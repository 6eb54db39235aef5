/*
 * Checks the builds list and the build pages by clicking buttons and reading the intent
 * Robolectric records as the next started activity. The list must open one page per button, a link
 * button must view its address, and an install button must start the downloader with the page's
 * zip address in the latLong extra.
 */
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
		// Paired with pages by index; as the arrays stand, the dadslife button is expected to open
		// mmkids.
		int[] buttons = { R.id.wookielite, R.id.wookienewlook, R.id.wookieretro, R.id.spartan,
				R.id.royalist, R.id.schismtv, R.id.soulless, R.id.powerbuild, R.id.dadslife, R.id.kodiflix, R.id.beast,
				R.id.beastencore, R.id.lateralus, R.id.obsidian, R.id.silentrom, R.id.spinztv };
		Class<?>[] pages = { wookielite.class, wookienewlook.class, wookieretrolook.class,
				spartan.class, royalist.class, schismtv.class, soulless.class, powerbuild.class,
				mmkids.class, kodiflix.class, beast.class, beastencore.class, lateralus.class,
				obsidian.class, silentrom.class, spinztv.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(pages[i].getName(), opened(builds, buttons[i]));
		}
	}

	/**
	 * Shared with supportTest; expects an ACTION_VIEW intent whose data string equals the given
	 * address exactly.
	 */
	static void assertViews(Activity activity, int button, String address) {
		activity.findViewById(button).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(address, view.getDataString());
	}

	@Test
	public void linkButtonViewsItsAddress() {
		assertViews(Robolectric.buildActivity(royalist.class).setup().get(), R.id.website,
				"https://buildsite.example/categories/royalist/");
	}

	/**
	 * Checks only the target class and the latLong extra; the downloader never runs, because
	 * getNextStartedActivity just reads the recorded intent.
	 */
	private static void assertInstalls(Activity page, int button, String zip) {
		page.findViewById(button).performClick();
		Intent install = shadowOf(page).getNextStartedActivity();
		assertEquals(builddownloader.class.getName(), install.getComponent().getClassName());
		assertEquals(zip, install.getStringExtra("latLong"));
	}

	@Test
	public void installButtonStartsDownloaderWithZipAddress() {
		assertInstalls(Robolectric.buildActivity(wookielite.class).setup().get(), R.id.installwookielite,
				"https://builds.example/Updates/builds/LITE.zip");
	}

	@Test
	public void newPageInstallsItsBuild() {
		// Pages built on buildpage all use the layout whose install button id is installbeast,
		// whichever build they install.
		assertInstalls(Robolectric.buildActivity(kodiflix.class).setup().get(), R.id.installbeast,
				"https://builds.example/Updates/builds/KODIFLIX.zip");
	}

	@Test
	public void spinztvInstallsItsBuild() {
		assertInstalls(Robolectric.buildActivity(spinztv.class).setup().get(), R.id.installbeast,
				"https://archive.org/download/Spinz-TV/premium.zip");
	}
}
