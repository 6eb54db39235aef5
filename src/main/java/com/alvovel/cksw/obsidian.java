/*
 * Shows the R.layout.powerbuild screen and binds two buttons: one opens a fixed video URL with
 * ACTION_VIEW, and the other starts builddownloader with an archive zip URL in the "latLong"
 * extra. A banner AdView loaded in onCreate follows the activity through pause, resume and
 * destroy. Both listeners are inner classes that keep the enclosing obsidian instance and call
 * startActivity on it.
 */
package com.alvovel.cksw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class obsidian extends Activity {

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState); 
		// This reuses the powerbuild layout, so that layout must define the video, installbeast
		// and ad_view ids looked up below.
		setContentView(R.layout.powerbuild);
		
		Button btn2=(Button)findViewById(R.id.video);
		//add listener
		btn2.setOnClickListener(new ObsidianVideoClickListener());
		
		Button btn3=(Button)findViewById(R.id.installbeast);
		//add listener
		btn3.setOnClickListener(new ObsidianDownloadClickListener());
		
		mAdView = (AdView) findViewById(R.id.ad_view);
		// The emulator is registered as a test device, and on other devices the request is built
		// the same way.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);
		

	}

	 @Override
	 public void onPause() {
	  if (mAdView != null) {
	   // Pausing comes before super.onPause, and resuming comes after super.onResume, so the ad
	   // runs only while the activity is in the foreground.
	   mAdView.pause();
	  }
	  super.onPause();
	 }
	 @Override
	 public void onResume() {
	  super.onResume();
	  if (mAdView != null) {
	   mAdView.resume();
	  }
	 }
	 @Override
	 public void onDestroy() {
	  if (mAdView != null) {
	   mAdView.destroy();
	  }
	  super.onDestroy();
	 }
	 
	class ObsidianVideoClickListener implements View.OnClickListener{
		
		private final obsidian activity;
		
		ObsidianVideoClickListener(){
			activity=obsidian.this;
		}

		@Override
		public void onClick(View v){
			
			Uri webpage = Uri.parse("https://youtu.be/Gc-r-22WY_c");
			Intent mylocalIntent = new Intent(Intent.ACTION_VIEW, webpage);
			activity.startActivity(mylocalIntent);
			
		}
		
	}

	/**
	 * Starts builddownloader with the zip URL; unlike the video listener, it targets an activity
	 * inside this app.
	 */
	class ObsidianDownloadClickListener implements View.OnClickListener{
		
			private final obsidian activity;
			
			ObsidianDownloadClickListener(){
				activity=obsidian.this; 
			}

			@Override
			public void onClick(View v){
				Intent builddownloaderintent = new Intent(activity, builddownloader.class);
				
				// The key "latLong" carries the download URL and must match the key
				// builddownloader reads.
				builddownloaderintent.putExtra("latLong","https://archive.org/download/ObsidianWizard/Obsidian+Wizard.zip");
				activity.startActivity(builddownloaderintent);
			}
			
	}
	
	
}
