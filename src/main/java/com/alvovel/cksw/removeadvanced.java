/*
 * Deletes a fixed settings file under external storage as soon as the activity is created, and it
 * sets no layout of its own. onCreate starts MyTask, whose onPreExecute shows a spinner the user
 * can't cancel. doInBackground then runs rm -r on path if it exists, and onPostExecute dismisses
 * the dialog and shows a toast. The task shares mProgressDialog with the activity, so the dialog
 * opened on the UI thread is the same one closed there. The toast appears whether or not the file
 * existed or the command succeeded.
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

public class removeadvanced extends Activity{
	
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, and both run on the UI thread.
	 */
	private ProgressDialog mProgressDialog;
	
	private class MyTask extends AsyncTask<String, Integer, String> {

		private final removeadvanced activity;
		
		public MyTask() {
			super();
			activity=removeadvanced.this;
		}

	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        activity.mProgressDialog = new ProgressDialog(activity);
	        activity.mProgressDialog.setMessage("Please Wait...Removing Advanced Settings");
	        activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        // With setCancelable false, the back button can't close the dialog while the delete
	        // runs.
	        activity.mProgressDialog.setCancelable(false);
	        activity.mProgressDialog.show();
	        
	    }

	    @Override
	    protected String doInBackground(String... params) {
	        // path is an instance field, set when the activity is constructed, which is before
	        // onCreate starts this task.
	        File dir = new File(path); 
	        if(dir.exists()){
	        // Runtime.exec runs rm directly rather than through a shell, and -r lets the same
	        // command remove a file or a directory.
	        String command = "rm -r " + path;
	        Runtime runtime = Runtime.getRuntime();
	        try {
	            // Waits for rm, then the 1000 ms sleep holds the dialog for that long.
	            runtime.exec(command).waitFor();
	            Thread.sleep(1000);
	            }catch (IOException e) {
				
			} catch (InterruptedException e) {
			
			}
	         }
	        
	        // This value only reaches onPostExecute as result, and that method does not read it.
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
	        Toast.makeText(activity, "Advanced Settings Removed", Toast.LENGTH_LONG).show();
	   
	    }
	}
	
	
	/**
	 * Adding a String to a File uses the File's toString, which gives an absolute path string
	 * below the external storage root.
	 */
	String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/userdata/advancedsettings.xml";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
		MyTask mt = new MyTask();
		// execute is called on the main thread, so onPreExecute shows the dialog before the
		// background work starts.
		mt.execute("my string paramater");
		}
}
