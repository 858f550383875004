/*
 * Shows the about_text string as the whole screen, in one TextView built in code with no layout
 * file.
 */
package com.CaldeLor.video;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView txt_about = new TextView(this);
		txt_about.setText(R.string.about_text);
		setContentView(txt_about);
	}
}
