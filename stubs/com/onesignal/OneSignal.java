// Stand-in for the OneSignal push SDK, whose artifact needs Google Play services and Firebase that no reachable registry serves.
// It takes the calls MyApplication makes and sends or receives nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {

	public static Builder startInit(Context context) {
		return new Builder();
	}

	public static class Builder {

		/**
		 * The flag is ignored here; the SDK prompts for location with it.
		 */
		public Builder setAutoPromptLocation(boolean enable) {
			return this;
		}

		public void init() {
		}
	}
}
