/*
 * Shows a fixed array of items as a multiple-choice list in a dialog fragment, with an optional
 * title and two buttons. onCreate drops the title bar when there is no title. onCreateView keeps
 * the inflated layout, and onActivityCreated later looks up the list and buttons in it. onAttach
 * picks the positive-click listener, which a static getter exposes to code outside the class. The
 * subclass decides each row's starting check state through isItemChecked, which is asked once per
 * row while the list is filled.
 */
package se.evsavia.cs.memorit.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.memorit.baselayer.XLog;

import unnamed.DismissClickListener;
import unnamed.PositiveClickListener;

public abstract class CheckableListDialog<T> extends DialogFragment {
	
	private static final String TAG = null;
	
	/**
	 * Each item is shown through its toString, which is what ArrayAdapter uses for a row.
	 */
	private final T[] items;
	
	private final String title;
	
	public interface OnPositiveClickListener {
		public void onPositiveClick(SparseBooleanArray choices);
	}
	
	private View contentView;
	private OnPositiveClickListener positiveClickListener;

	public static OnPositiveClickListener getPositiveClickListener(CheckableListDialog<?> dialog) {
		return dialog.positiveClickListener;
	}
	
	/**
	 * Title and items live only in these final fields. A null or empty title makes onCreate switch
	 * to the untitled style.
	 */
	public CheckableListDialog(String title, T[] items) {
		super();
		
		this.title = title;
		this.items = items;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// the dialog does not exist yet here, so the title is set in onActivityCreated
		if (TextUtils.isEmpty(title))
			this.setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is kept in a field because onActivityCreated runs later and finds the list and
		// both buttons through it.
		contentView = inflater.inflate(R.layout.dialog_checkablelist, container);
		return contentView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The host activity wins over the target fragment. If neither implements the interface,
		// the listener stays null and only a warning is logged.
		if (activity instanceof OnPositiveClickListener)
			positiveClickListener = (OnPositiveClickListener) activity;
		else {
			Fragment target = getTargetFragment();
			if (target != null && target instanceof OnPositiveClickListener)
				positiveClickListener = (OnPositiveClickListener) target;
			else {
				XLog.w(TAG, "Dialog attached without a listener.");
			}
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// getDialog() is null when the fragment is not shown as a dialog, so the title is skipped
		// then.
		if (!TextUtils.isEmpty(title) && getDialog() != null)
			getDialog().setTitle(title);
		
		final ListView listView = (ListView) contentView.findViewById(R.id.lv_data);
		final ArrayAdapter<T> listViewAdapter = new ArrayAdapter<T>(
			getActivity(),
			R.layout.row_dialog_multichoice,
			items
		);
		listView.setAdapter(listViewAdapter);
		// Rows are checked only after setAdapter. Example: three items with isItemChecked true
		// only at position 1 leave row 1 checked and rows 0 and 2 unchecked.
		for (int i = 0; i < listViewAdapter.getCount(); i++) {
			listView.setItemChecked(i, isItemChecked(listViewAdapter.getItem(i), i));
		}
		
		contentView.findViewById(R.id.btn_negative)
				.setOnClickListener(new DismissClickListener(this));
		contentView.findViewById(R.id.btn_positive)
				.setOnClickListener(new PositiveClickListener(this, listView));
		
	}

	/**
	 * Called with each row's item and index while the list is built. Returning true pre-checks
	 * that row.
	 */
	public abstract boolean isItemChecked(T item, int position);
}
