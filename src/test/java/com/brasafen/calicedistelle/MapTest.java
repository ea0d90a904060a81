/*
 * Checks mappa against the stub map, whose fragment view holds, per marker k, a button at child 2k
 * and the marker's info window at 2k + 1, with the marker itself as the button's tag. Opened from
 * home it shows every card that has coordinates and its tab bar; opened from a card it shows only
 * that card's marker and hides the tab bar.
 */
package com.brasafen.calicedistelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/** The map's view: for each marker a button, then its info window. */
	static ViewGroup markers(Activity map) {
		return (ViewGroup) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map).getView();
	}

	static int icon(Activity map, int marker) {
		// The stub sets the icon as the button's left compound drawable, so index 0 gives the
		// resource it was made from.
		return shadowOf(((Button) markers(map).getChildAt(2 * marker)).getCompoundDrawables()[0]).getCreatedFromResId();
	}

	@Test
	public void homeMapShowsEveryCardWithCoordinates_andItsMarkersOpenCards() throws Exception {
		Activity home = HomeTest.home();
		home.findViewById(R.id.tab2).performClick();
		mappa map = (mappa) Screens.next(home);
		// The stub map moves the camera at once, so the target is already set when the screen
		// opens.
		assertEquals(41.50521, map.googleMap.getCameraPosition().target.latitude, 1e-9);
		ViewGroup markers = markers(map);
		List<String> titoli = new ArrayList<String>();
		// Steps by 2 to skip the info windows.
		for (int i = 0; i < markers.getChildCount(); i += 2) {
			titoli.add(((Marker) markers.getChildAt(i).getTag()).getTitle());
		}
		assertEquals("[Cantina Rossi, Cantina del Sole, Vigneti Bianchi, Frantoio Verdi, Oleificio San Marco, "
				+ "Caseificio La Masseria, Salumificio Daunia, Formaggi Carella]", titoli.toString());
		Marker secondo = (Marker) markers.getChildAt(2).getTag();
		assertEquals(41.3614, secondo.getPosition().latitude, 1e-9);
		assertEquals(15.3081, secondo.getPosition().longitude, 1e-9);
		assertEquals(map.getResources().getIdentifier("i1_catmap", "drawable", God.percorso), icon(map, 0));
		assertEquals(map.getResources().getIdentifier("i41_catmap", "drawable", God.percorso), icon(map, 1));

		// Taps on the marker button open and then close its info window; it is reopened before
		// child 3, its info window, is tapped, which opens card 2.
		markers.getChildAt(2).performClick();
		assertTrue(secondo.isInfoWindowShown());
		markers.getChildAt(2).performClick();
		assertFalse(secondo.isInfoWindowShown());
		markers.getChildAt(2).performClick();
		markers.getChildAt(3).performClick();
		Activity card = Screens.next(map);
		assertEquals(azienda.class, card.getClass());
		assertEquals("2", card.getIntent().getStringExtra("id"));

		map.findViewById(R.id.tab1).performClick();
		assertEquals(MainActivity.class, Screens.next(map).getClass());
		map.findViewById(R.id.tab3).performClick();
		assertEquals(info.class, Screens.next(map).getClass());
		map.findViewById(R.id.indi).performClick();
		assertTrue(map.isFinishing());
	}

	@Test
	public void cardMapShowsOnlyThatCard() throws Exception {
		Activity card = CardTest.card("4");
		card.findViewById(R.id.mappa).performClick();
		Activity map = Screens.next(card);
		// One marker: its button and its info window.
		assertEquals(2, markers(map).getChildCount());
		assertEquals("Frantoio Verdi", ((Marker) markers(map).getChildAt(0).getTag()).getTitle());
		assertEquals(View.GONE, map.findViewById(R.id.contenitore_tab).getVisibility());
	}
}
