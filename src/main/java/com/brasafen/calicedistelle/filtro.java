package com.brasafen.calicedistelle;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows every attribute as a checkbox with its icon. Toggling one edits attributi_scelti, the list the
 * search screen turns into joins.
 */
public class filtro extends God {

	Button fatto;
	String xmlUrl = "";
	LinearLayout lista_check;
	String nome_azienda;
	Bundle b;
	int parametro;
	Intent refresh;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filtro);

		lista_check = (LinearLayout) findViewById(R.id.lista_check);
		fatto = (Button) findViewById(R.id.fatto);
		super.onRestart();
		refresh = new Intent(this, cerca.class);

		fatto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a new search screen so its query is built from the current filter.
				Intent i = new Intent(filtro.this, cerca.class);
				startActivity(i);

			}
		});

		crea_check();

	}


	public void crea_check() {
		Cursor cursor = myDataBase.rawQuery("SELECT * FROM attribute_it", null);
		if (cursor != null && cursor.moveToFirst()) {
			do {				
				CheckBox cb = new CheckBox(getApplicationContext());
				cb.setText(cursor.getString(cursor.getColumnIndex("info")));
				// The tag is the attribute name: the value stored in attributi_scelti and matched against
				// card_attribute.attribute_id.
				cb.setTag(cursor.getString(cursor.getColumnIndex("name")));
				
				// Boxes whose name is already in attributi_scelti start checked.
				if (attributi_scelti.size()>0) {
					for (int i = 0; i<attributi_scelti.size(); i++ ) {
						if (attributi_scelti.get(i).equals(cb.getTag().toString())) {
							cb.setChecked(true);
						}						
					}
				} 
				
				cb.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (((CheckBox) v).isChecked()) {
							attributi_scelti.add(v.getTag().toString());
						} else {
							// Unchecking removes the entries equal to this box's name.
							for (int i = 0; i<attributi_scelti.size(); i++ ) {
								if (attributi_scelti.get(i).equals(v.getTag().toString())) {
									attributi_scelti.remove(i);
								}
							}
						}
					}
				});
				

				LinearLayout LL = new LinearLayout(this);
				LL.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
				LLParams.setMargins(0, 10, 0, 10);
				LL.setLayoutParams(LLParams);

				ImageView imm_attributo = new ImageView(this);
				String icona = cursor.getString(cursor.getColumnIndex("name"));
				int id = getResources().getIdentifier(icona + "_att", "drawable", percorso);
				// An attribute with no drawable named "<name>_att" (id 0) keeps an empty image.
				if (id != 0) imm_attributo.setImageDrawable(getResources().getDrawable(id));
				LL.addView(imm_attributo);

				LL.addView(cb);
				lista_check.addView(LL);
			} while (cursor.moveToNext());
		}
		cursor.close();
	}
}
