/*
 * Holds the text and optional icon that QuickAction.addActionItem reads, through these
 * package-private fields, to build one popup row.
 */
package com.brasafen.calicedistelle;

import android.graphics.drawable.Drawable;

/**
 * One entry of a QuickAction popup: the text it shows and an optional icon. The popup has no
 * item listener, so actionId is not kept.
 */
public class ActionItem {

	final String title;
	final Drawable icon;

	public ActionItem(int actionId, String title, Drawable icon) {
		this.title = title;
		this.icon = icon;
	}
}
