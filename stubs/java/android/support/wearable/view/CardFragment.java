// Stand-in for the Android Wear support library's CardFragment (not served for this build): a white card showing a
// title and a text, a box at the foot of the page that leaves the page's background showing around it.
package android.support.wearable.view;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CardFragment extends Fragment {
    private static final String KEY_TITLE = "CardFragment_title";
    private static final String KEY_TEXT = "CardFragment_text";

    public static CardFragment create(CharSequence title, CharSequence text) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putCharSequence(KEY_TITLE, title);
        args.putCharSequence(KEY_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout card = new LinearLayout(getActivity());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        int padding = 16;
        card.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(getActivity());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setText(getArguments().getCharSequence(KEY_TITLE));
        card.addView(title);

        TextView text = new TextView(getActivity());
        text.setTextColor(Color.DKGRAY);
        text.setText(getArguments().getCharSequence(KEY_TEXT));
        card.addView(text);

        FrameLayout page = new FrameLayout(getActivity());
        FrameLayout.LayoutParams box = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Below the card stays free for the pager's page dots.
        box.setMargins(padding, padding, padding, 3 * padding);
        page.addView(card, box);
        return page;
    }
}
