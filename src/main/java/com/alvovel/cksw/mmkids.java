/*
 * Shows the R.layout.mmkids screen, binds four of its buttons to click listeners and loads a
 * banner ad whose request registers the emulator as a test device. Three listeners open fixed web
 * URLs with ACTION_VIEW, and the install button starts builddownloader with a zip URL in the
 * "latLong" extra. Each listener is an inner class that keeps the enclosing activity and calls
 * startActivity on it. The AdView found in onCreate is paused, resumed and destroyed along with
 * the activity's own lifecycle.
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

public class mmkids extends Activity {

	/**
	 * Assigned in onCreate and read by onPause, onResume and onDestroy, each of which skips its
	 * call while the field is null.
	 */
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		adrt.ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mmkids);
		
		// The button with id review is bound to OpenGuideClickListener, so a tap opens the guide
		// URL.
		Button btn=(Button)findViewById(R.id.review);
		//add listener
		btn.setOnClickListener(new OpenGuideClickListener());
		
		Button btn2=(Button)findViewById(R.id.twitter);
		//add listener
		btn2.setOnClickListener(new OpenTwitterClickListener());
		
		Button btn4=(Button)findViewById(R.id.video);
		//add listener
		btn4.setOnClickListener(new OpenVideoClickListener());
		
		// The installwookienewlook button is bound to StartWookieDownloadListener, which passes
		// the zip URL on to builddownloader.
		Button btn3=(Button)findViewById(R.id.installwookienewlook);
		//add listener
		btn3.setOnClickListener(new StartWookieDownloadListener());
		
		mAdView = (AdView) findViewById(R.id.ad_view);
		// DEVICE_ID_EMULATOR makes ad requests from the emulator count as test requests; the same
		// request object is used on devices.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
 
		mAdView.loadAd(adRequest);
		

	}
	
	//make sure to pause the appropriate instance of AdView in the activity's onPause() and onResume() methods:
	 @Override
	 public void onPause() {
	  if (mAdView != null) {
	   // The ad is paused before the activity's own onPause runs, and it is resumed only after
	   // super.onResume, so it is active only between those two points.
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
	   // Releases the ad view's resources before the activity is torn down; after this, mAdView
	   // must not be reused.
	   mAdView.destroy();
	  }
	  super.onDestroy();
	 }
	 
	/**
	 * Opens a fixed web URL with ACTION_VIEW, and the system picks the app; startActivity throws
	 * ActivityNotFoundException if no app can handle the URL.
	 */
	class OpenTwitterClickListener implements View.OnClickListener{
		
		/**
		 * Captures mmkids.this at construction, the same instance the inner class could also reach
		 * implicitly.
		 */
		private final mmkids activity;
		
		OpenTwitterClickListener(){
			activity=mmkids.this;
			
		}

		@Override
		public void onClick(View v){
			
			Uri webpage = Uri.parse("https://twitter.com/sample_builder");
			Intent mylocalIntent = new Intent(Intent.ACTION_VIEW, webpage);
			activity.startActivity(mylocalIntent);
			
		}
		
	}

	class OpenVideoClickListener implements View.OnClickListener{
			
			private final mmkids activity;
			
			OpenVideoClickListener(){
				activity=mmkids.this;
			}

			@Override
			public void onClick(View v){
				
				Uri webpage = Uri.parse("https://youtu.be/ElsL6p4RT8M");
				Intent mylocalIntent = new Intent(Intent.ACTION_VIEW, webpage);
				activity.startActivity(mylocalIntent);
				
			}
			
	}
	
	class OpenGuideClickListener implements View.OnClickListener{
		
		private final mmkids activity;
		
		OpenGuideClickListener(){
			activity=mmkids.this;
			
		}

		@Override
		public void onClick(View v){
			
			Uri webpage = Uri.parse("http://guide.example/kids-build/");
			Intent mylocalIntent = new Intent(Intent.ACTION_VIEW, webpage);
			activity.startActivity(mylocalIntent);
			
		}
		
	}
	

/**
 * Builds the same builddownloader intent and the same extra as StartWookieDownloadListener below.
 */
class StartKidsDownloadListener implements View.OnClickListener{
		
		private final mmkids activity;
		
		StartKidsDownloadListener(){
			
			activity=mmkids.this; 
		}

		@Override
		public void onClick(View v){
			
			Intent builddownloaderintent = new Intent(activity, builddownloader.class);
			
			// The receiver gets the URL only under the key "latLong", so this key must match the
			// one builddownloader reads.
			builddownloaderintent.putExtra("latLong","https://archive.org/download/SampleKidsBuild/Sample%20Kids%20Build.zip");
			activity.startActivity(builddownloaderintent);
			
		}
		
	}

class StartWookieDownloadListener implements View.OnClickListener{
	
	private final mmkids activity;
	
	StartWookieDownloadListener(){
		
		activity=mmkids.this; 
	}

	@Override
	public void onClick(View v){

		// An explicit intent that names builddownloader, so only that activity receives the URL.
		Intent builddownloaderintent = new Intent(activity, builddownloader.class);
		
		builddownloaderintent.putExtra("latLong","https://archive.org/download/SampleKidsBuild/Sample%20Kids%20Build.zip");
		activity.startActivity(builddownloaderintent);
		
	}
	
}
}
