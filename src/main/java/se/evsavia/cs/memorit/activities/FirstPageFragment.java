/*
 * Inflates the first tutorial page, logging an inflation failure and returning the superclass view
 * in that case.
 */
package se.evsavia.cs.memorit.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memoritbase.R;

public class FirstPageFragment extends Fragment {

	private final static String TAG = FirstPageFragment.class.getSimpleName();

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = null;
		try {
			 rootView = inflater.inflate(R.layout.fragment_first_page,
					container, false);
		} catch (InflateException e) {
			XLog.d(TAG, "InflateException e " + e.toString());
			return super.onCreateView(inflater, container,
					savedInstanceState);
		}
		return rootView;
	}

}
