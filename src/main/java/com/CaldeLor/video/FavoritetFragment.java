/*
 * Shows the favourite videos stored through DatabaseHandler, lets the user filter them by name and
 * opens the player for a tapped row. onCreateView loads the rows once and binds a FavoriteAdapter.
 * onResume reloads the rows, rebinds the adapter and rebuilds seven parallel String arrays, one
 * per field, from the loaded rows. The search listener clears allData and refills it from those
 * arrays, and the click listener reads the tapped row from allData and sends the arrays to
 * PlayVideoActivity. Because onResume runs after onCreateView, the arrays exist before any tap or
 * search.
 */
package com.CaldeLor.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.adapter.CatList_Adapter;
import com.example.adapter.FavoriteAdapter;
import com.example.database.DatabaseHandler;
import com.example.database.Pojo;
import com.example.item.Item_VideoList;

import java.util.ArrayList;
import java.util.List;

public class FavoritetFragment extends Fragment {

	ListView lsv;
	FavoriteAdapter adapter;
	CatList_Adapter adaptervideolist;
	ArrayList<Item_VideoList> itemsListvideolist;
	ArrayList<String> allListVId;
	ArrayList<String> allListVCatName;
	ArrayList<String> allListVName;
	ArrayList<String> allListVType;
	ArrayList<String> allListVUrl;
	ArrayList<String> allListVImage;
	ArrayList<String> allListVDesc;
	String[] allArrayVId, allArrayVCatName,allArrayVName,allArrayVType,allArrayVUrl,allArrayVImage,allArrayVDesc;
	List<Pojo> allData;
	DatabaseHandler db;
	Pojo pojo;
	TextView txt_no;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		final View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
		
		setHasOptionsMenu(true);	 
		lsv = (ListView) rootView.findViewById(R.id.lsv_favorite);
		txt_no = (TextView) rootView.findViewById(R.id.textView1);
			 db = new DatabaseHandler(getActivity());
		   	 allData = db.getAllData();
		   	 adapter = new FavoriteAdapter(allData, getActivity());
		   	 lsv.setAdapter(adapter);
		   	 // txt_no is shown only when no favourite is stored; INVISIBLE keeps its layout space
		   	 // reserved.
		   	 if(allData.size()==0)
		     	txt_no.setVisibility(View.VISIBLE);
		     else
		    	 txt_no.setVisibility(View.INVISIBLE);
		    
			 //on item click listener on show full list
		      lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
							{
								
								// position indexes allData, which after a search holds only the
								// matching rows.
								pojo = allData.get(position);
								
								 // The stored video id is sent as POSITION; a non-numeric id makes
								 // parseInt throw.
								 int pos=Integer.parseInt(pojo.getVId());
	                            
								    Intent intshow=new Intent(getActivity(), PlayVideoActivity.class);
		                            intshow.putExtra("POSITION", pos);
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
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Reloading on every resume means changes made to the database while the fragment was
		// paused appear when it returns.
		allData = db.getAllData();
		adapter = new FavoriteAdapter(allData, getActivity());
   	    lsv.setAdapter(adapter);
		 
		 if(allData.size()==0)
 	     txt_no.setVisibility(View.VISIBLE);
		 else 
      	 txt_no.setVisibility(View.INVISIBLE);
		 
		  // temp array list
		 	allListVId = new ArrayList<String>();
	        allListVCatName  = new ArrayList<String>();
	        allListVName = new ArrayList<String>();
	        allListVType = new ArrayList<String>();
	        allListVUrl = new ArrayList<String>();
	        allListVImage  = new ArrayList<String>();
	        allListVDesc = new ArrayList<String>();

	        // Zero-length typed targets for toArray below, which returns a new array whenever the
	        // list has outgrown the target.
	        allArrayVId = new String[allListVId.size()]; 
	        allArrayVCatName = new String[allListVCatName.size()]; 
	        allArrayVName = new String[allListVName.size()]; 
	        allArrayVType = new String[allListVType.size()]; 
	        allArrayVUrl = new String[allListVUrl.size()]; 
	        allArrayVImage = new String[allListVImage.size()]; 
	        allArrayVDesc = new String[allListVDesc.size()]; 
		 
		 
		 for(int j=0; j< allData.size(); j++)
		 {
			 Pojo objLatestBean = allData.get(j);
		        	     
		        	   //getId
		        	    	
		        	    	allListVId.add(objLatestBean.getVId());
		        	        // After n rows, each array holds n elements in database row order, so
		        	        // index i refers to the same favourite in all seven.
		        	        allArrayVId = allListVId.toArray(allArrayVId);
		               //getCatname
	        	    	
		        	    	allListVCatName.add(objLatestBean.getCategoryName());
		        	        allArrayVCatName = allListVCatName.toArray(allArrayVCatName);
		        	        
		               //getVideoName
	        	    	
		        	    	allListVName.add(objLatestBean.getVideoName());
		        	        allArrayVName = allListVName.toArray(allArrayVName);
		     
		                //getvtype 
	        	    	
		        	    	allListVType.add(objLatestBean.getVideoType());
		        	    	allArrayVType = allListVType.toArray(allArrayVType);
		        	        
		             //getVideoUrl
	        	    	
		        	    	allListVUrl.add(objLatestBean.getVideoUrl());
		        	    	allArrayVUrl = allListVUrl.toArray(allArrayVUrl);
		        	        
		             //getImageUrl
	        	    	
		        	    	allListVImage.add(objLatestBean.getImageUrl());
		        	    	allArrayVImage = allListVImage.toArray(allArrayVImage);
		        	        
		             //getdescription
	        	    	
		        	    	allListVDesc.add(objLatestBean.getDescription());
		        	    	allArrayVDesc = allListVDesc.toArray(allArrayVDesc);
		        	        
		         
		 }
	}
	
	
	/**
	 * Length of the latest query text, written by the search listener.
	 */
	int textlength=0;
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	     inflater.inflate(R.menu.home, menu);
	     
