/*
 * Builds the third tutorial page and picks the places illustration that matches the device's
 * default language. Swedish, Persian, Spanish and Portuguese have their own images, and every
 * other language uses the default image. If inflation fails, the error is logged and the base
 * Fragment's view is returned instead.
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
 * Tutorial help screen page 3.
 *
 */
public class ThirdPageFragment extends Fragment {
    private static final String TAG = ThirdPageFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // These locals are final and initialized with literals, which makes them compile-time
        // constants and so allowed as case labels in the string switch below.
        final String LANGUAGE_SV = "sv";
        final String LANGUAGE_FA = "fa";
        final String LANGUAGE_ES = "es";
        final String LANGUAGE_PT = "pt";
        try {
            view = inflater.inflate(R.layout.fragment_third_page, container, false);
            ImageView placesImage = (ImageView) view.findViewById(R.id.iv_tutorial_places);

            // getLanguage gives only the lowercase language code, so a Spanish locale for Mexico
            // yields "es" and picks the Spanish image whatever the country.
            final String language = Locale.getDefault().getLanguage();
            switch(language) {
                case LANGUAGE_SV:
                    placesImage.setImageResource(R.drawable.sv_tutorial_places);
                    break;
                case LANGUAGE_FA:
                    placesImage.setImageResource(R.drawable.fa_tutorial_places);
                    break;
                case LANGUAGE_ES:
                    placesImage.setImageResource(R.drawable.es_tutorial_places);
                    break;
                case LANGUAGE_PT:
                    placesImage.setImageResource(R.drawable.pt_tutorial_places);
                    break;
                default:
                    placesImage.setImageResource(R.drawable.tutorial_places);
                    break;
            }
        } catch (InflateException e) {
            XLog.d(TAG, "InflateException e " + e.toString());
            // The base Fragment implementation returns null, so after a failed inflate this page
            // has no view of its own.
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }
}
