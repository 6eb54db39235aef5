/*
 * Deletes a fixed temporary directory under external storage when the activity is created, with a
 * spinner shown while it runs. onCreate starts MyTask, which shows a dialog the user can't cancel,
 * then runs rm -r on path in the background if the directory exists. Afterwards it dismisses the
 * dialog and shows a toast. The task and the activity share mProgressDialog, which is created in
 * onPreExecute and dismissed in onPostExecute. The toast is shown in every case, including when
 * the directory is missing or the command fails.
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

public class removetemporary extends Activity{
	
	/**
	 * This holds the dialog created in onPreExecute so that onPostExecute can dismiss the same
	 * instance.
	 */
	private ProgressDialog mProgressDialog;
	
	private class MyTask extends AsyncTask<String, Integer, String> {
		 
		private final removetemporary activity;
		
		public MyTask() {
			super();
			activity=removetemporary.this;
		}

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        activity.mProgressDialog = new ProgressDialog(activity);
	        activity.mProgressDialog.setMessage("Please Wait...Removing Temporary Files");
	        activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        // The dialog can't be cancelled, so it stays up until onPostExecute dismisses it.
	        activity.mProgressDialog.setCancelable(false);
	        activity.mProgressDialog.show();
	        
	    }

	    @Override
	    protected String doInBackground(String... params) {
	        // File accepts the trailing slash in path, and exists() is true only when the
	        // directory is present.
	        File dir = new File(path); 
	        if(dir.exists()){
	        // Because of the trailing slash, rm -r removes the temp directory itself along with
	        // its contents, not only what is inside it.
	        String command = "rm -r " + path;
	        Runtime runtime = Runtime.getRuntime();
	        try {
	            // Waits for rm, then the 2000 ms sleep keeps the dialog up a fixed time.
	            runtime.exec(command).waitFor();
	            Thread.sleep(2000);
	            }catch (IOException e) {
			 
		  } catch (InterruptedException e) {
		 
		  }
	         }
	        
	        // The returned text is handed to onPostExecute, which only passes it to super.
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
	        // This toast is reached whether or not anything was deleted, since the IOException and
	        // InterruptedException handlers are empty.
	        Toast.makeText(activity, "Temporary Files Removed", Toast.LENGTH_LONG).show();
	   
	    }
	}
	
	
	/**
	 * The trailing slash marks a directory, and the string is built once per activity instance, at
	 * construction.
	 */
	String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/temp/";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		MyTask mt = new MyTask();
		// params[0] gets this text, but the task works from path.
		mt.execute("my string paramater");
		
		}
}
