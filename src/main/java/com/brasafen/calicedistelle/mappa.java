/*
 * Shows companies as markers on a Google map. onCreate copies the bundled database out of assets,
 * opens it into the static myDataBase, and wires the back button and two tabs. It then queries a
 * single card when an "id" extra is given, hiding the tab bar, or all cards ordered by id. When
 * Play Services are available it animates to a fixed point and adds one marker per row with
 * non-zero coordinates, recording marker id to card id in map, so an info-window tap can start
 * azienda for that card.
 */
package com.brasafen.calicedistelle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class mappa extends FragmentActivity {
	
	
	GoogleMap googleMap;
	Cursor cursor;
	LinearLayout contenitore_tab;
	String id_elemento;

	static SQLiteDatabase myDataBase;
	Button punto_interesse,indietro;
	/**
	 * Keys are the ids returned by addMarker and values are card ids; only rows that got a marker
	 * have an entry.
	 */
	Map<String, String> map = new HashMap<String, String>();
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	
super.onCreate(savedInstanceState);
setContentView(R.layout.mappa);

contenitore_tab = (LinearLayout) findViewById(R.id.contenitore_tab);


SqlLiteDbHelper myDbHelper;
myDbHelper = new SqlLiteDbHelper(this);

//Working with non standard database
SqlLiteDbHelper.DATABASE_PATH="/data/data/com.brasafen.calicedistelle/databases/";


try {

	myDbHelper.CopyDataBaseFromAsset();

	} catch (IOException ioe) {

		// A failed copy is turned into an Error, which ends onCreate, because nothing below can
		// work without the database.
		throw new Error("Unable to create database");

	}

try {

	myDataBase = myDbHelper.openDataBase();

	}catch(SQLException sqle){

		throw sqle;

	}

indietro=(Button)findViewById(R.id.indi);
indietro.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
		
		finish();
	}
});

LinearLayout tab1= (LinearLayout)findViewById(R.id.tab1);
LinearLayout tab3= (LinearLayout)findViewById(R.id.tab3);


tab1.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	
		Intent intent = new Intent(mappa.this,MainActivity.class);

		startActivity(intent);
	}
});

tab3.setOnClickListener(new View.OnClickListener() {
	public void onClick(View v) {
	
		Intent intent = new Intent(mappa.this,info.class);

		startActivity(intent);
	}
});



Bundle b = this.getIntent().getExtras();

	// With an id, the card is passed as a bound argument and the tab bar is hidden; without one,
	// every card is loaded and the tabs stay visible.
	if (this.getIntent().hasExtra("id")){
		
		id_elemento=b.getString("id");
		cursor = myDataBase.rawQuery("SELECT * FROM  card_it LEFT JOIN card_category ON card_it.id = card_category.card_id WHERE id = ?"
				, new String[] { id_elemento });
		contenitore_tab.setVisibility(View.GONE);
	}
	else{
		contenitore_tab.setVisibility(View.VISIBLE);
		cursor = myDataBase.rawQuery("SELECT * FROM  card_it LEFT JOIN card_category ON card_it.id = card_category.card_id ORDER BY id", null);
	}


	// Getting Google Play availability status
	int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());

	// Showing status
	if(status!=ConnectionResult.SUCCESS){ // Google Play Services are not available

		int requestCode = 10;
		Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
		dialog.show();

	}else { // Google Play Services are available

		// Getting reference to the SupportMapFragment of the layout
		SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

		// Getting GoogleMap object from the fragment
		googleMap = fm.getMap();

		// Only the target and the zoom of 14.5 change; the current tilt and bearing are kept, and
		// the move is animated over 4 * 1000 = 4000 ms.
		CameraPosition newCamPos = new CameraPosition(
				new LatLng(41.50521, 15.329233),
				14.5f,
				googleMap.getCameraPosition().tilt,
				googleMap.getCameraPosition().bearing);
		googleMap.animateCamera(
				CameraUpdateFactory.newCameraPosition(newCamPos), 
				4 * 1000, 
				null);
		
		// Returning true consumes the click, so the map's default reaction does not run and this
		// toggle decides whether the info window is shown.
		googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				// Check if there is an open info window
				if (marker.isInfoWindowShown()) {
					// Close the info window
					marker.hideInfoWindow();
					
				} else {
					// Open the info window for the marker
					marker.showInfoWindow();
					
				}
				// Event was handled by our code do not launch default behaviour.
				return true;
			}
		});
		googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener(){

			@Override
			public void onInfoWindowClick(Marker marker) {
				
				// The stored card id is parsed and printed back, which normalises it, so "007"
				// becomes 7 and then "7"; a value that is not an integer throws
				// NumberFormatException.
				int id_invio = Integer.parseInt(map.get(marker.getId()));
				String p = Integer.toString(id_invio);
				Intent intent = new Intent(mappa.this,azienda.class);
				
				Bundle b = new Bundle();
				b.putString("id",p);
				intent.putExtras(b);
				startActivity(intent);
				
				
			}
			
		});

		// An empty cursor adds no markers; the cursor is closed below in both the Play Services
		// branches.
		if  (cursor != null && cursor.moveToFirst())
			do{
				
				String id = cursor.getString(cursor.getColumnIndex("id"));
				// A card with no category row has a null category_id and gets 0.
				int id_categoria = cursor.isNull(cursor.getColumnIndex("category_id")) ? 0 : Integer.valueOf(cursor.getString(cursor.getColumnIndex("category_id")));
				String nome = cursor.getString(cursor.getColumnIndex("title"));
				// trim drops whitespace that would break parsing.
				Double latitudine = Double.parseDouble(cursor.getString(cursor.getColumnIndex("gpslat")).trim());
				Double longitudine = Double.parseDouble(cursor.getString(cursor.getColumnIndex("gpslon")).trim());
				
				
				LayoutInflater li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View marker = li.inflate(R.layout.marker, null);
				TextView view = (TextView)marker.findViewById(R.id.num_txt);
				
				String paese = cursor.getString(cursor.getColumnIndex("gpsname"));
				
				int id_icon;
				// A non-blank icon column names the drawable after ".png" is removed, so "pin.png"
				// gives "pin"; otherwise the category picks it, so category 3 gives "i3_catmap".
				if (!cursor.getString(cursor.getColumnIndex("icon")).trim().equals("")){
					
						String nm = cursor.getString(cursor.getColumnIndex("icon")).trim();
					
						String nm2 = nm.replace(".png", "");
						
						id_icon = getResources().getIdentifier(nm2, "drawable", "com.brasafen.calicedistelle");
					}
				else{
					id_icon = getResources().getIdentifier("i" + Integer.toString(id_categoria)+"_catmap", "drawable", "com.brasafen.calicedistelle");
				}
				// A row is skipped when either coordinate is exactly 0, so latitude 41.5 with
				// longitude 0 gets no marker.
				if((latitudine != 0 && longitudine != 0) && (latitudine != null && longitudine != null)){
					
					 String p = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitudine, longitudine)).title(nome).snippet(paese).icon(BitmapDescriptorFactory.fromResource(id_icon))).getId();
					 
					 map.put(p,id);
				}
				

			}while(cursor.moveToNext());

			}
		cursor.close();

			}

}
