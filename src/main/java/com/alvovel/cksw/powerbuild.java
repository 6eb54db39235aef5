/*
 * Shows the R.layout.powerbuild screen and binds three buttons: two open fixed video and profile
 * URLs with ACTION_VIEW, and one starts builddownloader with a backup zip URL in the "latLong"
 * extra. A banner AdView is loaded in onCreate, and the pause, resume and destroy overrides tie it
 * to the activity lifecycle. Each listener is an inner class holding the enclosing powerbuild
 * instance, through which it calls startActivity.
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

public class powerbuild extends Activity {

	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState); 
		// The layout must provide the video, twitter, installbeast and ad_view ids, or the casts
		// and setOnClickListener calls below fail.
		setContentView(R.layout.powerbuild);
		
		Button btn2=(Button)findViewById(R.id.video);
		//add listener
		btn2.setOnClickListener(new PowerBuildVideoClickListener());
		
		Button btn3=(Button)findViewById(R.id.twitter);
		//add listener
		btn3.setOnClickListener(new PowerBuildTwitterClickListener());
		
		Button btn4=(Button)findViewById(R.id.installbeast);
		//add listener
		btn4.setOnClickListener(new PowerBuildDownloadClickListener());
		
		mAdView = (AdView) findViewById(R.id.ad_view);
		// Requests from the emulator are marked as test ad requests.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);
		

	}

	 @Override
	 public void onPause() {
	  if (mAdView != null) {
	   // Pausing the ad before the activity's own pause keeps it from running once the screen
	   // leaves the foreground.
	   mAdView.pause();
	  }
	  super.onPause();
	 }
	 @Override
	 public void onResume() {
	  super.onResume();
	  if (mAdView != null) {
	   // Resuming only after super.onResume means the ad restarts once the activity is active
	   // again.
	   mAdView.resume();
	  }
	 }
	 @Override
	 public void onDestroy() {
	  if (mAdView != null) {
	   // Destroys the ad view before super.onDestroy; the field is not cleared afterwards.
	   mAdView.destroy();
	  }
	  super.onDestroy();
	 }
	 
	 
	class PowerBuildVideoClickListener implements View.OnClickListener{
		
		private final powerbuild activity;
		
		PowerBuildVideoClickListener(){
			activity=powerbuild.this;
		}

		@Override
		public void onClick(View v){
			
			Uri webpage = Uri.parse("https://youtu.be/w8jGO0e0mR4");
			Intent mylocalIntent = new Intent(Intent.ACTION_VIEW, webpage);
			activity.startActivity(mylocalIntent);
			
		}
		
	}

	/**
	 * If no installed app handles the profile URL, startActivity throws ActivityNotFoundException.
	 */
	class PowerBuildTwitterClickListener implements View.OnClickListener{
			
			private final powerbuild activity;
			
			PowerBuildTwitterClickListener(){
				activity=powerbuild.this;
			}

			@Override
			public void onClick(View v){
				
				Uri webpage = Uri.parse("https://twitter.com/sample_channel");
				Intent mylocalIntent = new Intent(Intent.ACTION_VIEW, webpage);
				activity.startActivity(mylocalIntent);
				
			}
			
	}
	
	class PowerBuildDownloadClickListener implements View.OnClickListener{
			
			private final powerbuild activity;
			
			PowerBuildDownloadClickListener(){
				activity=powerbuild.this; 
			}

			@Override
			public void onClick(View v){
				Intent builddownloaderintent = new Intent(activity, builddownloader.class);
				
				// This URL differs from the one in the obsidian screen, but it goes through the
				// same "latLong" key to builddownloader.
				builddownloaderintent.putExtra("latLong","https://ia801506.us.archive.org/3/items/my_full_backup_201601/my_full_backup.zip");
				activity.startActivity(builddownloaderintent);
			}
			
	}
	
}
