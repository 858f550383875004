/*
 * Application subclass that starts the OneSignal push SDK once per process, with automatic
 * location prompting turned on.
 */
package com.CaldeLor.video;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
	   @Override
	   public void onCreate() {
	      super.onCreate();
	      OneSignal.startInit(this).setAutoPromptLocation(true).init();
	   }
	}
