/*
 * Deletes the whole .kodi folder of the org.xbmc.kodi app data when the screen opens, then makes
 * that folder again, empty, and asks the system to restart that package. onCreate starts MyTask,
 * which shows a spinner dialog that cannot be cancelled and runs rm -r on the path in the
 * background. Back on the UI thread it dismisses the dialog, calls mkdirs, calls restartkodi and
 * shows a toast.
 */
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
import java.io.IOException;

public class clearbuilddelete extends Activity { 

	private ProgressDialog mProgressDialog;

	/**
	 * Points at the whole .kodi folder, so rm -r below removes everything beneath it, not only
	 * caches.
	 */
	String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/";
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		MyTask mt = new MyTask();
		mt.execute("my string paramater");
	}
	// asks the system to restart the Kodi package
	protected void restartkodi(){
		ActivityManager am = (ActivityManager)this.getSystemService(ACTIVITY_SERVICE); 
		// Uses the same package name that appears in path.
		am.restartPackage("org.xbmc.kodi"); 
	}

	private class MyTask extends AsyncTask<String, Integer, String> {
		final private clearbuilddelete activity = clearbuilddelete.this;

		@Override 
		protected void onPreExecute() {
			// show progress dialog here
			super.onPreExecute(); 
			activity.mProgressDialog = new ProgressDialog(activity); 
			activity.mProgressDialog.setMessage("Please Wait...Removing Build");
			activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.mProgressDialog.setCancelable(false);
			activity.mProgressDialog.show();
		}



		protected String doInBackground(String... params) { 
			// If the folder is absent, no rm runs and there is no sleep, so the dialog closes
			// almost at once, yet the folder is still made and the restart still requested.
			if(new File(path).exists()) {
				final String cleancommand = "rm -r " + path;
				Runtime r = Runtime.getRuntime(); 
				try {
					// Waits for rm, so that it cannot remove the folder after onPostExecute makes it
					// again, then keeps the dialog up for 10000 ms more.
					r.exec(cleancommand).waitFor();
					try {
						Thread.sleep(10000); 
					} catch (InterruptedException e) {
					}
				} catch (IOException e) {
				} catch (InterruptedException e) {
				}
			}
			return "this string is passed to onPostExecute"; 
		} 

		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress); 
		} 
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			activity.mProgressDialog.dismiss();
			File kodiDirectory = new File(path);
			// Recreates the now empty .kodi folder before the restart request.
			kodiDirectory.mkdirs();
			restartkodi();
			Toast.makeText(activity, "Build Removed", Toast.LENGTH_LONG).show();
		} 
	} 
}
