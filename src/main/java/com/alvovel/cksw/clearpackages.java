/*
 * Empties the addons/packages folder of the org.xbmc.kodi app data when the screen opens. MyTask
 * shows a spinner dialog that cannot be cancelled, runs rm -r on the folder in the background,
 * waits for it and pauses 2000 ms. It then dismisses the dialog, makes the folder again and shows
 * a toast.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class clearpackages extends Activity {
	private ProgressDialog mProgressDialog;
	String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/addons/packages/";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		MyTask mt = new MyTask();

		mt.execute("my string paramater");

	}
	private class MyTask extends AsyncTask<String, Integer, String> {
		final private clearpackages activity = clearpackages.this;

		@Override 
		protected void onPreExecute() {
			// show progress dialog here
			super.onPreExecute(); 
			activity.mProgressDialog = new ProgressDialog(activity); 
			activity.mProgressDialog.setMessage("Please Wait...Clearing Packages");
			activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.mProgressDialog.setCancelable(false);
			activity.mProgressDialog.show();
		}



		protected String doInBackground(String... params) { 
			if(new File(path).exists()) {
				final String cleancommand = "rm -r " + path;
				Runtime r = Runtime.getRuntime(); 
				try {
					// waitFor keeps the task from reaching onPostExecute, and its mkdirs, while rm
					// is still removing the folder.
					r.exec(cleancommand).waitFor();
					try {
						// Runs only after a successful exec, so an absent folder or an IOException
						// skips the pause.
						Thread.sleep(2000);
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
			File packagesDirectory = new File(path);
			// Recreates the folder removed above; the same call also makes any missing parent
			// folders.
			packagesDirectory.mkdirs();
			Toast.makeText(activity, "Packages Cleared", Toast.LENGTH_LONG).show();
		} 
	} 
}
