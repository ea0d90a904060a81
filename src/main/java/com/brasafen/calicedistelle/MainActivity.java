/*
 * Fills the home screen from the category_it table of the inherited myDataBase, one inflated row
 * per category, and hooks the tab bar and search button to their screens. Each row's click
 * listener closes over that row's position, name and colour, stores the colour in the inherited
 * colore_categoria1 and then starts listaaziende. The back key goes through splash rather than
 * finishing this activity.
 */
package com.brasafen.calicedistelle;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Home screen: one cat_home view per category, in id order. A tap opens listaaziende for that
 * category; the tab bar opens the map and the info screen.
 */
public class MainActivity extends God {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		LinearLayout cat1 = (LinearLayout) findViewById(R.id.cat1);
		Cursor cursor = myDataBase.rawQuery("SELECT * FROM category_it ORDER BY id", null);
		while (cursor.moveToNext()) {
			// listaaziende adds one to id_cat, so the zero-based position is sent.
			final int id_cat = cursor.getPosition();
			final String nome_cat = cursor.getString(cursor.getColumnIndex("name"));
			final String colore = cursor.getString(cursor.getColumnIndex("colour"));

			// Inflated against cat1 but not attached, so cat1's layout params apply; addView below
			// attaches it.
			View categoria = getLayoutInflater().inflate(R.layout.cat_home, cat1, false);
			((TextView) categoria.findViewById(R.id.nome_categoria)).setText(nome_cat);
			// The drawable name comes from the category id, e.g. id 3 gives i3_cat in package
			// percorso; getIdentifier gives 0 when there is no such drawable.
			int id = getResources().getIdentifier("i" + cursor.getString(cursor.getColumnIndex("id")) + "_cat", "drawable", percorso);
			((ImageView) categoria.findViewById(R.id.immagine_categoria)).setImageResource(id);
			categoria.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The colour travels in a shared inherited field, not in the intent, and is
					// written just before startActivity so it names the tapped category.
					colore_categoria1 = colore;
					Intent intent = new Intent(MainActivity.this, listaaziende.class);
					intent.putExtra("id_cat", id_cat);
					intent.putExtra("nome_cat", nome_cat);
					startActivity(intent);
				}
			});
			cat1.addView(categoria);
		}
		cursor.close();

		findViewById(R.id.tab2).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, mappa.class));
			}
		});
		findViewById(R.id.tab3).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, info.class));
			}
		});
		findViewById(R.id.cerca).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, cerca.class));
			}
		});
	}

	/**
	 * Back leaves the app: splash is brought to the top, clearing the screens above it, and the
	 * EXIT extra makes it finish.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, splash.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXIT", true);
		startActivity(intent);
	}
}
