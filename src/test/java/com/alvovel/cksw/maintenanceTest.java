/*
 * Each test writes files into the .kodi folder on Robolectric's external storage, starts one
 * maintenance screen and drives its background work with run. It then checks what was deleted,
 * what was kept and the latest toast. run is shared with the downloader test: the paused executor
 * finishes each round's background work before the main looper delivers the result. The restore
 * tests pass two rounds and the others one, while the splash test expects its image right after
 * setup.
 */
package com.alvovel.cksw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The screens that work on Kodi's folder, each run on a folder made under external storage. */
@RunWith(RobolectricTestRunner.class)
public class maintenanceTest {

	private final PausedExecutorService background = new PausedExecutorService();

	private File kodi;

	@Before
	public void useKodiFolder() {
		// Set before any screen starts, so that their AsyncTasks queue on this executor instead of
		// running on their own.
		ShadowPausedAsyncTask.overrideExecutor(background);
		kodi = new File(Environment.getExternalStorageDirectory(), "Android/data/org.xbmc.kodi/files/.kodi");
	}

	/** Starts the screen and runs its tasks, each one's background work and then its result. */
	static void run(Class<? extends Activity> screen, Intent intent, PausedExecutorService background, int tasks) {
		Robolectric.buildActivity(screen, intent).setup();
		for (int i = 0; i < tasks; i++) {
			background.runAll();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private File make(String path) throws IOException {
		File file = new File(kodi, path);
		// Parent folders are made first, and the content is the path itself, so every file made
		// here is non-empty.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), path.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Also makes guisettings.xml as a bystander, so a screen that deletes too much fails the check
	 * on kept.
	 */
	private void assertRemoves(Class<? extends Activity> screen, String path, String toast) throws IOException {
		File target = make(path);
		File kept = make("userdata/guisettings.xml");
		run(screen, null, background, 1);
		assertFalse(target.exists());
		assertTrue(kept.exists());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearAllRemovesCachesAndRemakesPackages() throws IOException {
		File packages = make("addons/packages/skin.zip").getParentFile();
		// Going up two parents reaches userdata/Thumbnails, so the whole tree must go, not only
		// its 0 subfolder.
		File thumbnails = make("userdata/Thumbnails/0/a.jpg").getParentFile().getParentFile();
		File temp = make("temp/kodi.log").getParentFile();
		File textures = make("userdata/Database/Textures13.db");
		File kept = make("userdata/Database/MyVideos99.db");
		run(clearall.class, null, background, 1);
		// File.list returns null for a missing folder, so an empty array shows that packages was
		// emptied or remade rather than removed.
		assertArrayEquals(new String[0], packages.list());
		assertFalse(thumbnails.exists());
		assertFalse(temp.exists());
		assertFalse(textures.exists());
		assertTrue(kept.exists());
		assertEquals("All Maintanence Tasks Cleared", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearAllWithoutTexturesDbStillRemakesPackages() throws IOException {
		// Enough files that rm is still at work when the task ends, unless the task waits for it.
		for (int i = 0; i < 3000; i++) {
			make("addons/packages/skin" + i + ".zip");
			make("userdata/Thumbnails/0/" + i + ".jpg");
		}
		// No Textures13.db is made here, so this covers the screen's path when that file is
		// absent.
		run(clearall.class, null, background, 1);
		assertArrayEquals(new String[0], new File(kodi, "addons/packages").list());
		assertFalse(new File(kodi, "userdata/Thumbnails").exists());
	}

	@Test
	public void clearPackagesEmptiesPackages() throws IOException {
		File packages = make("addons/packages/skin.zip").getParentFile();
		File kept = make("addons/skin.x/addon.xml");
		run(clearpackages.class, null, background, 1);
		assertArrayEquals(new String[0], packages.list());
		assertTrue(kept.exists());
		assertEquals("Packages Cleared", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeThumbnails() throws IOException {
		assertRemoves(removethumbnails.class, "userdata/Thumbnails/0/a.jpg", "Thumbnails Removed");
		assertFalse(new File(kodi, "userdata/Thumbnails").exists());
	}

	@Test
	public void removeTextures() throws IOException {
		assertRemoves(removetextures.class, "userdata/Database/Textures13.db", "Textures DB Removed");
	}

	@Test
	public void removeTemporary() throws IOException {
		assertRemoves(removetemporary.class, "temp/kodi.log", "Temporary Files Removed");
		assertFalse(new File(kodi, "temp").exists());
	}

	@Test
	public void removeAdvanced() throws IOException {
		assertRemoves(removeadvanced.class, "userdata/advancedsettings.xml", "Advanced Settings Removed");
	}

	@Test
	public void removeBuildLeavesEmptyKodiFolder() throws IOException {
		make("userdata/guisettings.xml");
		make("addons/skin.x/addon.xml");
		run(clearbuilddelete.class, null, background, 1);
		// An empty array, not null, so the .kodi folder itself remains while everything inside it
		// is gone.
		assertArrayEquals(new String[0], kodi.list());
		assertEquals("Build Removed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreReplacesKodiFolderWithBackup() throws IOException {
		File stale = make("userdata/guisettings.xml");
		// The backup lives outside the .kodi folder, under ckswbackups/.kodi at the storage root.
		File backup = new File(Environment.getExternalStorageDirectory(), "ckswbackups/.kodi/addons/skin.x/addon.xml");
		backup.getParentFile().mkdirs();
		Files.write(backup.toPath(), "backed up".getBytes(StandardCharsets.UTF_8));
		run(restore.class, null, background, 2);
		assertFalse(stale.exists());
		assertEquals("backed up", new String(Files.readAllBytes(new File(kodi, "addons/skin.x/addon.xml").toPath()),
				StandardCharsets.UTF_8));
		assertEquals("Restore Completed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreWithoutBackupKeepsKodiFolder() throws IOException {
		File kept = make("userdata/guisettings.xml");
		// With no backup folder, the existing files stay and the failure toast shows.
		run(restore.class, null, background, 2);
		assertTrue(kept.exists());
		assertEquals("Restore Failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void splashWritesPng() throws IOException {
		Robolectric.buildActivity(splash.class).setup();
		// ImageIO.read returns null for bytes it cannot decode, so assertNotNull checks that a
		// real image was written; the file name must match in case, upper-case extension included.
		BufferedImage image = ImageIO.read(new File(kodi, "media/splash.PNG"));
		assertNotNull(image);
		assertTrue(image.getWidth() > 0);
	}
}
