package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A build page with only an install button and the ad banner, for the builds that have no links.
 * Each such page names its build's zip address.
 */
public abstract class buildpage extends Activity {

    private final String latLong;

    private AdView mAdView;

    protected buildpage(String latLong) {
        this.latLong = latLong;
    }

    @Override protected void onCreate (Bundle sis)
    {
    	ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(sis);
        setContentView(R.layout.build);
        final Button installbeast = (Button) findViewById(R.id.installbeast);
        installbeast.setOnClickListener(new InstallBuildClickListener());
        // Look up the AdView as a resource and load a request.
        mAdView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView.loadAd(adRequest);
		}

    @Override
    public void onPause() {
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
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

	class InstallBuildClickListener implements View.OnClickListener {
		public void onClick (View v)
		{
			Intent intent = new Intent(buildpage.this, builddownloader.class);
			intent.putExtra("latLong", latLong);
			startActivity(intent);
		}
    }
}
