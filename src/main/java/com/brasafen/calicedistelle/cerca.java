/*
 * Lists cards and lets the user open one, filtering either by the typed text or by the attributes
 * chosen on the filter screen. Each edit to the search box calls Eseguilista, which closes the old
 * adapter's cursor and builds a new ListAdapter. That adapter runs the query at once, using
 * nome_azienda and the shared attributi_scelti. When any attribute is chosen, the typed text is
 * ignored and a card must have every chosen attribute. Tapping a row opens azienda with the id
 * that getView wrote into the row.
 */
package com.brasafen.calicedistelle;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class cerca extends God {

	ProgressDialog MyDialog;
	String xmlUrl = "";
	Button filtra;
	Button indietro;
	Dialog dialog;
	String nome_azienda;
	EditText testo_cercato;
	Bundle b;
	int parametro;
	Activity v;
	AlertDialog alertDialog;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ricerca);

		alertDialog = new AlertDialog.Builder(this).create();
		filtra = (Button) findViewById(R.id.filtro);
		filtra.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the filter screen. Its choices land in attributi_scelti, which the next
				// query reads.
				Intent intent = new Intent(cerca.this, filtro.class);
				startActivity(intent);
			}
		});

		indietro = (Button) findViewById(R.id.indietro);
		indietro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(cerca.this, MainActivity.class);
				startActivity(intent);
			}
		});

		v = this;
		testo_cercato = (EditText) findViewById(R.id.testo_cercato);
		// Both onTextChanged and afterTextChanged call Eseguilista, so each edit runs the query
		// twice.
		testo_cercato.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
				Eseguilista();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Eseguilista();
			}
		});

		nome_azienda = testo_cercato.getText().toString();
		// Fills the list once at start; with empty text this is every card whose title or gpsname
		// is non-null.
		Eseguilista();

	}

	@Override
    public void onBackPressed() {
		// Starts MainActivity instead of calling super.onBackPressed, so this activity is not
		// finished here.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	public void Eseguilista() {
		// Must come before the new ListAdapter, whose constructor reads nome_azienda to build its
		// query.
		nome_azienda = testo_cercato.getText().toString();

		ListView lv = (ListView) findViewById(R.id.lista);
		// The list it replaces is no longer read, so its cursor is closed.
		if (lv.getAdapter() != null) ((ListAdapter) lv.getAdapter()).cursor.close();
		lv.setAdapter(new ListAdapter(this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> av, View v, int pos, long id) {

				// The card id is read from a view in the row that getView filled, because getItem
				// and getItemId carry nothing.
				TextView id_invio = (TextView) v.findViewById(R.id.id_elemento);

				Intent intent = new Intent(cerca.this, azienda.class);
				Bundle b = new Bundle();
				b.putString("id", id_invio.getText().toString());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	// ListAdapter
	public class ListAdapter extends BaseAdapter {
		private int i = 0;
		private Context mContext;
		Cursor cursor;
	
		public ListAdapter(Context c) {
			mContext = c;
			// Both columns are matched by substring: the text "pi" becomes "%pi%". SQLite's LIKE
			// ignores case for ASCII letters.
			String query = "SELECT * FROM  card_it WHERE title LIKE ? OR gpsname LIKE ?";
			String[] args = new String[] { "%" + nome_azienda + "%", "%" + nome_azienda + "%" };
			
			// With attributes chosen, this query and its arguments are fully replaced, so the
			// typed text has no effect.
			if (attributi_scelti.size() > 0) {
				query = "SELECT * FROM  card_it ";
				args = new String[attributi_scelti.size()];
				for (int i = 0; i < attributi_scelti.size(); i++) {
					String nome = "a" + i;
					// Adds one aliased join per attribute. Two choices give a0 and a1, and a card
					// is kept only if it has both attribute ids.
					query += "INNER JOIN card_attribute "+nome+" ON card_it.id = "+nome+".card_id AND "+nome+".attribute_id = ? ";
					args[i] = attributi_scelti.get(i);
				}
				// Collapses the rows the joins produce into one row per card.
				query += " GROUP BY card_it.id";
			}
			System.out.println(query);
			
			cursor = myDataBase.rawQuery(query, args);
		}

		public int getCount() {
			return cursor.getCount();
		}

		public Object getItem(int position) {
			// The list never calls getItem or getItemId for its data, so these return fixed
			// values.
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Context context = getBaseContext();
			// Moves the shared cursor to this row before any column is read.
			cursor.moveToPosition(position);
			String nome_immagine = cursor.getString(cursor.getColumnIndex("id"));
			LinearLayout icone_attributi;
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.riga, null);
				icone_attributi = (LinearLayout) convertView.findViewById(R.id.attributi);
			} else {
				icone_attributi = (LinearLayout) convertView.findViewById(R.id.attributi);
				// A recycled row still holds the icons of the card it showed before, so they are
				// removed before this card's icons are added.
				icone_attributi.removeAllViews();
			}

			TextView nome = (TextView) convertView.findViewById(R.id.nome);
			TextView citta = (TextView) convertView.findViewById(R.id.citta);
			TextView id_elemento = (TextView) convertView.findViewById(R.id.id_elemento);
			ImageView immagine = (ImageView) convertView.findViewById(R.id.immagine_ristorante);

			nome.setText(cursor.getString(cursor.getColumnIndex("title")));
			citta.setText(cursor.getString(cursor.getColumnIndex("gpsname")));
			id_elemento.setText(cursor.getString(cursor.getColumnIndex("id")));

			System.out.println(cursor.getString(cursor.getColumnIndex("title")));

			Bitmap bm = null;
			try {
				bm = getBitmapFromAsset("loghi/i" + nome_immagine + "_bigimg.jpg");
			} catch (IOException e) {
				
			}
			immagine.setImageBitmap(bm);

			// Runs one attribute query for each row each time getView is called, including when a
			// row is scrolled back into view.
			Cursor cursor2 = myDataBase.rawQuery("SELECT * FROM card_attribute LEFT JOIN attribute_it ON card_attribute.attribute_id = attribute_it.name WHERE card_id = ?", new String[] { cursor.getString(cursor.getColumnIndex("id")) });
			if (cursor2 != null && cursor2.moveToFirst()) {
				do {
					String icona = cursor2.getString(cursor2.getColumnIndex("name"));
					System.out.println(icona);
					ImageView att = new ImageView(context);
					// Looks for a drawable named "<name>_att" in package percorso.
					int id = getResources().getIdentifier(icona + "_att", "drawable", percorso);
					// An attribute with no drawable named "<name>_att" (id 0) gets no icon.
					if (id != 0) {
						att.setImageDrawable(getResources().getDrawable(id));
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(3, 3, 3, 0);
						att.setLayoutParams(lp);
						icone_attributi.addView(att);
					}
				} while (cursor2.moveToNext());
			}
			cursor2.close();

			return convertView;
		}

	}

	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = getAssets();
		InputStream istr = assetManager.open(strName);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes at a quarter of the width and height: an 800x600 logo becomes 200x150, one
		// sixteenth of the pixels, which keeps list memory down.
		options.inSampleSize = 4;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap bitmap = BitmapFactory.decodeStream(istr, null, options);
		istr.close();
		return bitmap;
	}

}
