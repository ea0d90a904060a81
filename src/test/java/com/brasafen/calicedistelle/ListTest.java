/*
 * Checks listaaziende on the first category's cards: row contents, the advert dialog a row tap
 * shows before the card opens, and that a recycled row drops the attribute icons of the row it
 * showed before.
 */
package com.brasafen.calicedistelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	static ListView wines(Activity home) throws Exception {
		((LinearLayout) home.findViewById(R.id.cat1)).getChildAt(0).performClick();
		// Taps the first category and opens the listaaziende it starts.
		return (ListView) Screens.next(home).findViewById(R.id.lista);
	}

	@Test
	public void listsTheCategoryCards_andARowShowsAnAdvertThenTheCard() throws Exception {
		ListView lista = wines(HomeTest.home());
		assertEquals("[Cantina Rossi, Cantina del Sole, Vigneti Bianchi]", Screens.column(lista, R.id.nome).toString());
		assertEquals("[Lucera, Troia, San Severo]", Screens.column(lista, R.id.citta).toString());
		View riga = Screens.row(lista, 1);
		assertEquals(2, ((LinearLayout) riga.findViewById(R.id.attributi)).getChildCount());
		assertNotNull(((ImageView) riga.findViewById(R.id.immagine_ristorante)).getDrawable());

		// performItemClick shows the advert dialog; Screens.next then waits for the card, by which
		// time the dialog is closed.
		lista.performItemClick(riga, 1, 0);
		Dialog adv = ShadowDialog.getLatestDialog();
		assertTrue(adv.isShowing());
		assertNotNull(((ImageView) adv.findViewById(R.id.adv)).getDrawable());
		Activity lista_attivita = (Activity) lista.getContext();
		Activity azienda = Screens.next(lista_attivita);
		assertFalse(adv.isShowing());
		assertEquals(azienda.class, azienda.getClass());
		assertEquals("2", azienda.getIntent().getStringExtra("id"));
	}

	@Test
	public void aRecycledRowShowsOnlyItsOwnAttributes() throws Exception {
		ListView lista = wines(HomeTest.home());
		View riga = Screens.row(lista, 0);
		// Row 0's view is passed back as convertView for position 2, as a scrolling list would; if
		// the adapter only added icons, the count would include row 0's.
		riga = lista.getAdapter().getView(2, riga, lista);
		assertEquals("Vigneti Bianchi", ((android.widget.TextView) riga.findViewById(R.id.nome)).getText().toString());
		assertEquals(1, ((LinearLayout) riga.findViewById(R.id.attributi)).getChildCount());
	}
}
