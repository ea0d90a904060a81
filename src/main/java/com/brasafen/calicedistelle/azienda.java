/*
 * Shows the detail screen for one card, whose id comes in the launching Intent's "id" extra.
 * onCreate reads the card row, joined with its category, into the cursor field. It then colours a
 * strip with the category colour, sets the tab titles, the title, the logo and the attribute
 * icons, and hides each contact button and each of tabs 2 and 3 whose column is null.
 * caricaContenuto rereads that same cursor on every tab click to fill the WebView, so the cursor
 * stays open until onDestroy closes it. contenuto must be assigned before caricaContenuto first
 * runs.
 */
package com.brasafen.calicedistelle;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class azienda extends God {

	/**
	 * ProgressDialog MyDialog.
	 */
	ProgressDialog MyDialog;
	ProgressDialog dialog;
	Cursor cursor;
	String id_elemento;
	/**
	 * Shared by all tabs: each tab click reloads this one WebView instead of switching views.
	 */
	WebView contenuto;
	AlertDialog alertDialog;
	LinearLayout tab1, tab2, tab3;
	LinearLayout top;
	/**
	 * Filled from the card row in onCreate and read later by the button click handlers.
	 */
	String tel_testo, mail_testo, web_testo, latitudine, longitudine;
	LinearLayout riga_colorata;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.azienda);
		Bundle b = getIntent().getExtras();
		// Reads the id extra without a null check, so a launching Intent must always supply it.
		id_elemento = b.getString("id");

		top = (LinearLayout) findViewById(R.id.top);

		tab1 = (LinearLayout) findViewById(R.id.tab1);
		tab2 = (LinearLayout) findViewById(R.id.tab2);
		tab3 = (LinearLayout) findViewById(R.id.tab3);

		TextView titolo1 = (TextView) findViewById(R.id.titolo_tab1);
		TextView titolo2 = (TextView) findViewById(R.id.titolo_tab2);
		TextView titolo3 = (TextView) findViewById(R.id.titolo_tab3);

		Button mappa = (Button) findViewById(R.id.mappa);
		Button tel = (Button) findViewById(R.id.tel);
		Button web = (Button) findViewById(R.id.web);
		Button mail = (Button) findViewById(R.id.mail);

		riga_colorata = (LinearLayout) findViewById(R.id.riga_colorata);

		Button indietro = (Button) findViewById(R.id.indietro);
		indietro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mappa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(azienda.this, mappa.class);
				Bundle b = new Bundle();
				b.putString("id", id_elemento);
				intent.putExtras(b);
				startActivity(intent);
			}
		});

		tel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button is hidden when phone is null, so this handler only runs with a value.
				// The dialer is opened with the number, not called.
				String uri = "tel:" + tel_testo.trim();
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setData(Uri.parse(uri));
				startActivity(intent);
			}
		});

		web.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The stored web value has no scheme, so one is prefixed here before it is parsed
				// as a Uri.
				i.setData(Uri.parse("http://" + web_testo));
				startActivity(i);
			}
		});

		mail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uri.fromParts builds the mailto address with encoding, so a stored address
				// containing special characters still parses.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mail_testo, null));
				String nome_app = getResources().getString(R.string.app_name);
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Contatto da app " + nome_app);
				// The chooser lets the user pick the mail app. The subject names the app through
				// the app_name string.
				startActivity(Intent.createChooser(emailIntent, "Send email..."));
			}
		});

		tab1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				caricaContenuto("tabcontent1");
				// Only tab 1 makes top visible; the tab 2 and tab 3 handlers leave it as it is.
				// colore_app1 marks the chosen tab and colore_app2 the others.
				top.setVisibility(View.VISIBLE);
				tab1.setBackgroundColor(getResources().getColor(R.color.colore_app1));
				tab2.setBackgroundColor(getResources().getColor(R.color.colore_app2));
				tab3.setBackgroundColor(getResources().getColor(R.color.colore_app2));
			}
		});

		// The id is bound as a parameter, not pasted into the SQL. The LEFT JOIN keeps a card that
		// has no category row.
		cursor = myDataBase.rawQuery("SELECT * FROM card_it LEFT JOIN card_category ON card_it.id = card_category.card_id WHERE id = ?", new String[] { id_elemento });

		// When no row matches, nothing below runs. The layout keeps its defaults, and tabs 2 and 3
		// get no click handlers.
		if (cursor != null && cursor.moveToFirst()) {
			cursor.moveToPosition(0);
			// The category is taken from the first joined row, so a card in several categories is
			// coloured by the first one returned.
			Cursor cursor3 = myDataBase.rawQuery("SELECT * FROM category_it WHERE id = ?", new String[] { String.valueOf(cursor.getString(cursor.getColumnIndex("category_id"))) });
			if (cursor3 != null && cursor3.moveToFirst()) {
				cursor3.moveToPosition(0);
				// Color.parseColor takes forms such as "#RRGGBB" and throws
				// IllegalArgumentException on a string it cannot parse.
				riga_colorata.setBackgroundColor(Color.parseColor(cursor3.getString(cursor3.getColumnIndex("colour"))));
			}
			cursor3.close();

			titolo1.setText(cursor.getString(cursor.getColumnIndex("tabname1")));
			titolo2.setText(cursor.getString(cursor.getColumnIndex("tabname2")));
			titolo3.setText(cursor.getString(cursor.getColumnIndex("tabname3")));

			tel_testo = cursor.getString(cursor.getColumnIndex("phone"));
			if (tel_testo == null) {
				tel.setVisibility(View.GONE);
			}

			mail_testo = cursor.getString(cursor.getColumnIndex("mail"));
			if (mail_testo == null) {
				mail.setVisibility(View.GONE);
			}

			web_testo = cursor.getString(cursor.getColumnIndex("web"));
			if (web_testo == null) {
				web.setVisibility(View.GONE);
			}

			latitudine = cursor.getString(cursor.getColumnIndex("gpslat"));
			// A latitude of "0" counts as no position, so the map button is hidden just as for
			// null.
			if (latitudine == null || latitudine.equals("0")) {
				mappa.setVisibility(View.GONE);
			}

			// Only a tab with content gets a click handler, so a hidden tab never calls
			// caricaContenuto with a null column.
			if (cursor.getString(cursor.getColumnIndex("tabcontent2")) == null) {
				tab2.setVisibility(View.GONE);
			} else {
				tab2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						caricaContenuto("tabcontent2");
						tab1.setBackgroundColor(getResources().getColor(R.color.colore_app2));
						tab2.setBackgroundColor(getResources().getColor(R.color.colore_app1));
						tab3.setBackgroundColor(getResources().getColor(R.color.colore_app2));
					}
				});
			}

			if (cursor.getString(cursor.getColumnIndex("tabcontent3")) == null) {
				tab3.setVisibility(View.GONE);
			} else {
				tab3.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						caricaContenuto("tabcontent3");
						tab1.setBackgroundColor(getResources().getColor(R.color.colore_app2));
						tab2.setBackgroundColor(getResources().getColor(R.color.colore_app2));
						tab3.setBackgroundColor(getResources().getColor(R.color.colore_app1));
					}
				});
			}

			TextView nome = (TextView) findViewById(R.id.titolo);
			ImageView immagine = (ImageView) findViewById(R.id.immagine);
			contenuto = (WebView) findViewById(R.id.contenuto);
			LinearLayout icone_attributi = (LinearLayout) findViewById(R.id.attributi);

			// Tab 1 is the content shown first.
			caricaContenuto("tabcontent1");

			nome.setText(cursor.getString(cursor.getColumnIndex("title")));
			String id_azienda = cursor.getString(cursor.getColumnIndex("id"));
			Bitmap bm = null;
			try {
				// The logo is looked up by card id: id 42 gives "loghi/i42_bigimg.jpg". A missing
				// asset throws IOException, bm stays null, and the image is cleared.
				bm = getBitmapFromAsset("loghi/i" + id_azienda + "_bigimg.jpg");
			} catch (IOException e) {
				
			}
			immagine.setImageBitmap(bm);

			// Each attribute of the card is joined to its attribute_it row by name, which supplies
			// the info text shown on tap.
			Cursor cursor2 = myDataBase.rawQuery("SELECT * FROM card_attribute LEFT JOIN attribute_it ON card_attribute.attribute_id = attribute_it.name WHERE card_id = ?", new String[] { id_elemento });
			if (cursor2 != null && cursor2.moveToFirst()) {
				do {
					String icona = cursor2.getString(cursor2.getColumnIndex("name"));
					String info = cursor2.getString(cursor2.getColumnIndex("info"));
					ImageView att = new ImageView(this);
					// Looks for a drawable named "<name>_att" in package percorso. If there is
					// none, id is 0 and the attribute gets no icon.
					int id = getResources().getIdentifier(icona + "_att", "drawable", percorso);
					if (id != 0) {
						att.setImageDrawable(getResources().getDrawable(id));
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(3, 3, 3, 0);
						att.setLayoutParams(lp);
						icone_attributi.addView(att);
						// The info text is kept in the view's tag so the shared click handler can
						// read it from whichever icon was tapped.
						att.setTag(info);
						att.setOnClickListener(new android.view.View.OnClickListener() {
							public void onClick(View v) {

								QuickAction mQuickAction = new QuickAction(v.getContext());

								// Builds a QuickAction holding one ActionItem with the tapped
								// icon's info text, then shows it on that view.
								ActionItem addItem = new ActionItem(1, v.getTag().toString(), null);
								mQuickAction.addActionItem(addItem);

								mQuickAction.show(v);

							}
						});
					}
				} while (cursor2.moveToNext());
			}
			cursor2.close();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closed only here because caricaContenuto reads the cursor on every tab click for the
		// whole life of the screen.
		cursor.close();
	}

	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = getAssets();
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		// BitmapFactory.decodeStream returns null for data it cannot decode. The stream is closed
		// only when open and decode do not throw.
		istr.close();
		return bitmap;
	}
	
	private void caricaContenuto(String cont) {
		if (cursor != null && cursor.moveToFirst()) {
			cursor.moveToPosition(0);
			String testo = "";
			if (cont.equals("tabcontent1")) {
				// For tab 1, address, content and info are joined with blank lines between them.
				// With address "Via X", content "Testo" and info null, the result is "Via
				// X<br/><br/>Testo".
				if (cursor.getString(cursor.getColumnIndex("indirizzo"))!=null) testo += cursor.getString(cursor.getColumnIndex("indirizzo"))+"<br/><br/>";
				testo += cursor.getString(cursor.getColumnIndex(cont));
				if (cursor.getString(cursor.getColumnIndex("info"))!=null) testo += "<br/><br/>"+cursor.getString(cursor.getColumnIndex("info"));
			} else {
				testo = cursor.getString(cursor.getColumnIndex(cont));
			}
			
			// The base URL lets relative image paths in the HTML resolve to files under
			// assets/html_card_imgs. The text is wrapped in a justified div.
			contenuto.loadDataWithBaseURL("file:///android_asset/html_card_imgs/", "<p></p><div style=\"text-align:justify\">" + testo + "</div>", "text/html", "utf-8", null);
		}
	}
}
