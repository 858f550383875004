/*
 * Binds Item_VideoList entries to list rows, writing each video's name and category into the row
 * layout passed to the constructor.
 */
package com.example.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.CaldeLor.video.R;
import com.example.item.Item_VideoList;

import java.util.List;

public class CatList_Adapter extends ArrayAdapter<Item_VideoList> {

	/**
	 * Layout id kept because getView inflates it itself; the layout must contain txt_name and
	 * txt_cat.
	 */
	private int row;

	public CatList_Adapter(Context context, int resource, List<Item_VideoList> arrayList) {
		super(context, resource, arrayList);
		row = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only its texts are rewritten; inflation happens only when
		// the list offers none.
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(getContext()).inflate(row, parent, false);
		Item_VideoList objBean = getItem(position);
		((TextView) view.findViewById(R.id.txt_name)).setText(objBean.getVideoName());
		((TextView) view.findViewById(R.id.txt_cat)).setText(objBean.getVideoCatName());
		return view;
	}
}
