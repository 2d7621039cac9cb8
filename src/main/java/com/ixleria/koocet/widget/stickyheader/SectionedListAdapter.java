package com.ixleria.koocet.widget.stickyheader;

import android.content.Context;
import android.view.*;
import android.widget.*;

// Rows: a header's title, or an item's position in the wrapped adapter.
public class SectionedListAdapter extends ArrayAdapter<Object> {
	private final BaseAdapter adapter;

	public SectionedListAdapter(Context context, int headerLayoutId, int headerTextId, BaseAdapter adapter) {
		super(context, headerLayoutId, headerTextId);
		this.adapter = adapter;
	}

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
	public int getViewTypeCount() { return 2; }

	@Override
	public int getItemViewType(int position) { return getItem(position) instanceof Integer ? 0 : 1; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object row = getItem(position);
		return row instanceof Integer ? adapter.getView((Integer) row, convertView, parent) : super.getView(position, convertView, parent);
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
