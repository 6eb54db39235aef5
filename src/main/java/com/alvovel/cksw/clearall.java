/*
 * Removes several folders and one database file from the org.xbmc.kodi app data on external
 * storage as soon as the screen opens. onCreate starts MyTask, which shows a spinner dialog that
 * cannot be cancelled. In the background it runs rm -r on each of four paths that exist, one after
 * another, waiting for each to finish. onPostExecute then dismisses the dialog, makes the packages
 * folder again and shows a toast.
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

public class clearall extends Activity {
	/**
	 * Created in MyTask.onPreExecute and dismissed in onPostExecute; both run on the UI thread, so
	 * only that thread touches this field.
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * Of the four paths, this is the only one that onPostExecute makes again after deletion.
	 */
	String packages = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/addons/packages/";

	String thumbnails = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/userdata/Thumbnails/";

	/**
	 * Names a single file, not a folder. rm -r still removes it, and nothing here recreates it.
	 */
	String textures = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/userdata/Database/Textures13.db";

	String temporary = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/temp/";

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState); 

		// A new task starts on every onCreate, so recreating the activity, for example after
		// rotation, runs the whole deletion again.
		MyTask mt = new MyTask(); 
		// The argument is unused.
		mt.execute("my string paramater"); 

	} 
	private class MyTask extends AsyncTask<String, Integer, String> {
		final private clearall activity = clearall.this;

		@Override 
		protected void onPreExecute() {
			// show progress dialog here
			super.onPreExecute(); 
			activity.mProgressDialog = new ProgressDialog(activity); 
			activity.mProgressDialog.setMessage("Please Wait...Clearing All Maintanence Tasks");
			activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.mProgressDialog.setCancelable(false);
			activity.mProgressDialog.show();
		}



		protected String doInBackground(String... params) { 
			// Each path is checked with File.exists so rm runs only for paths that are present.
			// The four blocks run in a fixed order, each waiting for the previous rm to finish.
			if(new File(packages).exists()) {
				final String cleancommand = "rm -r " + packages;
				Runtime r = Runtime.getRuntime(); 
				try {
					// Waits for rm, so that it cannot remove the packages folder after
					// onPostExecute makes it again; failures are ignored.
					r.exec(cleancommand).waitFor();
				} catch (IOException e) {
				} catch (InterruptedException e) {
				}
			} // end packages delete

			if(new File(thumbnails).exists()) {
				final String cleancommand = "rm -r " + thumbnails;
				Runtime r = Runtime.getRuntime(); 
				try {
					r.exec(cleancommand).waitFor();
				} catch (IOException e) {
				} catch (InterruptedException e) {
				}
			}//end thumbnails delete

			if(new File(temporary).exists()) {
				final String cleancommand = "rm -r " + temporary;
				Runtime r = Runtime.getRuntime(); 
				try {
					r.exec(cleancommand).waitFor();
				} catch (IOException e) {
				} catch (InterruptedException e) {
				}
			} // end temporary delete

			if(new File(textures).exists()) {
				final String cleancommand = "rm -r " + textures;
				Runtime r = Runtime.getRuntime(); 
				try {
					r.exec(cleancommand).waitFor();
					// The pause happens only if the textures file existed and exec threw no
					// IOException; otherwise onPostExecute follows at once.
					try {
						// Keeps the dialog up for 10000 ms after the last rm process ends.
						Thread.sleep(10000);
					} catch (InterruptedException e) {
					}
				} catch (IOException e) {
				} catch (InterruptedException e) {
				}
			} //textures13 delete
			// onPostExecute ignores this value.
			return "this string is passed to onPostExecute"; 
		} 

		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress); 
		} 
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			activity.mProgressDialog.dismiss();
			File packagesDirectory = new File(packages);
			// Recreates the packages folder along with any missing parents; the boolean result is
			// not checked.
			packagesDirectory.mkdirs();
			Toast.makeText(activity, "All Maintanence Tasks Cleared", Toast.LENGTH_LONG).show();
		} 
	}
}
