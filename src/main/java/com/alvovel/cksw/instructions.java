/*
 * A screen that only shows the instructions layout, whose text supportTest reads back and compares
 * with the instructions string.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how to use the app.
 */
public class instructions extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions);
	}
}
