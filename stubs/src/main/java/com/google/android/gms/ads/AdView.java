/*
 * Stand-in for the ad service's banner view, which is not rebuilt here and whose library no
 * registry here serves. The layouts inflate it as the ad_view; it shows no ad and loads nothing.
 * Only the members the screens call.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
