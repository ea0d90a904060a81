/*
 * Drives the azienda card screen in Robolectric, opening it by its id string extra through
 * Screens.open. The card's text is read back from the WebView's last loadDataWithBaseURL call, so
 * each tab click is checked by what it wrote there; started screens are read in order from the
 * shadow's queue of started intents.
 */
package com.brasafen.calicedistelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardTest {

	static Activity card(String id) throws Exception {
		return Screens.open(new Intent(RuntimeEnvironment.getApplication(), azienda.class).putExtra("id", id));
	}

	static String page(Activity card) {
		// Reads the data of the last loadDataWithBaseURL call, which is how the card fills
		// contenuto; getLastLoadedUrl would not see it.
		return shadowOf((WebView) card.findViewById(R.id.contenuto)).getLastLoadDataWithBaseURL().data;
	}

	static int background(Activity card, int id) {
		// The cast holds only while the view's background is a plain colour drawable.
		return ((ColorDrawable) card.findViewById(id).getBackground()).getColor();
	}

	@Test
	public void fullCardShowsEverything_andItsButtonsAndTabsWork() throws Exception {
		Activity card = card("1");
		assertEquals("Cantina Rossi", ((TextView) card.findViewById(R.id.titolo)).getText().toString());
		assertEquals(Color.parseColor("#8E1B3A"), background(card, R.id.riga_colorata));
		assertTrue(page(card).contains("Via Roma 1, Lucera<br/><br/><b>Cantina Rossi</b> produce vino dal 1950.<br/><br/>Aperto"));
		assertEquals("Visite", ((TextView) card.findViewById(R.id.titolo_tab3)).getText().toString());

		card.findViewById(R.id.tab2).performClick();
		assertTrue(page(card).contains("Nero di Troia, Bombino bianco."));
		// The selected tab takes colore_app1 and the others another colour.
		int scelto = card.getResources().getColor(R.color.colore_app1);
		assertEquals(scelto, background(card, R.id.tab2));
		assertTrue(scelto != background(card, R.id.tab1));
		card.findViewById(R.id.tab3).performClick();
		assertTrue(page(card).contains("Visite in cantina"));
		card.findViewById(R.id.tab1).performClick();
		// startsWith shows that tab1 replaced the page instead of adding to it.
		assertTrue(page(card).startsWith("<p></p><div style=\"text-align:justify\">Via Roma 1"));

		card.findViewById(R.id.tel).performClick();
		// getNextStartedActivity removes the intent it returns, so each button is checked against
		// the next one in start order.
		Intent intent = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, intent.getAction());
		assertEquals("tel:0881 111111", intent.getDataString());
		card.findViewById(R.id.web).performClick();
		assertEquals("http://www.cantinarossi.it", shadowOf(card).getNextStartedActivity().getDataString());
		card.findViewById(R.id.mail).performClick();
		// The mail button's started intent carries the SENDTO intent in EXTRA_INTENT, as a chooser
		// does; its mailto data's scheme-specific part is the address.
		Intent mail = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("info@cantinarossi.it", mail.getData().getSchemeSpecificPart());
		card.findViewById(R.id.mappa).performClick();
		intent = shadowOf(card).getNextStartedActivity();
		assertEquals(mappa.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra("id"));
		card.findViewById(R.id.indietro).performClick();
		assertTrue(card.isFinishing());
	}

	@Test
	public void attributeIconShowsItsTextInAPopup() throws Exception {
		Activity card = card("2");
		LinearLayout attributi = (LinearLayout) card.findViewById(R.id.attributi);
		assertEquals(2, attributi.getChildCount());
		// Card 2 has two attribute icons; the second is tapped.
		attributi.getChildAt(1).performClick();
		// The QuickAction's PopupWindow is found as the latest one the application shadow
		// recorded.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertEquals("DOCG: Denominazione di Origine Controllata e Garantita",
				((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
	}

	@Test
	public void nullColumnsHideTheirButtonsAndTabs() throws Exception {
		Activity card = card("3");
		// Card 3 has null in these columns, so its phone, mail and web buttons and both extra tabs
		// are GONE, while its map button stays.
		for (int id : new int[] { R.id.tel, R.id.mail, R.id.web, R.id.tab2, R.id.tab3 }) {
			assertEquals(View.GONE, card.findViewById(id).getVisibility());
		}
		assertEquals(View.VISIBLE, card.findViewById(R.id.mappa).getVisibility());
		// Card 8, in contrast, hides its map button.
		assertEquals(View.GONE, card("8").findViewById(R.id.mappa).getVisibility());
	}
}
