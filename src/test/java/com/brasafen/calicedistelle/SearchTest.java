/*
 * Checks the cerca screen: typing narrows the list, a row opens its card, and the filtro screen
 * edits God.attributi_scelti, which cerca then applies, listing only cards having every chosen
 * attribute.
 */
package com.brasafen.calicedistelle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Before
	public void noFilter() {
		// attributi_scelti is static, so it is emptied before each test lest a filter chosen in
		// one test narrow another's list.
		God.attributi_scelti.clear();
	}

	static Activity search() throws Exception {
		Activity home = HomeTest.home();
		home.findViewById(R.id.cerca).performClick();
		return Screens.next(home);
	}

	@Test
	public void typedTextListsMatchingCards_andARowOpensItsCard() throws Exception {
		Activity search = search();
		ListView lista = (ListView) search.findViewById(R.id.lista);
		// Unfiltered, all nine cards are listed; row 7 has no attribute icons.
		assertEquals(9, lista.getAdapter().getCount());
		assertEquals(0, ((LinearLayout) Screens.row(lista, 7).findViewById(R.id.attributi)).getChildCount());
		((EditText) search.findViewById(R.id.testo_cercato)).setText("Sever");
		assertEquals("[Vigneti Bianchi, Formaggi Carella]", Screens.column(lista, R.id.nome).toString());

		lista.performItemClick(Screens.row(lista, 1), 1, 0);
		// The second match is card 9.
		assertEquals("9", Screens.next(search).getIntent().getStringExtra("id"));
		search.findViewById(R.id.filtro).performClick();
		assertEquals(filtro.class, Screens.next(search).getClass());
		search.findViewById(R.id.indietro).performClick();
		assertEquals(MainActivity.class, Screens.next(search).getClass());
		// The back key and the indietro button both lead home.
		search.onBackPressed();
		assertEquals(MainActivity.class, Screens.next(search).getClass());
	}

	@Test
	public void filterEditsTheChosenAttributes_andTheSearchListsCardsWithAllOfThem() throws Exception {
		// Preset before the filter opens, so its dop box starts checked.
		God.attributi_scelti.add("dop");
		Activity search = search();
		search.findViewById(R.id.filtro).performClick();
		Activity filter = Screens.next(search);
		LinearLayout lista_check = (LinearLayout) filter.findViewById(R.id.lista_check);
		assertEquals(6, lista_check.getChildCount());
		CheckBox[] boxes = new CheckBox[6];
		for (int i = 0; i < 6; i++) {
			LinearLayout riga = (LinearLayout) lista_check.getChildAt(i);
			// The first five rows have an icon, the last none; each box's tag is its attribute
			// code, checked only when the code is chosen.
			assertEquals(i < 5, ((ImageView) riga.getChildAt(0)).getDrawable() != null);
			boxes[i] = (CheckBox) riga.getChildAt(1);
			assertEquals(boxes[i].getTag().equals("dop"), boxes[i].isChecked());
		}
		assertEquals("igp", boxes[3].getTag());

		boxes[3].performClick();
		boxes[0].performClick();
		// A second click on boxes[0] undoes the first, so only igp is added.
		boxes[0].performClick();
		assertEquals("[dop, igp]", God.attributi_scelti.toString());

		filter.findViewById(R.id.fatto).performClick();
		ListView lista = (ListView) Screens.next(filter).findViewById(R.id.lista);
		assertEquals("[Frantoio Verdi, Formaggi Carella]", Screens.column(lista, R.id.nome).toString());
	}
}
