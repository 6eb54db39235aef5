/*
 * Shows one build's screen with a banner ad, a video button and an install button. The video
 * button opens a fixed link through an ACTION_VIEW intent. The install button starts
 * builddownloader with the zip URL in the "latLong" extra. onCreate loads the AdView once, and the
 * lifecycle callbacks pause, resume and destroy it.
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

public class spinztv extends Activity {

    private AdView mAdView;
    
    @Override protected void onCreate (Bundle sis)
    {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(sis);
        // Both button ids and ad_view must exist in this layout, or findViewById returns null and
        // the next call throws.
        setContentView(R.layout.spinztv);
        final Button video = (Button) findViewById(R.id.video);
        video.setOnClickListener(new VideoClickListener());
        final Button installbeast = (Button) findViewById(R.id.installbeast);
        installbeast.setOnClickListener(new InstallBuildClickListener());
        // Look up the AdView as a resource and load a request.
        mAdView = (AdView) findViewById(R.id.ad_view);
        // Marking the emulator as a test device keeps it on test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);
		}
    
    @Override
    public void onPause() {
        if (mAdView != null) {
            // The ad pauses before super.onPause and resumes after super.onResume.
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

    
	class VideoClickListener implements View.OnClickListener {
		public void onClick (View v)
		{
			Uri uri = Uri.parse("https://youtu.be/Gc-r-22WY_c");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
    }
    

	class InstallBuildClickListener implements View.OnClickListener {
		public void onClick (View v)
		{
			// Passed unchanged as the "latLong" extra; the downloader activity must read that key.
			String latLong =  "https://archive.org/download/Spinz-TV/premium.zip";
			Intent intent = new Intent(spinztv.this, builddownloader.class);
			intent.putExtra("latLong", latLong);
			startActivity(intent);
		}
    }
}
