/*
 * Plays one video picked by id from parallel string arrays carried in the starting Intent, shows
 * its name, category and description, and lets the user save it as a favorite. Entry j of every
 * array describes the same video, so the arrays must be of equal length. onCreate finds the index
 * once and keeps it in position, which the favorite button's listener reads later.
 */
package com.CaldeLor.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.example.database.DatabaseHandler;
import com.example.database.Pojo;

public class PlayVideoActivity extends Activity {

	String[] allArrayVId, allArrayVCatName, allArrayVName, allArrayVType, allArrayVUrl, allArrayVImage, allArrayVDesc;
	/**
	 * Index into the arrays for the video on screen; it stays 0 when no id matches.
	 */
	int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playvideo);
		Intent i = getIntent();
		int id = i.getIntExtra("POSITION", 0);
		// Each VID entry must be decimal integer text, because the search loop below parses it;
		// with duplicate ids the last matching index wins.
		allArrayVId = i.getStringArrayExtra("VID");
		allArrayVCatName = i.getStringArrayExtra("VCNAME");
		allArrayVName = i.getStringArrayExtra("VNAME");
		allArrayVType = i.getStringArrayExtra("VTYPE");
		allArrayVUrl = i.getStringArrayExtra("VURL");
		allArrayVImage = i.getStringArrayExtra("VIMG");
		allArrayVDesc = i.getStringArrayExtra("VDESC");

		//POSITION is the video's id: find its entry
		for (int j = 0; j < allArrayVId.length; j++)
			if (Integer.parseInt(allArrayVId[j]) == id)
				position = j;

		((TextView) findViewById(R.id.txt_name)).setText(allArrayVName[position]);
		((TextView) findViewById(R.id.txt_cat)).setText(allArrayVCatName[position]);
		((TextView) findViewById(R.id.txt_desc)).setText(allArrayVDesc[position]);
		VideoView video = (VideoView) findViewById(R.id.video);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(Uri.parse(allArrayVUrl[position]));
		video.start();

		findViewById(R.id.btn_fav).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Pojo pojo = new Pojo();
				pojo.setVId(allArrayVId[position]);
				pojo.setCategoryName(allArrayVCatName[position]);
				pojo.setVideoName(allArrayVName[position]);
				pojo.setVideoType(allArrayVType[position]);
				pojo.setVideoUrl(allArrayVUrl[position]);
				pojo.setImageUrl(allArrayVImage[position]);
				pojo.setDescription(allArrayVDesc[position]);
				// Opens a new helper on each click and closes it right after; tapping twice for
				// the same id leaves the stored row unchanged but still shows the toast.
				DatabaseHandler db = new DatabaseHandler(PlayVideoActivity.this);
				db.AddtoFavorite(pojo);
				db.close();
				Toast.makeText(PlayVideoActivity.this, R.string.added_favorite, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
