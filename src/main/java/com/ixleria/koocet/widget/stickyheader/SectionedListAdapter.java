package com.ixleria.koocet.widget.stickyheader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

// Its rows hold a Section for a header row, else the item's position in the wrapped adapter.
public class SectionedListAdapter extends ArrayAdapter<Object> {
	private final BaseAdapter adapter;

	public SectionedListAdapter(Context context, int headerLayoutId, int headerTextId, BaseAdapter adapter) {
		super(context, headerLayoutId, headerTextId);
		this.adapter = adapter;
	}

	public void setSections(Section[] sections) {
		setNotifyOnChange(false);
		clear();
		int item = 0;
		for (Section section : sections) {
			while (item < section.firstPosition) {
				add(item++);
			}
			add(section);
		}
		while (item < adapter.getCount()) {
			add(item++);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return isEnabled(position) ? 0 : 1;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItem(position) instanceof Integer;
	}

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

		@Override
		public String toString() {
			return title;
		}
	}
}
