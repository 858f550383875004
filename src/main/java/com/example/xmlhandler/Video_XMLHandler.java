/*
 * Collects videos from a SAX parse: each start tag named video becomes one Item_VideoList,
 * appended in document order, and all other elements are ignored.
 */
package com.example.xmlhandler;

import com.example.item.Item_VideoList;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class Video_XMLHandler extends DefaultHandler {

	private ArrayList<Item_VideoList> itemsList = new ArrayList<Item_VideoList>();

	public ArrayList<Item_VideoList> getItemsList() {
		// Returns the live list, not a copy; a second parse with the same handler appends to it.
		return itemsList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName.equals("video")) {
			Item_VideoList objItem = new Item_VideoList();
			objItem.setVideoId(attributes.getValue("id"));
			objItem.setVideoCatName(attributes.getValue("category"));
			objItem.setVideoName(attributes.getValue("name"));
			objItem.setVideoType(attributes.getValue("type"));
			objItem.setVideoUrl(attributes.getValue("url"));
			objItem.setVideoImage(attributes.getValue("image"));
			objItem.setVideoDesc(attributes.getValue("description"));
			itemsList.add(objItem);
		}
	}
}
