/*
 * Inflates the contact-alarm tutorial page and picks its image by the device's default language,
 * falling back to a generic image for any other language. If inflation throws InflateException,
 * the error is logged and the base Fragment's default view is returned instead.
 */
package se.evsavia.cs.memorit.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Locale;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;

/**
 * Fragment that provides the contact alarm tutorial screen in a viewpager
 * 
 */
public class SecondPageFragment extends Fragment {

	private static final String TAG = SecondPageFragment.class.getSimpleName();

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		View rootView;
		try {
			// Inflate the layout for this fragment
			rootView = inflater.inflate(R.layout.fragment_second_page, container, false);
			ImageView tutorialImage = (ImageView) rootView.findViewById(R.id.iv_tutorial_contact);

			// Only the bare language code is matched, so regional variants share one image: "pt"
			// covers both pt_BR and pt_PT, while "de" falls through to the default image.
			switch (Locale.getDefault().getLanguage()) {
				case "fa":
					tutorialImage.setImageResource(R.drawable.fa_tutorial_contact);
					break;
				case "sv":
					tutorialImage.setImageResource(R.drawable.sv_tutorial_contact);
					break;
				case "pt":
					tutorialImage.setImageResource(R.drawable.pt_tutorial_contact);
					break;
				case "es":
					tutorialImage.setImageResource(R.drawable.es_tutorial_contact);
					break;
				default:
					tutorialImage.setImageResource(R.drawable.tutorial_contact);
					break;
			}
		}

		catch (InflateException e) {
			XLog.d(TAG, "InflateException e " + e.toString());
			rootView = super.onCreateView(inflater, container, savedInstanceState);
		}
		return rootView;
	}
}
