package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Downloads the build zip whose address comes in the "latLong" extra, unpacks every entry into
 * Kodi's folder, then asks the system to restart org.xbmc.kodi. A failed download unpacks nothing.
 */
public class builddownloader extends Activity {

	private ProgressDialog mProgressDialog;

	String zip = Environment.getExternalStorageDirectory() + "/ckswdownloads/build.zip";

	String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		new InstallTask().execute(getIntent().getStringExtra("latLong"));
	}

	// asks the system to restart the Kodi package
	protected void restartkodi() {
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		am.restartPackage("org.xbmc.kodi");
	}

	private class InstallTask extends AsyncTask<String, Integer, Boolean> {
		final private builddownloader activity = builddownloader.this;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			activity.mProgressDialog = new ProgressDialog(activity);
			activity.mProgressDialog.setMessage("Please Wait...Downloading And Installing Build");
			activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.mProgressDialog.setCancelable(false);
			activity.mProgressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... params) {
			File file = new File(zip);
			try {
				// Throws on an address that answers with an error or does not answer, before
				// anything is written.
				FileUtils.copyURLToFile(new URL(params[0]), file, 15000, 60000);
				ZipInputStream in = new ZipInputStream(new FileInputStream(file));
				try {
					ZipEntry entry;
					while ((entry = in.getNextEntry()) != null) {
						File target = new File(path, entry.getName());
						if (entry.isDirectory()) {
							target.mkdirs();
							continue;
						}
						// openOutputStream makes the folders the entry needs.
						OutputStream out = FileUtils.openOutputStream(target);
						try {
							IOUtils.copy(in, out);
						} finally {
							out.close();
						}
					}
				} finally {
					in.close();
				}
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean installed) {
			super.onPostExecute(installed);
			activity.mProgressDialog.dismiss();
			if (installed) {
				Toast.makeText(activity, "Build Installed", Toast.LENGTH_LONG).show();
				restartkodi();
			} else {
				Toast.makeText(activity, "Build Download Failed", Toast.LENGTH_LONG).show();
			}
		}
	}
}
