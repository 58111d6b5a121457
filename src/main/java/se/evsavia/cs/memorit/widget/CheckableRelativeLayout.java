/*
 * A relative layout that acts as one checkable row and passes its checked state to every Checkable
 * view found inside it. onFinishInflate walks the inflated child tree once and records those
 * views, so views added afterwards are not driven by it.
 */
package se.evsavia.cs.memorit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
	
	/**
	 * Filled only by onFinishInflate. For a layout built in code it stays empty, and only the flag
	 * changes.
	 */
	private List<Checkable> checkables;
	private boolean checked;
	
	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public CheckableRelativeLayout(Context context) {
		super(context);
		init();
	}
	
	@Override
	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		for (Checkable child : checkables) {
			child.setChecked(checked);
		}
	}
	
	@Override
	public void toggle() {
		// Each child is flipped on its own rather than set to the new flag, so children keep their
		// own states. setChecked is what brings them all in line with the flag.
		checked = !checked;
		for (Checkable child : checkables) {
			child.toggle();
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final int childCount = this.getChildCount();
		for(int i = 0; i < childCount; ++i) {
			collectCheckables(this.getChildAt(i));
		}
	}
	
	private void init() {
		checked = false;
		checkables = new ArrayList<>( 5 );
	}
	
	/**
	 * Depth-first. A view that is both Checkable and a ViewGroup is added and also searched, so
	 * its Checkable descendants are included too.
	 */
	private void collectCheckables(View view) {
		if (view instanceof Checkable)
			checkables.add( (Checkable) view );
		if (view instanceof ViewGroup) {
			ViewGroup viewgroup = (ViewGroup) view;
			final int childCount = viewgroup.getChildCount();
			for (int i = 0; i < childCount; ++i) {
				collectCheckables(viewgroup.getChildAt(i));
			}
		}
	}
}
