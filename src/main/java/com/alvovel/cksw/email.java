package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the device's mail app with a message to the app's support address, then finishes.
 */
public class email extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@builds.example"));
		mail.putExtra(Intent.EXTRA_SUBJECT, "Support");
		startActivity(mail);
		finish();
	}
}
