/*
 * Checks the start flow: the launcher opens splash, which goes on to home, and home's back key
 * sends splash an EXIT intent that makes it finish without opening home again.
 */
package com.brasafen.calicedistelle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashThenHome() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(God.percorso);
		Activity splash = Screens.open(launch);
		assertEquals(splash.class, splash.getClass());
		Activity home = Screens.next(splash);
		assertEquals(MainActivity.class, home.getClass());
		// Four rows, one per category.
		assertEquals(4, ((LinearLayout) home.findViewById(R.id.cat1)).getChildCount());
	}

	@Test
	public void exitOnlyFinishesSplash_andHomeBackSendsIt() throws Exception {
		Activity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		home.onBackPressed();
		Intent exit = shadowOf(home).getNextStartedActivity();
		assertEquals(splash.class.getName(), exit.getComponent().getClassName());
		assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		Activity splash = Screens.open(exit);
		assertTrue(splash.isFinishing());
		// Waits 2.5 s and finds that the finishing splash started no screen, unlike the launched
		// one in the first test.
		Thread.sleep(2500);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
