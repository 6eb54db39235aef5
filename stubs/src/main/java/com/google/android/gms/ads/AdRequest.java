/*
 * Stand-in for the ad service's request, which is not rebuilt here and whose library no registry
 * here serves. There is no ad service to send it to, so it carries nothing. Only the members the
 * screens call.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
