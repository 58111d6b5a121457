package se.evsavia.cs.memorit;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: keeps the application context for the classes that have none at hand, and the
 * analytics trackers.
 */
public class MemoritApp extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private static Context context;

    private final HashMap<TrackerName, Tracker> trackers = new HashMap<>();

    @Override
    public void onCreate() {
        // Set first: GoogleApiClientHolder builds its client from it when first loaded.
        context = getApplicationContext();
        super.onCreate();
    }

    public static Context getContext() {
        return context;
    }

    public synchronized Tracker getTracker(TrackerName trackerName) {
        Tracker tracker = trackers.get(trackerName);
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
            trackers.put(trackerName, tracker);
        }
        return tracker;
    }
}
