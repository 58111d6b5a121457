package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

/**
 * Pages through friend list members. Each completed page either requests the next page or posts
 * one final message to the handler.
 */
public final class FacebookResponseHandler implements GraphRequest.Callback {

    final Handler handler;
    final String requestTag;
    Message pendingMessage;

    public FacebookResponseHandler(String requestTag, Handler handler) {
        this.requestTag = requestTag;
        this.handler = handler;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        // An empty error text means success. Any other text is posted as message 2 and ends the
        // paging.
        String error = FacebookHelper.getErrorMessage(response.getError());
        if (TextUtils.isEmpty(error)) {

            // Parse all friend list members for this call
            ArrayList fbUserIds =
                    FacebookHelper.parseFriendListMembers(requestTag, response);

            // Request the next page if there are more pages available
            String nextPageUrl = FacebookHelper.getNextPageUrl(response);
            // fbUserIds goes along with each next page request. Message 6 is sent only once a
            // response returns no next page URL.
            if (TextUtils.isEmpty(nextPageUrl)) {
                // There are no more pages. Put fbUserIds on message queue
                pendingMessage =
                        Message.obtain(handler, FacebookHelper.RECEIVE_FRIENDLIST_MEMBERS_SUCCESS,
                        fbUserIds);
                handler.sendMessage(pendingMessage);
            } else {
                // Call requestFriendListMembersPage with the new URL
                FacebookHelper.requestFriendListMembersPage(nextPageUrl, requestTag, fbUserIds,
                        handler);
            }
        } else {
            // There was an error in retrieving friend list members for this call
            pendingMessage = Message.obtain(handler, FacebookHelper.RECEIVE_AUTH_ERROR, error);
            handler.sendMessage(pendingMessage);
        }
    }
}
