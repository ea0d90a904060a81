/*
 * Checks the home screen built from the test database: four category rows in id order with their
 * names and icons, the second row opening listaaziende with that category's title, colour and
 * cards, and the tab bar and search button opening their screens.
 */
package com.brasafen.calicedistelle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static Activity home() throws Exception {
		// Also the starting point of the list, map and search tests.
		return Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
	}

	@Test
	public void listsCategories_andTheSecondOpensItsCards() throws Exception {
		Activity home = home();
		LinearLayout cat1 = (LinearLayout) home.findViewById(R.id.cat1);
		String[] nomi = { "Vini", "Olio", "Formaggi", "Salumi" };
		assertEquals(nomi.length, cat1.getChildCount());
		for (int i = 0; i < nomi.length; i++) {
			View categoria = cat1.getChildAt(i);
			assertEquals(nomi[i], ((TextView) categoria.findViewById(R.id.nome_categoria)).getText().toString());
			ImageView icona = (ImageView) categoria.findViewById(R.id.immagine_categoria);
			// Each icon must come from i<n>_cat with n = i + 1, so the test expects the four
			// category ids to run 1 to 4 in id order.
			assertEquals(home.getResources().getIdentifier("i" + (i + 1) + "_cat", "drawable", God.percorso),
					shadowOf(icona.getDrawable()).getCreatedFromResId());
		}

		cat1.getChildAt(1).performClick();
		Activity lista = Screens.next(home);
		assertEquals(listaaziende.class, lista.getClass());
		assertEquals("Olio", ((TextView) lista.findViewById(R.id.titolo)).getText().toString());
		// The colour reaches listaaziende through colore_categoria1, set by the row's click.
		assertEquals(Color.parseColor("#6B7A1E"),
				((ColorDrawable) lista.findViewById(R.id.riga_colorata).getBackground()).getColor());
		assertEquals("[Frantoio Verdi, Oleificio San Marco]",
				Screens.column((ListView) lista.findViewById(R.id.lista), R.id.nome).toString());
	}

	@Test
	public void tabsOpenMapAndInfo_searchButtonOpensSearch() throws Exception {
		Activity home = home();
		home.findViewById(R.id.tab2).performClick();
		// started gives the intent without opening the map, so its extras can be checked: none,
		// unlike the card's map, which gets an id.
		Intent mappa = Screens.started(home);
		assertEquals(mappa.class.getName(), mappa.getComponent().getClassName());
		assertEquals(null, mappa.getExtras());

		home.findViewById(R.id.cerca).performClick();
		assertEquals(cerca.class, Screens.next(home).getClass());

		home.findViewById(R.id.tab3).performClick();
		Activity info = Screens.next(home);
		assertEquals("file:///android_asset/info.html",
				shadowOf((android.webkit.WebView) info.findViewById(R.id.webView1)).getLastLoadedUrl());
		// getLastLoadedUrl only records the URL, so the asset is opened to prove info.html exists;
		// open throws if it is missing.
		info.getAssets().open("info.html").close();
	}
}
