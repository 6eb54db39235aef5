/*
 * Stand-in for the AIDE IDE's log bridge, which ships with that IDE and which no registry here
 * serves. Every screen calls onContext; outside the IDE there is nothing to connect to, so it does
 * nothing.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String debuggerPackageName) {
	}
}
