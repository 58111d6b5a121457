package se.evsavia.cs.memorit.adapters;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import se.evsavia.cs.memorit.fragment.BaseStepsFragment;
import se.evsavia.cs.memorit.fragment.StepBluetoothFragment;
import se.evsavia.cs.memorit.fragment.StepFacebookFragment;
import se.evsavia.cs.memorit.fragment.StepInternetConnectionFragment;
import se.evsavia.cs.memorit.fragment.StepLocationFragment;
import se.evsavia.cs.memorit.fragment.StepPhoneNumberFragment;

/**
 * Pages through a fixed sequence of five setup steps: internet connection, location, Facebook,
 * phone number and Bluetooth. The INDEX constants give each step's position in FRAGMENTS, so
 * callers can jump to a step by name. For example, INDEX_FACEBOOK is 2, and getItem(2) returns the
 * StepFacebookFragment.
 */
public class StepsAdapter extends FragmentStatePagerAdapter {

    public static final int INDEX_CONNECTION = 0;
    public static final int INDEX_LOCATION = 1;
    public static final int INDEX_FACEBOOK = 2;
    public static final int INDEX_PHONE_NUMBER = 3;
    public static final int INDEX_BLUETOOTH = 4;

    /**
     * Static, so the five fragment instances are created once when the class loads and are shared
     * by every StepsAdapter. Their order must match the INDEX constants.
     */
    public static final BaseStepsFragment FRAGMENTS[] = new BaseStepsFragment[]{
            new StepInternetConnectionFragment(),
            new StepLocationFragment(),
            new StepFacebookFragment(),
            new StepPhoneNumberFragment(),
            new StepBluetoothFragment()
    };

    public StepsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public BaseStepsFragment getItem(int position) {
        return FRAGMENTS[position];
    }

    @Override
    public int getCount() {
        // Always 5, the length of FRAGMENTS.
        return FRAGMENTS.length;
    }
}
