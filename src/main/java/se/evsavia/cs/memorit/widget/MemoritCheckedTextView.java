package se.evsavia.cs.memorit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import se.evsavia.cs.memoritbase.R;

public class MemoritCheckedTextView extends CheckedTextView {
	
	
	/**
	 * This constructor applies no font. Only views built with attributes get the custom typeface.
	 */
	public MemoritCheckedTextView(Context context) {
		super(context);
	}
	
	
	public MemoritCheckedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context, attrs);
	}
	
	public MemoritCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyFont(context, attrs);
	}
	
	/**
	 * playtime.ttf is the default, replaced by the asset named in the font attribute. A missing or
	 * unloadable asset throws a RuntimeException, which is swallowed, so the previous typeface
	 * stays.
	 */
	private void applyFont(Context context, AttributeSet attrs) {
		if (!isInEditMode()) {
			Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "playtime.ttf");
			setTypeface(typeface);
			
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MemoritTextView);
			
			final int cnt = array.getIndexCount();
			for (int i = 0; i < cnt; ++i) {
				final int attr = array.getIndex(i);
				if (attr == R.styleable.MemoritTextView_font) {
					try {
						Typeface tf = Typeface.createFromAsset(getResources().getAssets(), array.getString(attr));
						if (tf != null)
							setTypeface(tf);
					} catch (RuntimeException ignored) {
					}
				}
			}
			array.recycle();
		}
	}
	
}
