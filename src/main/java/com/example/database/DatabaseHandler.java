/*
 * Keeps favorite videos in one table of the SQLite database favorite.db at schema version 1.
 * SQLiteOpenHelper creates the table on first open; AddtoFavorite writes a Pojo as one row and
 * getAllData reads every row back in insertion order.
 */
package com.example.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "favorite.db";
	private static final String TABLE_FAVORITE = "favorite";
	/**
	 * Order matters: AddtoFavorite pairs these names with Pojo values by index, and getAllData
	 * reads cursor columns 0 to 6 in this order.
	 */
	private static final String[] COLUMNS = {"vid", "category", "name", "type", "url", "image", "description"};

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// vid is the primary key, so there is at most one row per video id.
		db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (vid TEXT PRIMARY KEY, category TEXT, name TEXT, type TEXT, url TEXT, image TEXT, description TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void AddtoFavorite(Pojo pojo) {
		String[] values = {pojo.getVId(), pojo.getCategoryName(), pojo.getVideoName(), pojo.getVideoType(), pojo.getVideoUrl(), pojo.getImageUrl(), pojo.getDescription()};
		ContentValues row = new ContentValues();
		for (int i = 0; i < COLUMNS.length; i++)
			row.put(COLUMNS[i], values[i]);
		// CONFLICT_IGNORE keeps the first row: adding id 3 twice leaves a single row holding the
		// first call's values.
		getWritableDatabase().insertWithOnConflict(TABLE_FAVORITE, null, row, SQLiteDatabase.CONFLICT_IGNORE);
	}

	public List<Pojo> getAllData() {
		List<Pojo> dataList = new ArrayList<Pojo>();
		// Sorting by rowid, which grows with each insert, lists the oldest favorite first; an
		// empty table gives an empty list.
		Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, COLUMNS, null, null, null, null, "rowid");
		while (cursor.moveToNext()) {
			Pojo pojo = new Pojo();
			pojo.setVId(cursor.getString(0));
			pojo.setCategoryName(cursor.getString(1));
			pojo.setVideoName(cursor.getString(2));
			pojo.setVideoType(cursor.getString(3));
			pojo.setVideoUrl(cursor.getString(4));
			pojo.setImageUrl(cursor.getString(5));
			pojo.setDescription(cursor.getString(6));
			dataList.add(pojo);
		}
		cursor.close();
		return dataList;
	}
}
