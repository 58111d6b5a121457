/*
 * Handles one page of a paged friend-list-members Graph request. Each page's parsed members are
 * appended, in a new list, after the results of earlier pages. While a next page URL exists,
 * FacebookHelper is asked to fetch it with the merged list. Once none remains, the whole list is
 * sent to the Handler. An error on any page sends the error text instead, and the partial results
 * are not sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;

public final class PagedGraphResultsCallback implements GraphRequest.Callback {

    final ArrayList previousResults;
    final String pagingKey;
    final Handler handler;

    Message pendingMessage;

    public PagedGraphResultsCallback(ArrayList p_previousResults, String p_pagingKey, Handler p_handler) {
        this.previousResults = p_previousResults;
        this.pagingKey = p_pagingKey;
        this.handler = p_handler;
    }

    @Override
    public final void onCompleted(GraphResponse p_response) {
        String errorMessage = FacebookHelper.getErrorMessage(p_response.getError());
        if(TextUtils.isEmpty(errorMessage)) {
            // Building a new list leaves previousResults unchanged. For example, 25 earlier
            // members plus 10 on this page give 35.
            ArrayList mergedResults = new ArrayList();
            mergedResults.addAll(this.previousResults);
            mergedResults.addAll(FacebookHelper.parseFriendListMembers(this.pagingKey, p_response));

            String nextUrl = FacebookHelper.getNextPageUrl(p_response);
            if (TextUtils.isEmpty(nextUrl)) {
                pendingMessage = Message.obtain(this.handler, FacebookHelper.RECEIVE_FRIENDLIST_MEMBERS_SUCCESS, mergedResults);
                this.handler.sendMessage(pendingMessage);
            } else {
                FacebookHelper.requestFriendListMembersPage(nextUrl, this.pagingKey, mergedResults, this.handler);
            }
        } else {
            pendingMessage = Message.obtain(this.handler, FacebookHelper.RECEIVE_AUTH_ERROR, errorMessage);
            this.handler.sendMessage(pendingMessage);
        }
    }
}
