/*
 * Deletes a single texture database file under external storage when the activity is created.
 * onCreate starts MyTask: onPreExecute shows a spinner that can't be cancelled, and doInBackground
 * removes path with rm -r if it exists. onPostExecute then closes the dialog and shows a toast.
 * The dialog lives in the activity's mProgressDialog field, which the task reaches through its
 * captured activity reference. The toast appears even when the file was absent or rm failed.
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

	public class removetextures extends Activity{
		
		private ProgressDialog mProgressDialog;
		
		private class MyTask extends AsyncTask<String, Integer, String> {
			
			private final removetextures activity;
			
			public MyTask() {
				super();
				activity=removetextures.this;
			}

		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		        
		        // The dialog is created with the activity as context, so it is tied to this
		        // activity's window.
		        activity.mProgressDialog = new ProgressDialog(activity);
		        activity.mProgressDialog.setMessage("Please Wait...Removing Textures DB");
		        activity.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		        activity.mProgressDialog.setCancelable(false);
		        activity.mProgressDialog.show();
		        
		    }

		    @Override
		    protected String doInBackground(String... params) {
		        // Here dir names one database file, and exists() works for files and directories
		        // alike.
		        File dir = new File(path); 
		        if(dir.exists()){
		        String command = "rm -r " + path;
		        Runtime runtime = Runtime.getRuntime();
		        try {
		            // rm -r also deletes a single file. After waiting for it, the 2000 ms sleep
		            // sets how long the dialog stays up.
		            runtime.exec(command).waitFor();
		            Thread.sleep(2000);
		            }catch (IOException e) {
					
				} catch (InterruptedException e) {
				
				}
		         }
		        
		        // onPostExecute receives this string but does not use it.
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
		        // The toast text is fixed and does not depend on whether the file existed.
		        Toast.makeText(activity, "Textures DB Removed", Toast.LENGTH_LONG).show();
		   
		    }
		}
		
		
		/**
		 * The file name is fixed, so a database with any other name at this location is left
		 * alone.
		 */
		String path = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/userdata/Database/Textures13.db";
		
		@Override
	    public void onCreate(Bundle savedInstanceState) {
			adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
	        super.onCreate(savedInstanceState);
			MyTask mt = new MyTask();
			// Each onCreate makes a new task, so recreating the activity runs the deletion again.
			mt.execute("my string paramater");
			
			}
	}
