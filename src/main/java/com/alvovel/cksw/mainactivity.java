/*
 * The launcher screen: onCreate walks two arrays side by side and gives each button in the main
 * layout a listener that holds one screen class. That listener starts the screen when the button
 * is clicked.
 */
package com.alvovel.cksw;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per screen, each of which opens that screen.
 */
public class mainactivity extends Activity {

	/**
	 * Paired by index with SCREENS, so entry i opens SCREENS[i]; for example, builds opens
	 * buildsactivity. Both arrays must keep the same length and order, or a button opens the wrong
	 * screen or the loop runs past the end of SCREENS.
	 */
	private static final int[] BUTTONS = { R.id.builds, R.id.clearall, R.id.clearpackages,
			R.id.removethumbnails, R.id.removetextures, R.id.removetemporary, R.id.removeadvanced,
			R.id.clearbuilddelete, R.id.restore, R.id.splash, R.id.support };

	private static final Class<?>[] SCREENS = { buildsactivity.class, clearall.class,
			clearpackages.class, removethumbnails.class, removetextures.class, removetemporary.class,
			removeadvanced.class, clearbuilddelete.class, restore.class, splash.class, support.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		for (int i = 0; i < BUTTONS.length; i++) {
			findViewById(BUTTONS[i]).setOnClickListener(new OpenScreenListener(SCREENS[i]));
		}
	}

	class OpenScreenListener implements View.OnClickListener {

		private final Class<?> screen;

		OpenScreenListener(Class<?> screen) {
			this.screen = screen;
		}

		@Override
		public void onClick(View v) {
			startActivity(new Intent(mainactivity.this, screen));
		}
	}
}
