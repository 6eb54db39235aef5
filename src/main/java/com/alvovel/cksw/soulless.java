/*
 * Shows one build's screen with a banner ad and three buttons. Two buttons open fixed web pages
 * through ACTION_VIEW intents. The install button starts builddownloader with the build's zip URL
 * under the "latLong" extra. onCreate wires the buttons and loads the AdView once, and the
 * lifecycle callbacks pause, resume and destroy the ad.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class soulless extends Activity {

    private AdView mAdView;
    
    @Override protected void onCreate (Bundle sis)
    {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(sis);
        // All three button ids and ad_view must exist in this layout; a missing id gives null and
        // a NullPointerException on the next call.
        setContentView(R.layout.soulless);
        final Button facebook = (Button) findViewById(R.id.facebook);
        facebook.setOnClickListener(new FacebookClickListener());
        final Button video = (Button) findViewById(R.id.video);
        video.setOnClickListener(new VideoClickListener());
        final Button installwookienewlook = (Button) findViewById(R.id.installwookienewlook);
        installwookienewlook.setOnClickListener(new InstallBuildClickListener());
        // Look up the AdView as a resource and load a request.
        mAdView = (AdView) findViewById(R.id.ad_view);
        // The emulator is registered as a test device, so it gets test ads instead of real ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);
		}
    
    @Override
    public void onPause() {
        if (mAdView != null) {
            // Paused before super.onPause, mirroring onResume, which resumes after its superclass
            // call.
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
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    
    class FacebookClickListener implements View.OnClickListener {
		public void onClick (View v)
		{
			Uri uri = Uri.parse("https://facebook.example/groups/buildgroup/");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// If no app handles the view intent, this throws ActivityNotFoundException, which is
			// not caught.
			startActivity(intent);
		}
    }
	class VideoClickListener implements View.OnClickListener {
		public void onClick (View v)
		{
			Uri uri = Uri.parse("https://youtu.be/hBczFllX5Tc");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
    }
    

	class InstallBuildClickListener implements View.OnClickListener {
		public void onClick (View v)
		{
			// The receiving activity must read this URL under the key "latLong".
			String latLong =  "https://buildhost.example/build/smc2.0.zip";
			Intent intent = new Intent(soulless.this, builddownloader.class);
			intent.putExtra("latLong", latLong);
			startActivity(intent);
		}
    }
}
