/*
 * Deletes a thumbnails directory under external storage as soon as the activity starts. onCreate
 * starts MyTask: a spinner that can't be cancelled is shown first, then doInBackground runs rm -r
 * on path if it exists, and onPostExecute dismisses the spinner and shows a toast. The activity
 * field mProgressDialog is shared with the task through its captured activity reference. The toast
 * appears in every case, including when the directory is missing or the command fails.
 */
package com.alvovel.cksw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class removethumbnails extends Activity{
	
	private ProgressDialog mProgressDialog;
	
	private class MyTask extends AsyncTask<String, Integer, String> {
	 
		private final removethumbnails activity;
		
		public MyTask() {
			super();
			activity=removethumbnails.this;
		}

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // This replaces any earlier dialog in the field with a new one for this run.
	        activity.mProgressDialog = new ProgressDialog(activity);
	        activity.mProgressDialog.setMessage("Please Wait...Removing Thumbnails");
	        activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        activity.mProgressDialog.setCancelable(false);
	        activity.mProgressDialog.show();
	        
	    }

	    @Override
	    protected String doInBackground(String... params) {
	        // The check is on path, not on the value passed to execute, and it skips rm when
	        // nothing is there.
	        File dir = new File(path); 
	        if(dir.exists()){
	        String command = "rm -r " + path;
	        Runtime runtime = Runtime.getRuntime();
	        try {
	            // Waits for rm to end. The 2000 ms sleep only fixes the dialog's minimum display
	            // time.
	            runtime.exec(command).waitFor();
	            Thread.sleep(2000);
	            }catch (IOException e) {
			 
		  } catch (InterruptedException e) {
		 
		  }
	         }
	        
	        // The returned string is what onPostExecute receives as result.
	        return "this string is passed to onPostExecute";
	    }

	    @Override
	    protected void onProgressUpdate(Integer... values) {
	        super.onProgressUpdate(values);
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        super.onPostExecute(result);
	        activity.mProgressDialog.dismiss();
	        Toast.makeText(activity, "Thumbnails Removed", Toast.LENGTH_LONG).show();
	   
	    }
	}
	
	
	/**
	 * Without a trailing slash, path still names the directory, and rm -r removes it along with
	 * everything inside.
	 */
	String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/userdata/Thumbnails";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		// An AsyncTask instance can be executed only once, so each onCreate builds a new MyTask.
		MyTask mt = new MyTask();
		// params[0] receives this text, and path names the target.
		mt.execute("my string paramater");
		
		}
}
