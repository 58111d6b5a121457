/*
 * Handles a friend-lists Graph response and reports to a Handler. With no next page it sends the
 * parsed lists. With a next page it asks FacebookHelper to fetch that page, passing the lists so
 * far. On an error it sends the error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class GraphListMessageCallback implements GraphRequest.Callback {

    final Handler handler;

    public GraphListMessageCallback(Handler p_handler) {
        this.handler = p_handler;
    }

    @Override
    public final void onCompleted(GraphResponse p_response) {
        Message message = null;
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        if(TextUtils.isEmpty(errorMessage)) {
            ArrayList parsedLists = FacebookHelper.parseFriendLists(p_response);
            String nextUrl = FacebookHelper.getNextPageUrl(p_response);
            // An empty next URL means this was the last page. When a next page is requested
            // instead, message stays null and nothing is sent from here.
            if (TextUtils.isEmpty(nextUrl)) {
                message = Message.obtain(this.handler, FacebookHelper.RECEIVE_MY_FRIENDLISTS_SUCCESS, parsedLists);
            } else {
                FacebookHelper.requestFriendListsPage(nextUrl, parsedLists, this.handler);
            }
        } else {
            message = Message.obtain(handler, FacebookHelper.RECEIVE_AUTH_ERROR, errorMessage);
        }
        if (message != null) {
            this.handler.sendMessage(message);
        }
    }
}
