/*
 * Shows a searchable list of videos read from the bundled videolist.xml asset, and opens the
 * player when a row is tapped. onCreateView creates empty parallel lists and arrays, then parseXML
 * fills itemsListvideolist through a SAX handler, copies each item's fields into seven parallel
 * String arrays and binds the list adapter. The search box in the options menu rebuilds
 * itemsListvideolist from those arrays on every keystroke, so the arrays, not the list, hold the
 * full catalogue. A row tap sends all seven arrays plus the tapped item's video id to
 * PlayVideoActivity.
 */
package com.CaldeLor.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.adapter.CatList_Adapter;
import com.example.item.Item_VideoList;
import com.example.xmlhandler.Video_XMLHandler;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class CategoryFragment extends Fragment {

	ListView lsv;
	CatList_Adapter adaptervideolist;
	/**
	 * Rows currently shown in lsv; set by parseXML, then emptied and refilled by each search
	 * change.
	 */
	ArrayList<Item_VideoList> itemsListvideolist;
	private Item_VideoList objLatestBean;
	ArrayList<String> allListVId;
	ArrayList<String> allListVCatName;
	ArrayList<String> allListVName;
	ArrayList<String> allListVType;
	ArrayList<String> allListVUrl;
	ArrayList<String> allListVImage;
	ArrayList<String> allListVDesc;
	
	String id;
	/**
	 * Parallel arrays: index i of each holds one field of the i-th parsed item, and all seven have
	 * the same length once parseXML finishes.
	 */
	String[] allArrayVId, allArrayVCatName,allArrayVName,allArrayVType,allArrayVUrl,allArrayVImage,allArrayVDesc;
	String catnamee;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		final View rootView = inflater.inflate(R.layout.activity_categoryitem, container, false);
		setHasOptionsMenu(true);	    
		lsv = (ListView) rootView.findViewById(R.id.lsv_catitem);
		
		allListVId = new ArrayList<String>();
        allListVCatName  = new ArrayList<String>();
        allListVName = new ArrayList<String>();
        allListVType = new ArrayList<String>();
        allListVUrl = new ArrayList<String>();
        allListVImage  = new ArrayList<String>();
        allListVDesc = new ArrayList<String>();

        // Zero-length arrays give toArray in parseXML a typed target; toArray returns a new,
        // larger array when the target is too small, which is why its result is assigned back each
        // time.
        allArrayVId = new String[allListVId.size()]; 
        allArrayVCatName = new String[allListVCatName.size()]; 
        allArrayVName = new String[allListVName.size()]; 
        allArrayVType = new String[allListVType.size()]; 
        allArrayVUrl = new String[allListVUrl.size()]; 
        allArrayVImage = new String[allListVImage.size()]; 
        allArrayVDesc = new String[allListVDesc.size()]; 
    
				        // Must run after the lists above exist, because it appends to them, and
				        // after lsv is found, because it sets the adapter.
				        parseXML();   
				        
				        //on item click listener on show full list
				        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
							{
								// position indexes the currently shown list, which may be filtered
								// by a search, so the item comes from itemsListvideolist rather
								// than from the full arrays.
								objLatestBean = itemsListvideolist.get(position);
								
								 // The item's video id, parsed as an int, is sent as POSITION;
								 // Integer.parseInt throws NumberFormatException for a non-numeric
								 // id.
								 int pos=Integer.parseInt(objLatestBean.getVideoId());
	                            
								    Intent intshow=new Intent(getActivity(), PlayVideoActivity.class);
		                            intshow.putExtra("POSITION", pos);
		                            // The full catalogue arrays are sent whatever search filter is
		                            // active.
		                            intshow.putExtra("VID", allArrayVId);
		                            intshow.putExtra("VCNAME", allArrayVCatName);
		                            intshow.putExtra("VNAME", allArrayVName);
		                            intshow.putExtra("VTYPE", allArrayVType);
		                            intshow.putExtra("VURL", allArrayVUrl);
		                            intshow.putExtra("VIMG", allArrayVImage);
		                            intshow.putExtra("VDESC", allArrayVDesc);
		                            startActivity(intshow);
							}
						});
				        
		return rootView;
		
	}
	
	/**
	 * Reads videolist.xml from the assets with SAX, keeps the handler's item list, then copies
	 * every item into the parallel lists and arrays and binds the adapter. A parse exception is
	 * logged and not rethrown.
	 */
	private void parseXML()
    {
        try 
        {
        	Log.w("AndroidParseXMLActivity","Start");
        	 // initialize the SAXParserFactory
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // initialize the saxparser
            SAXParser sp = spf.newSAXParser();
            // initialize the xmlreader
            XMLReader xr = sp.getXMLReader();
            // create a XMLHandler, which is responsible for parsing
            Video_XMLHandler myXMLHandler = new Video_XMLHandler();
            // assign the handler to the xmlreader
            xr.setContentHandler(myXMLHandler);
            // parse the bundled videolist.xml asset
            try (InputStream in = getActivity().getAssets().open("videolist.xml")) {
                // try-with-resources closes the asset stream whether parse returns or throws.
                xr.parse(new InputSource(in));
            }
            // keep the parsed items
            itemsListvideolist = myXMLHandler.getItemsList();
        } 
        catch (Exception e) 
        {
            Log.w("AndroidParseXMLActivity", e);
        }
	        
        //copy the parsed items into the lists and arrays
    	for (int i = 0; i < itemsListvideolist.size(); i++) 
    	{
		        	    objLatestBean = itemsListvideolist.get(i);
		        	     
		        	   //getId XML
		        	    	
		        	    	allListVId.add(objLatestBean.getVideoId());
		        	        // Each pass converts the whole list again; after n items each array
		        	        // has length n, e.g. three items give three-element arrays where index
		        	        // i matches item i.
		        	        allArrayVId = allListVId.toArray(allArrayVId);
		               //getCatname XML
	        	    	
		        	    	allListVCatName.add(objLatestBean.getVideoCatName());
		        	        allArrayVCatName = allListVCatName.toArray(allArrayVCatName);
		        	        
		               //getVideoName XML
	        	    	
		        	    	allListVName.add(objLatestBean.getVideoName());
		        	        allArrayVName = allListVName.toArray(allArrayVName);
		     
		                //getvtype 
	        	    	
		        	    	allListVType.add(objLatestBean.getVideoType());
		        	    	allArrayVType = allListVType.toArray(allArrayVType);
		        	        
		             //getVideoUrl XML
	        	    	
		        	    	allListVUrl.add(objLatestBean.getVideoUrl());
		        	    	allArrayVUrl = allListVUrl.toArray(allArrayVUrl);
		        	        
		             //getVideoimage XML
	        	    	
		        	    	allListVImage.add(objLatestBean.getVideoImage());
		        	    	allArrayVImage = allListVImage.toArray(allArrayVImage);
		        	        
		             //getdescription XML
	        	    	
		        	    	allListVDesc.add(objLatestBean.getVideoDesc());
		        	    	allArrayVDesc = allListVDesc.toArray(allArrayVDesc);
		        	        
		         }
	        
		        	//Set values in adapter
		        	adaptervideolist = new CatList_Adapter(getActivity(), R.layout.catitemlist_row, itemsListvideolist);
		        	// The adapter wraps the same list object that the search listener later clears
		        	// and refills.
		        	lsv.setAdapter(adaptervideolist);    
    }
	
	/**
	 * Length of the latest query text, kept as a field so the search listener can write it.
	 */
	int textlength=0;
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	     inflater.inflate(R.menu.home, menu);
	     
	     // The action view and the menu item are both looked up by R.id.search: the view receives
	     // the listeners, and the item is collapsed when focus is lost.
	     final SearchView searchView =
                 (SearchView)menu.findItem(R.id.search).getActionView();
         
         final MenuItem searchMenuItem = menu.findItem(R.id.search);

         searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
             @Override
             public void onFocusChange(View v, boolean hasFocus) {
                 // Losing focus collapses the field and clears the text without submitting.
                 // setQuery fires onQueryTextChange with an empty string, which matches every name
                 // and so restores the full list.
                 if (!hasFocus) {
                     searchMenuItem.collapseActionView();
                     searchView.setQuery("", false);
                 }
             }
         });
         searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

             @Override
             public boolean onQueryTextSubmit(String query) {
                 // Returning false leaves submit handling to the SearchView default.
                 return false;
             }

             @Override
             public boolean onQueryTextChange(String newText) {
                 
                 // Filters by case-insensitive prefix of the video name. For the query "ca",
                 // "Cartoon" matches because its first two characters equal "Ca" ignoring case,
                 // but "A Cat" does not. The length check skips names shorter than the query,
                 // which also keeps subSequence in range.
                 textlength = newText.length(); 
                 // The shown list is rebuilt from scratch from the arrays, which still hold every
                 // item.
                 itemsListvideolist.clear();
                 
                 for (int i = 0; i < allArrayVName.length; i++) {
                     if (textlength <= allArrayVName[i].length()) {
                     if(newText.equalsIgnoreCase((String) allArrayVName[i].subSequence(0, textlength)))
                     {
                         // A fresh item is assembled from index i of each parallel array.
                         Item_VideoList objItem = new Item_VideoList();
                         
                         objItem.setVideoId(allArrayVId[i]);
                         objItem.setVideoCatName(allArrayVCatName[i]);
                 		 objItem.setVideoName(allArrayVName[i]);
                 		 objItem.setVideoType(allArrayVType[i]);
                         objItem.setVideoUrl(allArrayVUrl[i]);
                         objItem.setVideoDesc(allArrayVDesc[i]);
                         objItem.setVideoImage(allArrayVImage[i]);
                         
                         itemsListvideolist.add(objItem);
                         
                     }
                 }
             }

                 // A new adapter is bound on each change instead of notifying the existing one.
                 adaptervideolist = new CatList_Adapter(getActivity(), R.layout.catitemlist_row, itemsListvideolist);
                 lsv.setAdapter(adaptervideolist);
                 return false;   
             }
         });

	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
	   // Handles the three menu entries below and returns true for them; any other id goes to the
	   // superclass.
	   switch (menuItem.getItemId()) {
	   
	   case R.id.about:
				Intent intab=new Intent(getActivity(), AboutActivity.class);
    		    startActivity(intab);
		   	   break;
		   
		   case R.id.menu_rateapp:				
				Intent sendIntent = new Intent();
			    // Sends a plain-text share message with this app's package name appended.
			    sendIntent.setAction(Intent.ACTION_SEND);			
			    sendIntent.putExtra(Intent.EXTRA_TEXT, " I Would like to share this with you. Here You Can Download This Application from PlayStore https://play.google.com/store/apps/details?id="+ getActivity().getPackageName());
			    sendIntent.setType("text/plain");
			    startActivity(sendIntent);
				
			   break;
		 
			   
		   case R.id.menu_moreapp:
			   // Opens the address held in the play_more_apps string resource with whatever app
			   // handles ACTION_VIEW.
			   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps))));			 
			   break;
		   
	    default:
	        return super.onOptionsItemSelected(menuItem);
	    }
	    return true;
	} //action ends
	
}
