/*
 * Writes the bundled splash drawable as a PNG into the media folder under the target app's .kodi
 * data directory, creating the folders first. It runs synchronously on the main thread in onCreate
 * and sets no layout. Errors while opening, flushing or closing the stream are ignored.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class splash extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);

		// create folder
		String myFile = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/media";
		File file = new File(myFile);
		// mkdirs returns false when the folders already exist or cannot be made, and that result
		// is ignored. A folder that could not be made shows up as the FileNotFoundException below.
		file.mkdirs();

		// write file with bitmap
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
		String mFile = Environment.getExternalStorageDirectory() + "/Android/data/org.xbmc.kodi/files/.kodi/media/";
		File strFile = new File(mFile, "splash.PNG");
		OutputStream output = null;
		try
			{
				output = new FileOutputStream(strFile);
				// Quality 100 has no effect because PNG is lossless, and an existing splash.PNG is
				// overwritten.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
				try
				{
					output.flush();
				} catch (IOException e)
				{

				}
				try
				{
					// This is reached only after the stream has opened, since a
					// FileNotFoundException jumps straight to the empty outer catch.
					output.close();
				}
				catch (IOException e)
				{

				}
			}
			catch (FileNotFoundException e)
			{
			}
			
			}
}
