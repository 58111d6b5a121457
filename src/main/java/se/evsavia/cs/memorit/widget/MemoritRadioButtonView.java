/*
 * A RadioButton that sets the playtime.ttf asset as its typeface from every constructor. It skips
 * this when isInEditMode reports a design-time preview.
 */
package se.evsavia.cs.memorit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MemoritRadioButtonView extends RadioButton {
	
	
	public MemoritRadioButtonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyTypeface();
	}
	
	public MemoritRadioButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTypeface();
	}
	
	public MemoritRadioButtonView(Context context) {
		super(context);
		applyTypeface();
	}
	
	private void applyTypeface() {
		if (!isInEditMode()) {
			// Each radio button loads its own Typeface from assets. A missing asset makes
			// createFromAsset throw, so construction fails.
			Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "playtime.ttf");
			setTypeface(typeface);
		}
	}
	
}
