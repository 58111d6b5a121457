/*
 * Handles the Facebook profile response. FacebookHelper parses the JSON into a Contact, and its
 * name, email and picture link are shown in the list activity's user views. The same three values
 * are then stored through MemoritUtils. Picasso loads the picture, crops it to a circle and shows
 * the account icon until the image arrives.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import se.evsavia.cs.memorit.activities.MemoritListActivity;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memoritbase.R;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public FacebookProfileCallback(final MemoritListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        Contact contact = FacebookHelper.parseMeRequest(object);
        String name = contact.getName();
        String email = contact.getEmail();
        String url = contact.getPictureLink();
        MemoritListActivity.getUserNameView(this.activity).setText(name);
        // An empty or null email hides the email view, and otherwise only the view's text is set.
        if (TextUtils.isEmpty(email)) {
            MemoritListActivity.getUserEmailView(this.activity).setVisibility(View.GONE);
        } else {
            MemoritListActivity.getUserEmailView(this.activity).setText(email);
        }
        Picasso.with(this.activity).load(url).transform(new CircleTransform()).placeholder(R.drawable
                .ic_account).into(MemoritListActivity.getUserPictureView(this.activity));
        // The values are stored after they are displayed, whether or not they are empty.
        MemoritUtils.storeFBName(name);
        MemoritUtils.storeFBEmail(email);
        MemoritUtils.storeFBPicture(url);
    }

    final MemoritListActivity activity;
}
