/*
 * Holds one favorite video's seven text fields, matching the favorite table's columns one to one.
 * PlayVideoActivity fills it from its Intent arrays before saving, DatabaseHandler.getAllData
 * fills one per row, and FavoriteAdapter reads its name and category for display.
 */
package com.example.database;

public class Pojo {

	/**
	 * Primary key value in the favorite table; a second insert with the same value is dropped.
	 */
	private String vId;
	private String categoryName;
	private String videoName;
	private String videoType;
	private String videoUrl;
	private String imageUrl;
	private String description;

	public String getVId() {
		return vId;
	}

	public void setVId(String vId) {
		this.vId = vId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
