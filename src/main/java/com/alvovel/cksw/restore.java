/*
 * Restores the target app's .kodi data folder from a backup copy on external storage, using two
 * background tasks run one after the other behind one spinner the user cannot dismiss. The first
 * task removes the current folder with a shell rm -r, but only when both that folder and the
 * backup exist. When it finishes, its onPostExecute starts the second task, which copies the
 * backup folder into place. The second task dismisses the spinner, shows a result toast and, on
 * success, asks the activity manager to restart the package. The progress dialog field is shared:
 * the first task creates it and the second dismisses it.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class restore extends Activity
{
	private ProgressDialog mProgressDialog;

	/**
	 * Backup source path, built once per instance. The first task checks it before deleting
	 * anything, and the second task uses it as the copy source.
	 */
	String backup = Environment.getExternalStorageDirectory() + "/ckswbackups/.kodi";

    @Override
    public void onCreate (Bundle sis)
    {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(sis);
        // The work begins as soon as the activity is created. The empty string argument reaches
        // doInBackground but is never read.
        new LongOperation().execute("");
    }

    private class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
			//delete appdata 
			String myFile = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi";
			File file = new File(myFile);
			// Without a backup there is nothing to restore, so the folder is kept.
			if (file.exists() && new File(backup).exists()) {
				String cmd = "rm -r " + myFile;
				Runtime r = Runtime.getRuntime();
				try
				{
					// waitFor blocks until rm exits, so the folder is gone before the copy runs.
					// The exit code is not checked, and an IOException or interruption is
					// swallowed, so this task always returns Executed.
					r.exec(cmd).waitFor();
					Thread.sleep(10000);
				}
				catch (IOException e)
				{

				}
				catch (InterruptedException e)
				{

				}

			}
			return "Executed";
		}
        @Override
        protected void onPostExecute(String result) {

			// onPostExecute runs on the UI thread only after doInBackground returns, so the copy
			// always starts after the removal step, even when the removal was skipped.
			new LongOperation2().execute("");
        }

        @Override
        protected void onPreExecute() {
			mProgressDialog = new ProgressDialog(restore.this);
			mProgressDialog.setMessage("Please Wait...Restoring Build From Backup...This May Take A Few Minutes");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Nothing can cancel the spinner between the two tasks; only LongOperation2's
			// onPostExecute dismisses it.
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }

/**
 * Restarts the package by name through the activity manager; it is called only after a successful
 * copy.
 */
private void restartkodi () {
			ActivityManager actv = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
			actv.restartPackage("org.xbmc.kodi");
}

    private class LongOperation2 extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
			File dest = new File(
				Environment.getExternalStorageDirectory()
				+ "/Android/data/org.xbmc.kodi/files/.kodi");
			File src = new File(backup);
			try {
				// copyDirectory creates dest if needed and merges files into it. A missing source
				// folder makes it throw an IOException, which is turned into Failed below.
				FileUtils.copyDirectory(src, dest);
			} catch (IOException e) {
				return "Failed";
			}

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {

			mProgressDialog.dismiss();
			// The returned string is the only signal from the background thread. On Failed the
			// package is not restarted.
			if (result.equals("Failed")) {
				Toast.makeText(restore.this,  "Restore Failed",
								   Toast.LENGTH_LONG).show();
				return;
			}
			Toast.makeText(restore.this,  "Restore Completed",
							   Toast.LENGTH_LONG).show();
			restartkodi();
		}

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }

}
