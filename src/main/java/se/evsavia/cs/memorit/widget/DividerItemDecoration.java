/*
 * Draws the theme's list divider between RecyclerView items: a line under each item in a vertical
 * list, or a line to the right of each item in a horizontal one. getItemOffsets reserves the
 * divider's intrinsic size after every child, and onDraw paints the drawable into that gap. Both
 * depend on the same orientation and drawable, which are fixed in the constructor.
 */
package se.evsavia.cs.memorit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	
	/**
	 * Only one attribute is requested, so the divider drawable is at index 0 of the styled
	 * attributes.
	 */
	private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
	
	public static final int HORIZONTAL_LIST = 0;
	
	public static final int VERTICAL_LIST = 1;
	
	private Drawable divider;
	
	private int orientation;
	
	public DividerItemDecoration(Context context, int orientation) {
		final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
		divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
		// The drawable is read and the TypedArray recycled before this check. Any value other than
		// 0 or 1 throws.
		if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)
			throw new IllegalArgumentException("invalid orientation");
		this.orientation = orientation;
	}
	
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// A vertical list stacks items top to bottom, so its dividers are horizontal lines drawn
		// by drawVertical.
		if (orientation == VERTICAL_LIST)
			drawVertical(c, parent);
		else
			drawHorizontal(c, parent);
		
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Example: a divider 2 px tall in a vertical list adds 2 px below every item, the last one
		// included.
		if (orientation == VERTICAL_LIST)
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		else
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
	}
	
	private void drawVertical(Canvas c, RecyclerView parent) {
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();
		
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Each visible child gets a line that starts just past its bottom margin and spans the
			// width inside the list's padding.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
	
	private void drawHorizontal(Canvas c, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();
		
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// Mirrors drawVertical: the line starts just past the child's right margin and spans
			// the height inside the padding.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + divider.getIntrinsicWidth();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
}
