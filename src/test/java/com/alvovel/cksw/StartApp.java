/*
 * Looks up the activity the manifest marks as launcher and takes it through its full lifecycle
 * under Robolectric. It then walks the content view depth-first and prints the title and the text
 * of every text view.
 */
package com.alvovel.cksw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app from its launcher under Robolectric, its host here, and prints its
 * first screen. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws ClassNotFoundException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alvovel.cksw");
		// The launch intent gives the component only as a class name string, so the class is
		// loaded by reflection; the unchecked cast assumes that the launcher entry is an Activity.
		Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(first, launch).setup().get();
		System.out.println("\n" + screen.getTitle() + " (" + first.getSimpleName() + ")");
		print(screen.findViewById(android.R.id.content));
	}

	/**
	 * Recurses through view groups in child order and prints only TextView instances, which
	 * include buttons because Button extends TextView; any other leaf view prints nothing.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  [ " + ((TextView) view).getText() + " ]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
