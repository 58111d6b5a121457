/*
 * Receives messages from the Facebook friends lookup for the contact picker. A success message
 * carrying an ArrayList hands the friends to the picker, and any other message code hides the
 * progress indicator.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import java.util.ArrayList;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.util.MemoritHandler;

public final class FacebookContactsHandler extends MemoritHandler {
    final ContactPickerActivity activity;

    public FacebookContactsHandler(ContactPickerActivity contactPickerActivity, Activity handlerActivity) {
        super(handlerActivity);
        activity = contactPickerActivity;
    }

    @Override
    public final void handleMemoritMessage(Message message) {
        // A null message is ignored, so progress stays shown.
        if (message != null)
            switch (message.what) {
                default:
                    ContactPickerActivity.hideProgress(activity);
                    break;

                case FacebookHelper.RECEIVE_MY_FRIENDS_INFO_SUCCESS:
                    // A success message whose object is not an ArrayList is dropped, and the
                    // progress indicator is not hidden here.
                    if (message.obj instanceof ArrayList)
                        activity.handleFacebookContacts((ArrayList) message.obj);
                    break;
            }
    }
}
