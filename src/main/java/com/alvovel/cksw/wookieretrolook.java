/*
 * Shows a page with five buttons and a banner ad. Four of the buttons open fixed web links through
 * ACTION_VIEW intents: website, Twitter, Facebook and review. The fifth starts builddownloader and
 * passes a zip URL as a string extra. onCreate must run before the lifecycle callbacks, because it
 * attaches a new inner listener to each button and loads the ad held in the shared mAdView field.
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

public class wookieretrolook extends Activity {
	/**
	 * Assigned in onCreate and used by onPause, onResume and onDestroy, each guarded by a null
	 * check.
	 */
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wookieretrolook);
		Button btn1 = (Button) findViewById(R.id.website);
		btn1.setOnClickListener(new OpenWebsiteListener());
		Button btn2 = (Button) findViewById(R.id.twitter);
		btn2.setOnClickListener(new OpenTwitterListener());
		Button btn3 = (Button) findViewById(R.id.facebook);
		btn3.setOnClickListener(new OpenFacebookListener());
		Button btn5 = (Button) findViewById(R.id.review);
		btn5.setOnClickListener(new OpenReviewListener());
		Button btn6 = (Button) findViewById(R.id.installwookieretrolook);
		btn6.setOnClickListener(new DownloadBuildListener());
		
		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) this.findViewById(R.id.ad_view);
		// Adding DEVICE_ID_EMULATOR makes requests from an emulator return test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);
	}
    /** Called when leaving the activity */
	@Override
	public void onPause() {
		// Pause and destroy run before the matching super call, and resume runs after
		// super.onResume. Ad activity therefore matches the time the activity is visible.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * Each listener keeps wookieretrolook.this in a final field and starts its intent from that
	 * activity.
	 */
	class OpenWebsiteListener implements Button.OnClickListener {

		private final wookieretrolook activity;

		OpenWebsiteListener() {
			this.activity = wookieretrolook.this;
		}

		@Override
		public void onClick(View view) {
			// Given to the system as view data; if no installed app can open it, startActivity
			// throws ActivityNotFoundException.
			String url = "http://builds.example";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		}
	}
	class OpenTwitterListener implements Button.OnClickListener {

		private final wookieretrolook activity;

		OpenTwitterListener() {
			this.activity = wookieretrolook.this;
		}

		@Override
		public void onClick(View view) {
			String url = "https://twitter.com/example_user";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		}
	}
	class OpenFacebookListener implements Button.OnClickListener {

		private final wookieretrolook activity;

		OpenFacebookListener() {
			this.activity = wookieretrolook.this;
		}

		@Override
		public void onClick(View view) {
			String url = "https://www.facebook.com/groups/examplegroup/";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		}
	}

	class OpenReviewListener implements Button.OnClickListener {

		private final wookieretrolook activity;

		OpenReviewListener() {
			this.activity = wookieretrolook.this;
		}

		@Override
		public void onClick(View view) {
			String url = "http://reviews.example/retro-skin-build/";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		}
	}
	class DownloadBuildListener implements Button.OnClickListener {

		private final wookieretrolook activity;

		DownloadBuildListener() {
			this.activity = wookieretrolook.this;
		}

		@Override
		public void onClick(View view) {
			// An explicit intent naming builddownloader, so only that activity is started.
			final Intent newIntent = new Intent(activity, builddownloader.class);
			// The zip address is stored under the key "latLong", the same key the other build
			// pages use.
			newIntent.putExtra("latLong", "https://builds.example/Updates/builds/RETRO.zip");
			activity.startActivity(newIntent);
		}
	}
	
}
