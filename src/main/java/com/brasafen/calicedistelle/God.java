/*
 * Prepares a shared database handle when the activity is created. The helper is pointed at the
 * app's databases folder, copies the bundled database file there, then opens it into the static
 * myDataBase for other code to use. A failed copy ends startup with an Error before any open is
 * tried.
 */
package com.brasafen.calicedistelle;

import android.app.Activity;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;

public class God extends Activity {
	 static SQLiteDatabase myDataBase;
	 static String percorso="com.brasafen.calicedistelle";
	 static String colore_categoria1="";
	 static String colore_categoria2="";
	 static ArrayList<String> attributi_scelti =new  ArrayList<String>();
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		SqlLiteDbHelper myDbHelper;
		myDbHelper = new SqlLiteDbHelper(this);
		myDbHelper.DATABASE_PATH="/data/data/"+percorso+"/databases/";
		try {      
		myDbHelper.CopyDataBaseFromAsset();
		} catch (IOException ioe) {
		    throw new Error("Unable to create database");
		}
		try {
		myDataBase = myDbHelper.openDataBase();
		}catch(SQLException sqle){
		    throw sqle;
		}
		
	}


}
