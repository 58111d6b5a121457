/*
 * Inflates the fourth tutorial page and shows a favorite-places image matching the device
 * language, with a generic image for any other language. If inflation throws, the error is logged
 * and the base Fragment's view is returned instead.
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

public class FourthPageFragment extends Fragment {

    private static final String TAG = FourthPageFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView;
        try {
            // Passing false leaves attaching the view to the container to the fragment manager.
            rootView = inflater.inflate(R.layout.fragment_fourth_page, container, false);
            ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_tutorial_favorite_places);

            // Only the language part of the default locale is compared, so a device set to Mexican
            // Spanish yields "es" and gets the Spanish image, while English falls to the default
            // branch.
            switch (Locale.getDefault().getLanguage()) {
                case "es":
                    imageView.setImageResource(R.drawable.es_tutorial_favorite_places);
                    break;
                case "pt":
                    imageView.setImageResource(R.drawable.pt_tutorial_favorite_places);
                    break;
                case "sv":
                    imageView.setImageResource(R.drawable.sv_tutorial_favorite_places);
                    break;
                case "fa":
                    imageView.setImageResource(R.drawable.fa_tutorial_favorite_places);
                    break;
                default:
                    imageView.setImageResource(R.drawable.tutorial_favorit_places);
                    break;
            }

        } catch (InflateException e) {
            XLog.d(TAG, "InflateException e " + e.toString());
            // The support Fragment's default onCreateView returns null, so after this fallback the
            // page has no content view.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

}
