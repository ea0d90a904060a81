/*
 * Prints the visible text of the first screen the launcher activity opens, walking its view tree
 * depth first.
 */
package com.brasafen.calicedistelle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a device would: the manifest's launcher activity,
 * then the screen it opens by itself, whose text is printed. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String app = RuntimeEnvironment.getApplication().getPackageName();
		// The manifest's launcher intent, so the app starts where a device would start it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		// Screens.next waits for the launcher to open its next screen.
		Activity home = Screens.next(Screens.open(launch));
		System.out.println("Screen " + home.getClass().getSimpleName() + ":");
		print(home.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden view is skipped along with its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views with empty text print nothing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
