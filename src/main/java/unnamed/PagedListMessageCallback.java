/*
 * Handles one page of a paged friend-lists Graph request. It appends this page's parsed lists to
 * those accumulated so far. While a next page exists it requests that page with the merged list.
 * It sends the full list to the Handler when paging ends, or the error text on failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class PagedListMessageCallback implements GraphRequest.Callback {

    Message pendingMessage;
    final ArrayList accumulated;
    final Handler handler;

    public PagedListMessageCallback(ArrayList p_accumulated, Handler p_handler) {
        this.accumulated = p_accumulated;
        this.handler = p_handler;
    }

    @Override
    public final void onCompleted(GraphResponse p_response) {
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        if (TextUtils.isEmpty(errorMessage)) {
            // Merging into a new list leaves the accumulated list untouched. For example, 3 lists
            // so far plus 2 here give 5.
            ArrayList mergedResults = new ArrayList();
            mergedResults.addAll(this.accumulated);
            mergedResults.addAll(FacebookHelper.parseFriendLists(p_response));

            String nextUrl = FacebookHelper.getNextPageUrl(p_response);
            if (TextUtils.isEmpty(nextUrl)) {
                this.pendingMessage = Message.obtain(this.handler, FacebookHelper.RECEIVE_MY_FRIENDLISTS_SUCCESS, mergedResults);
                this.handler.sendMessage(this.pendingMessage);
            } else {
                FacebookHelper.requestFriendListsPage(nextUrl, mergedResults, this.handler);
            }
        } else {
            this.pendingMessage = Message.obtain(handler, FacebookHelper.RECEIVE_AUTH_ERROR, errorMessage);
            this.handler.sendMessage(this.pendingMessage);
        }
    }
}
