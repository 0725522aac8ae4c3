/*
 * Shows the words saved as favorites in a list and lets the user clear them all or go back to
 * Main. The list loaded in ShowFavorite is handed to a VocaAdapter. The clear dialog empties that
 * same field in place, redisplays it and saves it back through SharedPreference.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

public class FavoriteWord extends Activity {
	public static final String ARG_ITEM_ID = "favorite_list";	
	private Context context;
	private ListView favoriteList;
	List<Voca> favorites;
	SharedPreference sharedPreference;
	ImageView btnClear;
	ImageView btnBack_favorite;	
	VocaAdapter adapter ;		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favorite);
		context=this;
		favoriteList=(ListView)findViewById(R.id.list_favorite);
		btnClear=(ImageView)findViewById(R.id.btnClearfavorote);
		btnBack_favorite=(ImageView)findViewById(R.id.btnBack_favorite);
		sharedPreference=new SharedPreference();
		ShowFavorite();	
		DeleteFavorite();
		BackToMain();
	}
	
	private void ShowFavorite()
	{
		// A null result and an empty list give the same toast. Only a non-null list gets an
		// adapter, so adapter stays null when getFavorites returned null.
		favorites = sharedPreference.getFavorites(context);
		if(favorites == null){
			Toast.makeText(context, "Favorite list is empty!",
					   Toast.LENGTH_SHORT).show();
		}
		else
		{
			if(0==favorites.size())
			{
				Toast.makeText(context, "Favorite list is empty!",
						   Toast.LENGTH_SHORT).show();				
			}					
		    if(favorites!=null){
		    	adapter=new VocaAdapter(this,favorites); 
		    	favoriteList.setAdapter(adapter);
    						
		    	}		   
		}				
    }
	private void DeleteFavorite()
	{
		btnClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog diaBox = makeDialogBox();
				diaBox.show();				
			}
		});
		
	}
	private void BackToMain()
	{
		btnBack_favorite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Opens Main with a plain intent; this activity is not finished.
				Intent i=new Intent(context, Main.class);
				startActivity(i);
			}
		});
		
	}
					     
	@SuppressWarnings("deprecation")
	private AlertDialog makeDialogBox() 
	{
	     // A new dialog is built on each press of the clear button. Only Yes changes data; No just
	     // cancels.
	     return new AlertDialog.Builder(this)
	                .setTitle("Favorite list")
	                .setMessage("Do you want remove the list favorites?")                
			     	.setIcon(R.drawable.japanese1)
		                           
	                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                     
	                    public void onClick(DialogInterface dialog, int whichButton) {
	                        	
	                    		// The list is cleared in place, and setting the adapter again
	                    		// makes the ListView redraw its rows.
	                    		if (favorites != null)
	                    			favorites.clear();	                    		
	                    		favoriteList.setAdapter(adapter);
	                    		if (favorites != null)
	                    		{
	                    			// Removing a fresh Voca from a list that is already cleared
	                    			// leaves it empty, so the save that follows stores an empty
	                    			// list.
	                    			Voca word = new Voca(context);
	                    			favorites.remove(word);
	                    			sharedPreference.saveFavorites(context, favorites);
	                    		}	                    		              		             		
	                        }
	                  })
				    .setNegativeButton("No", new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int whichButton) {
				            dialog.cancel();
				        }
				    })
				    .create();
	}
}
