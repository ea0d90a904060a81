/*
 * Wraps a PopupWindow around the inflated quickaction layout; addActionItem inflates one
 * action_item row per item into that root, and show drops the window below an anchor.
 */
package com.brasafen.calicedistelle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup under an anchor view listing the added ActionItems, each with its title and, when it has
 * one, its icon. A tap outside the popup or back closes it.
 */
public class QuickAction {

	private final LayoutInflater inflater;
	private final ViewGroup tracks;
	private final PopupWindow window;

	public QuickAction(Context context) {
		inflater = LayoutInflater.from(context);
		tracks = (ViewGroup) inflater.inflate(R.layout.quickaction, null);
		// WRAP_CONTENT sizes the window to its rows; the last argument makes it focusable, which
		// lets the back key reach it.
		window = new PopupWindow(tracks, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setOutsideTouchable(true);
	}

	public void addActionItem(ActionItem action) {
		View item = inflater.inflate(R.layout.action_item, tracks, false);
		ImageView icona = (ImageView) item.findViewById(R.id.iv_icon);
		if (action.icon != null) {
			icona.setImageDrawable(action.icon);
		} else {
			// GONE rather than empty, so a row without an icon keeps no space for one.
			icona.setVisibility(View.GONE);
		}
		((TextView) item.findViewById(R.id.tv_title)).setText(action.title);
		tracks.addView(item);
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}
}
