/*
 * Lists the companies of one category and, when one is tapped, shows a full-height image dialog
 * for three seconds before opening that company's screen. onCreate reads the category index and
 * name from the intent extras, colours and titles the header, then Eseguilista binds a
 * ButtonAdapter whose single query feeds the rows. Each row takes its logo from assets and its
 * attribute icons from a second query. A tapped row's hidden id goes through pubblicita into
 * id_scelto, which the dialog's dismiss listener sends to azienda as the "id" extra. onDestroy
 * closes the adapter's cursor.
 */
package com.brasafen.calicedistelle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class listaaziende extends God {
	
	ProgressDialog MyDialog;
		QuickAction mQuickAction;
		String xmlUrl = "";
		Bundle b;
		int  parametro;
		String id_scelto;
		AlertDialog alertDialog;
		String nome_cat;
		Activity v;
		Button indietro;
		 @Override
		    public void onCreate(Bundle savedInstanceState) {
		    	super.onCreate(savedInstanceState);
		    	setContentView(R.layout.listplaceholder);
		    	alertDialog = new AlertDialog.Builder(this).create();
		    	b = this.getIntent().getExtras();

		    	// The id_cat extra is shifted by one before the query, so id_cat 0 selects
		    	// category_id '1'.
		    	parametro=b.getInt("id_cat")+1;
		    	
		    	nome_cat = b.getString("nome_cat");
		    	
		    	v=this;
		    	
		    	LinearLayout riga_colorata = (LinearLayout) findViewById(R.id.riga_colorata);
		    	// colore_categoria1 is not declared in this class, so it comes from God;
		    	// Color.parseColor throws IllegalArgumentException on a string it cannot read as a
		    	// colour.
		    	riga_colorata.setBackgroundColor(Color.parseColor(colore_categoria1));
		    	
		    	TextView titolo =(TextView)findViewById(R.id.titolo);
		    	titolo.setText(nome_cat);

		    	indietro=(Button)findViewById(R.id.indietro);
		    	indietro.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {

						finish();
					}
				});
		    	
		    	Eseguilista();
		 }
		 public void Eseguilista(){
			ListView lv = (ListView)findViewById(R.id.lista);
		    lv.setAdapter(new ButtonAdapter(this));
		   
		    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    	public void onItemClick(AdapterView <?> av, View v, int pos, long id) {
		    		// The id is read from the row's id_elemento text, which getView filled, not
		    		// from pos; getItemId always returns 0, so this text is the only link from a
		    		// row to its card.
		    		TextView id_invio = (TextView)v.findViewById(R.id.id_elemento);
		    		pubblicita(id_invio.getText().toString());
		    	}
		    	});
		 }
		 public void pubblicita(final String id){
			 
			 final Dialog dialog = new Dialog(this,R.style.FullHeightDialog);
			
			 dialog.setContentView(R.layout.adv);
			 
			 ImageView immagine = (ImageView) dialog.findViewById(R.id.adv);
			 
			 InputStream ims = null;
			// A failed open is swallowed and leaves ims null, which is why the close below checks
			// for null.
			try {
				ims = getAssets().open("adv/"+immagine_random());
			} catch (IOException e) {}
			 Drawable d = Drawable.createFromStream(ims, null);
			 try { if (ims != null) ims.close(); } catch (IOException e) {}
			 
			 immagine.setDrawingCacheEnabled(true);
			 immagine.setImageDrawable(d);
			 
			 // The id is kept in a field because the dismiss listener runs later and reads it from
			 // there; a second tap before dismissal replaces it.
			 id_scelto=id;
			 dialog.show();
			
					// The Timer runs its task on its own thread after 3000 ms, dismissing the
					// dialog and cancelling itself so that thread ends.
					final Timer t = new Timer();
		            t.schedule(new TimerTask() {
		              
		                public void run() {
		                	dialog.dismiss(); 
		                	t.cancel();
		                }
		            }, 3000); 
		            
		            // The listener fires on any dismissal, whether from the timer or from the
		            // user, so azienda is started either way.
		            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
		            	
		                public void onDismiss(DialogInterface dialog) {
		                	
		                	
		            		Intent intent = new Intent(listaaziende.this,azienda.class);
		            		
		    				Bundle b = new Bundle();
		    				b.putString("id",id_scelto);
		    				intent.putExtras(b);
		            		startActivity(intent);
		                }
		            });
					
					 
		 }
		 public String immagine_random(){
			 
			 String[] img = {"pubbl_1.jpg","pubbl_2.jpg"};
		    	
		    
		    	// Math.random gives [0,1), times 2 gives [0,2), and intValue truncates to 0 or 1,
		    	// so the index never reaches the array length; for example 0.73 gives 1.46, then
		    	// 1, then pubbl_2.jpg.
		    	Double x = Math.random()*img.length;
		    	
		    	int y = x.intValue();
		    	
		    	
		    	
		    	return img[y];
			 
		 }
		 
		 /**
		  * Runs its query once, in the constructor, and serves every row from that cursor;
		  * getCount is the cursor's row count.
		  */
		 public class ButtonAdapter extends BaseAdapter {
			
				private Context mContext;
				  Cursor cursor;
				  private int i =0;

			    public ButtonAdapter(Context c) {
			        mContext = c;
			        
			    	// The WHERE on category_id drops cards with no matching category row, so the
			    	// LEFT JOIN keeps only cards of this category.
			    	cursor= myDataBase.rawQuery("SELECT * FROM  card_it LEFT JOIN card_category ON card_it.id = card_category.card_id WHERE category_id = '" + parametro +"'", null);
			    	System.out.println("pp");
			    }
			   

				public int getCount() {
					return cursor.getCount();
				}

				public Object getItem(int arg0) {
					return null;
				}

				public long getItemId(int arg0) {
					return 0;
				}

				public View getView(int position, View v, ViewGroup arg2) {
					
					View view = v;
					Context context = getBaseContext();
				
					LinearLayout icone_attributi;
	                // A recycled row still holds the previous row's attribute icons, so its
	                // container is emptied before new ones are added.
	                if (view == null) {
	                	   
						
	                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


	                    view = inflater.inflate(R.layout.riga, null);
	                    
	                    icone_attributi =(LinearLayout)view.findViewById(R.id.attributi);
	                   
	                    
	                }
	                else{
	                	
	                    icone_attributi =(LinearLayout)view.findViewById(R.id.attributi);
	                	icone_attributi.removeAllViews();
	                    
	                    }
	              
	                
	                TextView nome = (TextView) view.findViewById(R.id.nome);
					
					TextView citta = (TextView) view.findViewById(R.id.citta);
					TextView id_elemento = (TextView) view.findViewById(R.id.id_elemento);
					
					
					ImageView immagine = (ImageView)view.findViewById(R.id.immagine_ristorante);
					
					if (cursor != null)
				        {
				            
				            
				            // moveToFirst only confirms there is at least one row; moveToPosition
				            // then selects the row for this position.
				            if  (cursor.moveToFirst())
				            {
				                
				            	cursor.moveToPosition(position);
				            	nome.setText(cursor.getString(cursor.getColumnIndex("title")));
				            	citta.setText(cursor.getString(cursor.getColumnIndex("gpsname")));
				                id_elemento.setText(cursor.getString(cursor.getColumnIndex("id")));
				              
				                String id_azienda = cursor.getString(cursor.getColumnIndex("id"));
				                Bitmap bm = null;
								try {
									// The asset name is built from the card id, so id 12 gives
									// "loghi/i12_bigimg.jpg"; if the asset is missing, bm stays
									// null and that null is what the image view receives.
									bm = getBitmapFromAsset("loghi/i"+id_azienda+"_bigimg.jpg");
								} catch (IOException e) {
								}
				                
				                
				                immagine.setImageBitmap(bm);
				                	
				                
				                // Runs one extra query per displayed row to fetch the card's
				                // attributes, and closes that cursor once all its rows have been
				                // read.
				                Cursor cursor2 = myDataBase.rawQuery("SELECT * FROM card_attribute LEFT JOIN attribute_it ON card_attribute.attribute_id = attribute_it.name WHERE card_id = '" + cursor.getString(cursor.getColumnIndex("id")) +"'", null);

				            
				    		  if (cursor2 != null)
						        {
						            
						            
				    			  if  (cursor2.moveToFirst())
						            {
						                
				    				  do{
				    					  
				    					String icona = cursor2.getString(cursor2.getColumnIndex("name"));
				    					System.out.println(icona);
				    					
				    					ImageView att = new ImageView(context);
				    					// percorso is not declared here, so it comes from God;
				    					// getIdentifier returns 0 when no drawable named icon +
				    					// "_att" exists, and such attributes get no icon.
				    					int id = getResources().getIdentifier(icona+"_att", "drawable",
				    							percorso);
			                            
			                            if  (id != 0){
			                            	att.setImageDrawable(getResources().getDrawable(id));
			           
			                            	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				    		    		                    LinearLayout.LayoutParams.WRAP_CONTENT,
				    		    		                    LinearLayout.LayoutParams.WRAP_CONTENT);
				    		    		        // Margins are in pixels: 3 on the left, top and
				    		    		        // right, none at the bottom.
				    		    		        lp.setMargins(3, 3, 3, 0);
			                            	att.setLayoutParams(lp);
			                            	icone_attributi.addView(att);
			                            }
			    			             
				    				  }while(cursor2.moveToNext());
				    			  }
				    			  cursor2.close();
				    			  
				            	}
				                
				                
				            	}
				            
				        }
					
	                return view;
				}
				

				
		 }

		  /**
		   * Opens a file from assets and decodes it smaller to save memory; the IOException from
		   * open reaches the caller.
		   */
		  private Bitmap getBitmapFromAsset(String strName) throws IOException
		    {
		        AssetManager assetManager = getAssets();

		        InputStream istr = assetManager.open(strName);
		        BitmapFactory.Options options = new BitmapFactory.Options();
		        
		        // A sample size of 4 keeps every fourth pixel in each direction, so an 800x600
		        // asset decodes to 200x150, one sixteenth of the pixels.
		        options.inSampleSize = 4; //width, height will be the original 1/4
		        options.inPurgeable = true;
		        options.inInputShareable = true; 
		        
		        Bitmap bitmap = BitmapFactory.decodeStream(istr, null,options);
		        istr.close();
		        
		        
		        return bitmap;
		    }

		  /**
		   * Reaches the cursor through the list's adapter, so this relies on lista still holding
		   * the ButtonAdapter set in Eseguilista.
		   */
		  @Override
		  protected void onDestroy() {
		      super.onDestroy();
		      ((ButtonAdapter) ((ListView) findViewById(R.id.lista)).getAdapter()).cursor.close();
		  }
}
