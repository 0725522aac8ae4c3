/*
 * Adapts the lesson table, read once at construction, to a ListView in one of two modes set by the
 * constructor flag. One mode shows text rows; the other shows checkbox rows whose checked lessons
 * collect in lstchose, which callers read through getLstchose. Rows are inflated anew on every
 * getView call, and convertView is not reused.
 */
package com.elvirio.jplt14;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LessonAdapter extends BaseAdapter {
	private List<BaiHoc> lst, lstchose;
	private Context context;
	private boolean isCheck = false;

	public LessonAdapter(Context mContext, boolean c) {
		context = mContext;
		lst = new BaiHoc(context).GetAll();
		lstchose = new ArrayList<BaiHoc>();
		isCheck = c;
	}

	public List<BaiHoc> getLstchose() {
		return lstchose;
	}

	@Override
	public int getCount() {
		return lst != null ? lst.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return lst == null || lst.size() <= 0 ? null : lst.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so callers find lessons through getItem rather than the id
		// argument.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View MyView = null;
		if (!isCheck) {
			MyView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.lesson_item, null);
			TextView tv = (TextView) MyView.findViewById(R.id.txtLess);
			final BaiHoc bh = (BaiHoc) getItem(position);
			if (bh != null) {
				tv.setText(bh.getName());
			}
		} else {
			MyView = ((Activity) context).getLayoutInflater().inflate(
					R.layout.voval_items_chose, null);
			final CheckBox tv = (CheckBox) MyView
					.findViewById(R.id.chLessonChose);
			final BaiHoc bh = (BaiHoc) getItem(position);
			if (bh != null) {
				tv.setText(bh.getName());
				// A row drawn again shows whether its lesson is chosen.
				tv.setChecked(lstchose.contains(bh));

				tv.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						int vitri = -1;
						// vitri only flags whether this lesson is already chosen, matched by id.
						for (BaiHoc b : lstchose) {
							if (b.getId() == bh.getId()) {
								vitri = position;
								break;
							}
						}
						if (tv.isChecked()) {
							if (vitri == -1) {
								lstchose.add(bh);
							}
						} else {
							if (vitri != -1) {
								// BaiHoc does not override equals, so remove and contains match by
								// reference. This works because bh is the same object held in lst,
								// which is loaded once.
								lstchose.remove(bh);
							}
						}
					}

				});
			}
		}
		return MyView;
	}
}
