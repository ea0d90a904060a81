/*
 * Test helpers that open activities with Robolectric, wait for the next screen an activity starts,
 * and read rows of a ListView through its adapter; next chains started and open, so a test follows
 * the app from screen to screen.
 */
package com.brasafen.calicedistelle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens as the app joins them: an intent's activity is built and brought to the screen.
 */
class Screens {

	/** Opens the activity that the intent names. Makes the app's data folder first, as an install does. */
	static Activity open(Intent intent) throws Exception {
		new File("/data/data/" + God.percorso).mkdirs();
		// The intent must name its component; an explicit intent or a launch intent does.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits up to 5 s for the activity to start another, then opens that one. */
	static Activity next(Activity from) throws Exception {
		return open(started(from));
	}

	/** Waits up to 5 s for the activity to start another, and gives its intent. */
	static Intent started(Activity from) throws Exception {
		for (int i = 0; i < 50; i++) {
			// Runs the work queued on the main looper before each check, so a start posted there
			// is seen; 50 tries of 100 ms make the 5 s.
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(from).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no screen was opened");
	}

	/** The row that the list's adapter shows at a position. */
	static View row(ListView lista, int position) {
		// A null convertView makes the adapter build a new row.
		return lista.getAdapter().getView(position, null, lista);
	}

	/** The text of one view of each row of a list. */
	static List<String> column(ListView lista, int id) {
		List<String> testi = new ArrayList<String>();
		for (int i = 0; i < lista.getAdapter().getCount(); i++) {
			testi.add(((TextView) row(lista, i).findViewById(id)).getText().toString());
		}
		return testi;
	}
}
