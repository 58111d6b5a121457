package unnamed;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.google.gson.Gson;

import java.util.ArrayList;

import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.adapters.SuggestionListAdapter;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.FbLocation;
import se.evsavia.cs.memorit.util.MemoritHandler;

/**
 * Receives the Facebook nearby-places reply for the add-favourite dialog. Message 1 carries the
 * Graph "data" array as text; its places are added to the name suggestions. Any reply hides the
 * dialog's progress bar.
 */
public final class FavoritePlaceListHolder extends MemoritHandler {
    final LocationTriggerMapActivity activity;
    final ProgressBar progressBar;
    final SuggestionListAdapter adapter;

    public FavoritePlaceListHolder(LocationTriggerMapActivity locationTriggerMapActivity, Activity handlerActivity,
            ProgressBar progressBar, SuggestionListAdapter adapter) {
        super(handlerActivity);
        this.activity = locationTriggerMapActivity;
        this.progressBar = progressBar;
        this.adapter = adapter;
    }

    @Override
    public final void handleMemoritMessage(Message message) {
        if (message.what == FacebookHelper.WHAT_SUCCESS) {
            XLog.d("LocationTriggerMapActivity", "Nearby places: " + message.obj);
            ArrayList<FbLocation> places = new Gson().fromJson((String) message.obj,
                    new LocationListTypeToken(this).getType());
            adapter.setList(places);
        }
        progressBar.setVisibility(View.GONE);
    }
}
