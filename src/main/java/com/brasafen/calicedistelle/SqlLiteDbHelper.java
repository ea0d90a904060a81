/*
 * Copies a database file bundled in the assets to disk and opens it. Callers set the static
 * DATABASE_PATH, then call CopyDataBaseFromAsset, then openDataBase, which both join that path
 * with the same file name. onCreate and onUpgrade are empty, so the schema comes wholly from the
 * copied file.
 */
package com.brasafen.calicedistelle;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
 
public class SqlLiteDbHelper extends SQLiteOpenHelper{
 

 /**
  * Joined by plain concatenation, so it must end with a separator, as in
  * "/data/data/pkg/databases/" + "umbrella.db".
  */
 public static String DATABASE_PATH = "";
 
 private static final int DATABASE_VERSION = 1;
 private static final String DATABASE_NAME = "umbrella.db";
 private SQLiteDatabase db;
 Context ctx;

 public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        ctx=context;
    }
 
 @Override
 public void onCreate(SQLiteDatabase db) {}
 
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
            int newVersion) {
 
    }          
    public void CopyDataBaseFromAsset() throws IOException{

    	InputStream myInput = ctx.getAssets().open(DATABASE_NAME);
    	Log.e("sample",  "Starting copying"  );
  	          String outFileName = DATABASE_PATH + DATABASE_NAME;
  	        File f = new File(DATABASE_PATH);
  	        if (!f.exists()) {
  	            // mkdir makes only the last folder, so its parent must already exist.
  	            f.mkdir();
  	            Log.e("sample","non esiste" );
  	        }
  	         OutputStream myOutput = new FileOutputStream(outFileName);
    	byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer))>0){
        	myOutput.write(buffer, 0, length);
        }
        Log.e("sample",f.getPath());
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
 
    }
    public SQLiteDatabase openDataBase() throws SQLException{
        //Open the database
        String myPath = DATABASE_PATH + DATABASE_NAME;
        // Opening by path skips the helper's version check, so onUpgrade is never reached here.
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        return db;
    }
    
}
