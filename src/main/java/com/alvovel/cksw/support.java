/*
 * Shows a support screen with three buttons and a banner ad. The contact and instructions buttons
 * look up their target activity class by name at run time and start it with
 * startActivityForResult. The third button passes a store web link to the system as a view intent.
 * The ad is loaded once in onCreate and then follows the activity through the pause, resume and
 * destroy callbacks via the shared mAdView field.
 */
package com.alvovel.cksw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class support extends Activity {
	/**
	 * Set in onCreate and read by the three lifecycle callbacks, each of which checks it for null
	 * first.
	 */
	private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support);
		
		Button btn1 = (Button) findViewById(R.id.contactus);
		btn1.setOnClickListener(new OpenEmailListener());
		Button btn2 = (Button) findViewById(R.id.instructions);
		btn2.setOnClickListener(new OpenInstructionsListener());
		Button btn3 = (Button) findViewById(R.id.knat);
		btn3.setOnClickListener(new OpenStoreListener());

		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) this.findViewById(R.id.ad_view);
		// With DEVICE_ID_EMULATOR added, requests made from an emulator are served as test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);
	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
		// The ad is paused before super.onPause, and in onResume it is resumed only after
		// super.onResume. This way ad work stops before the activity leaves the foreground and
		// starts again once it is back.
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

	class OpenEmailListener implements Button.OnClickListener {

		private final support activity;

		OpenEmailListener() {
			this.activity = support.this;
		}

		@Override
		public void onClick(View view) {
			final Context context = view.getContext();
			final Intent newIntent;
			final Class<?> newClazz;
			try {
				// A class missing at this name is rethrown as NoClassDefFoundError, an unchecked
				// Error that escapes onClick.
				newClazz = Class.forName("com.alvovel.cksw.email");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			newIntent = new Intent(context, newClazz);
			// The listener starts the screen through its stored reference to the enclosing
			// activity, with request code 0.
			activity.startActivityForResult(newIntent, 0);
		}
	}

	class OpenInstructionsListener implements Button.OnClickListener {

		private final support activity;

		OpenInstructionsListener() {
			this.activity = support.this;
		}

		@Override
		public void onClick(View view) {
			final Context context = view.getContext();
			final Intent newIntent;
			final Class<?> newClazz;
			try {
				newClazz = Class.forName("com.alvovel.cksw.instructions");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			newIntent = new Intent(context, newClazz);
			activity.startActivityForResult(newIntent, 0);
		}
	}

	class OpenStoreListener implements Button.OnClickListener {

		private final support activity;

		OpenStoreListener() {
			this.activity = support.this;
		}

		@Override
		public void onClick(View view) {
			String url = "https://play.google.com/store/apps/details?id=com.example.companion";
			// ACTION_VIEW lets the system choose an app that handles this https link; if none is
			// installed, startActivity throws ActivityNotFoundException.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			activity.startActivity(i);
		}
	}
}
