/*
 * Interleaves section header rows with another adapter's rows: its own items are Integer positions
 * into the wrapped adapter and String titles, and getView draws positions with the wrapped adapter
 * and titles with the header layout.
 */
package com.ixleria.koocet.widget.stickyheader;

import android.content.Context;
import android.view.*;
import android.widget.*;

public class SectionedListAdapter extends ArrayAdapter<Object> {
	private final BaseAdapter adapter;

	public SectionedListAdapter(Context context, int headerLayoutId, int headerTextId, BaseAdapter adapter) {
		super(context, headerLayoutId, headerTextId);
		this.adapter = adapter;
	}

	/**
	 * Sections must be sorted by firstPosition; each title goes just before the wrapped item at
	 * that position, then the rest follow. Example: sections (0, 2023) and (2, 2024) over three
	 * items give 2023, 0, 1, 2024, 2.
	 */
	public void setSections(Section[] sections) {
		clear();
		int item = 0;
		for (Section section : sections) {
			while (item < section.firstPosition) {
				add(item++);
			}
			add(section.title);
		}
		while (item < adapter.getCount()) {
			add(item++);
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object row = getItem(position);
		// convertView is never passed on, so a header view is never handed to the wrapped adapter
		// or the reverse, and each row is built fresh.
		return row instanceof Integer ? adapter.getView((Integer) row, null, parent) : super.getView(position, null, parent);
	}

	public static class Section {
		final int firstPosition;
		final String title;

		public Section(int firstPosition, String title) {
			this.firstPosition = firstPosition;
			this.title = title;
		}
	}
}
