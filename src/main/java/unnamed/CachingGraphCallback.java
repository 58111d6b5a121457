/*
 * Wraps a Graph request callback so that a successful response is stored in the shared response
 * cache under the given key before the wrapped callback runs.
 */
package unnamed;

import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class CachingGraphCallback implements GraphRequest.Callback {

    final String cacheKey;
    final GraphRequest.Callback delegate;

    public CachingGraphCallback(String p_cacheKey, GraphRequest.Callback p_delegate) {
        this.cacheKey = p_cacheKey;
        this.delegate = p_delegate;
    }

    @Override
    public final void onCompleted(GraphResponse p_graphResponse) {
        String rawResponse = p_graphResponse.getRawResponse();
        // Only a response with a raw body and an empty error message is cached. The delegate below
        // is called in every case, errors included.
        if (rawResponse != null) {
            XLog.v("FacebookHelper", rawResponse);
            String errorMessage = FacebookHelper.getErrorMessage(p_graphResponse.getError());
            if (TextUtils.isEmpty(errorMessage)) {
                FacebookHelper.getResponseCache().put(this.cacheKey, p_graphResponse);
            }
        }
        this.delegate.onCompleted(p_graphResponse);
    }
}