	     final SearchView searchView =
                (SearchView)menu.findItem(R.id.search).getActionView();
        
        final MenuItem searchMenuItem = menu.findItem(R.id.search);

        // Losing focus collapses the field and clears the text. The empty query then matches every
        // name, so every stored favourite is listed again.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    searchMenuItem.collapseActionView();
                    searchView.setQuery("", false);
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                
                // Case-insensitive prefix match on the name. For "ca", "Cartoon" matches but "A
                // Cat" does not. Names shorter than the query are skipped, which keeps subSequence
                // in range.
                textlength = newText.length(); 
                // allData is the list the adapter and the click listener read, so clearing it
                // leaves only the matches added below; the arrays keep the full set.
                allData.clear();
                
                for (int i = 0; i < allArrayVName.length; i++) {
                    if (textlength <= allArrayVName[i].length()) {
                    if(newText.equalsIgnoreCase((String) allArrayVName[i].subSequence(0, textlength)))
                    {
                       // A fresh row is built from index i of each parallel array.
                       Pojo objItem = new Pojo();
                        
                       objItem.setVId(allArrayVId[i]);
                       objItem.setCategoryName(allArrayVCatName[i]);
                		objItem.setVideoName(allArrayVName[i]);
                		objItem.setVideoType(allArrayVType[i]);
                       objItem.setVideoUrl(allArrayVUrl[i]);
                       objItem.setDescription(allArrayVDesc[i]);
                       objItem.setImageUrl(allArrayVImage[i]);
                        
                       allData.add(objItem);
                        
                    }
                }
            }

                // A new adapter is bound on each change instead of notifying the old one.
                adapter = new FavoriteAdapter(allData, getActivity());
   		    	 lsv.setAdapter(adapter);
                return false;   
            }
        });

	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
	   // Handles the three menu entries below and returns true for them; other ids go to the
	   // superclass.
	   switch (menuItem.getItemId()) {
	   
	   case R.id.about:
				Intent intab=new Intent(getActivity(), AboutActivity.class);
    		    startActivity(intab);
		   	   break;
		   
		   case R.id.menu_rateapp:				
				Intent sendIntent = new Intent();
			    sendIntent.setAction(Intent.ACTION_SEND);			
			    // Sends a plain-text share message with this app's package name appended.
			    sendIntent.putExtra(Intent.EXTRA_TEXT, " I Would like to share this with you. Here You Can Download This Application from PlayStore https://play.google.com/store/apps/details?id="+ getActivity().getPackageName());
			    sendIntent.setType("text/plain");
			    startActivity(sendIntent);
				
			   break;
		 
			   
		   case R.id.menu_moreapp:
			   // Opens the address held in the play_more_apps string resource with an ACTION_VIEW
			   // intent.
			   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps))));			 
			   break;
		   
	    default:
	        return super.onOptionsItemSelected(menuItem);
	    }
	    return true;
	} //action ends
	
}
