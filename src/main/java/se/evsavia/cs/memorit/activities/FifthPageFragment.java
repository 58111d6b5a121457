/*
 * Shows a tutorial page with a date-and-time image chosen by the default locale's language, with
 * Spanish, Portuguese, Swedish and Farsi variants and a default image otherwise, plus a start
 * button. The button's visibility comes from a static flag that setShowStartAppButton sets for all
 * instances, so it must be set before the view is created. Pressing the button stores
 * StepsActivity.STEP_POSITION under page-position-key, starts StepsActivity and finishes the host
 * activity.
 */
package se.evsavia.cs.memorit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Locale;

import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;

public class FifthPageFragment extends Fragment implements View.OnClickListener {

	private final static String TAG = FifthPageFragment.class.getSimpleName();

	private static boolean showStartAppButton = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = null;
		try {
			 // If inflation fails, the exception is logged and the superclass view is returned
			 // instead.
			 rootView = inflater.inflate(R.layout.fragment_fifth_page,
					container, false);
			
			ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_tutorial_date_time);
			// Compares the default locale's language code, such as "sv", against each supported
			// variant.
			switch (Locale.getDefault().getLanguage()) {
			case "es":
				imageView.setImageResource(R.drawable.es_tutorial_date_time);
				break;
			case "pt":
				imageView.setImageResource(R.drawable.pt_tutorial_date_time);
				break;
			case "sv":
				imageView.setImageResource(R.drawable.sv_tutorial_date_time);
				break;
			case "fa":
				imageView.setImageResource(R.drawable.fa_tutorial_date_time);
				break;
			default:
				imageView.setImageResource(R.drawable.tutorial_date_time);
				break;
			}
			
			View startButton = rootView.findViewById(R.id.bt_start_app);
			startButton.setVisibility(showStartAppButton ? View.VISIBLE : View.GONE);
			startButton.setOnClickListener(this);
			return rootView;
		} catch (InflateException e) {
			XLog.d(TAG, "InflateException e " + e.toString());
		}

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.bt_start_app) {
			// The saved position lets StepsActivity start at STEP_POSITION; the host is finished
			// so it is not left behind the new activity.
			SharedPrefs.saveInt("page-position-key", StepsActivity.STEP_POSITION);
			Intent intent = new Intent(getActivity(), StepsActivity.class);
			startActivity(intent); 
			getActivity().finish();
		}
	}
	public void setShowStartAppButton(boolean showStartAppButton) {
		FifthPageFragment.showStartAppButton = showStartAppButton;
	}

}
