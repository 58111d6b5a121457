// Stand-in for the Google Analytics Tracker (not served for this build): the app sets a screen name and sends hits;
// nothing here or in the app reads them back, so they go nowhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
