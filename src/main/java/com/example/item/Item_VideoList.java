/*
 * Holds one video from the XML feed as seven strings, one per attribute of a video element.
 * Video_XMLHandler creates and fills each instance, and CatList_Adapter shows its name and
 * category.
 */
package com.example.item;

public class Item_VideoList {

	/**
	 * Taken from the id attribute; it is null when the element lacks that attribute, as is every
	 * field here, since nothing checks or defaults the values.
	 */
	private String videoId;
	private String videoCatName;
	private String videoName;
	private String videoType;
	private String videoUrl;
	private String videoImage;
	private String videoDesc;

	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public String getVideoCatName() {
		return videoCatName;
	}

	public void setVideoCatName(String videoCatName) {
		this.videoCatName = videoCatName;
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

	public String getVideoImage() {
		return videoImage;
	}

	public void setVideoImage(String videoImage) {
		this.videoImage = videoImage;
	}

	public String getVideoDesc() {
		return videoDesc;
	}

	public void setVideoDesc(String videoDesc) {
		this.videoDesc = videoDesc;
	}
}
