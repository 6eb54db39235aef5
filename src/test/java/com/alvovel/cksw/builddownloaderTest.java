/*
 * Runs the downloader against a local HTTP server that serves a small zip, then checks the
 * unpacked files and the toast. A second case asks for a path the server does not map and checks
 * that the .kodi folder never appears. The task runs on a paused executor, so the test decides
 * when the background work and its result happen.
 */
package com.alvovel.cksw;

import static com.alvovel.cksw.maintenanceTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class builddownloaderTest {

	/**
	 * Holds the AsyncTask's background work until run calls runAll, so the download happens on the
	 * test's schedule.
	 */
	private final PausedExecutorService background = new PausedExecutorService();

	private HttpServer server;

	private File kodi;

	@Before
	public void serveBuild() throws IOException {
		// Must be set before the activity starts, so that the task's doInBackground is queued
		// here.
		ShadowPausedAsyncTask.overrideExecutor(background);
		kodi = new File(Environment.getExternalStorageDirectory(), "Android/data/org.xbmc.kodi/files/.kodi");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			// A directory entry comes first so the downloader's mkdirs branch runs;
			// installsBuildIntoKodiFolder later asserts that addons/skin.x is a directory.
			zip.putNextEntry(new ZipEntry("addons/skin.x/"));
			for (String name : new String[] { "addons/skin.x/addon.xml", "userdata/guisettings.xml" }) {
				zip.putNextEntry(new ZipEntry(name));
				zip.write(("contents of " + name).getBytes(StandardCharsets.UTF_8));
			}
		}
		// Port 0 lets the system pick a free port, and install reads it back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only /build.zip is mapped, so any other path gets a 404 from HttpServer; the download
		// then throws and the task returns false.
		server.createContext("/build.zip", exchange -> {
			exchange.sendResponseHeaders(200, bytes.size());
			try (OutputStream body = exchange.getResponseBody()) {
				bytes.writeTo(body);
			}
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private void install(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), builddownloader.class);
		// The downloader reads its address from the latLong extra, the same extra a build page
		// sets.
		intent.putExtra("latLong", "http://127.0.0.1:" + server.getAddress().getPort() + path);
		// One round covers the download and unpack, then onPostExecute with its toast.
		run(builddownloader.class, intent, background, 1);
	}

	@Test
	public void installsBuildIntoKodiFolder() throws IOException {
		install("/build.zip");
		for (String name : new String[] { "addons/skin.x/addon.xml", "userdata/guisettings.xml" }) {
			assertEquals("contents of " + name,
					new String(Files.readAllBytes(new File(kodi, name).toPath()), StandardCharsets.UTF_8));
		}
		assertTrue(new File(kodi, "addons/skin.x").isDirectory());
		assertEquals("Build Installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedDownloadUnpacksNothing() {
		install("/missing.zip");
		// The download throws before any entry is unpacked, so not even the .kodi folder is made.
		assertFalse(kodi.exists());
		assertEquals("Build Download Failed", ShadowToast.getTextOfLatestToast());
	}
}
