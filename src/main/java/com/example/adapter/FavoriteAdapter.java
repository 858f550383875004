/*
 * Binds stored favorites (Pojo) to catitemlist_row rows, showing each video's name and category
 * the same way CatList_Adapter does for browsed videos.
 */
package com.example.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.CaldeLor.video.R;
import com.example.database.Pojo;

import java.util.List;

public class FavoriteAdapter extends ArrayAdapter<Pojo> {

	public FavoriteAdapter(List<Pojo> data, Activity activity) {
		super(activity, R.layout.catitemlist_row, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(getContext()).inflate(R.layout.catitemlist_row, parent, false);
		Pojo pojo = getItem(position);
		((TextView) view.findViewById(R.id.txt_name)).setText(pojo.getVideoName());
		((TextView) view.findViewById(R.id.txt_cat)).setText(pojo.getCategoryName());
		return view;
	}
}
