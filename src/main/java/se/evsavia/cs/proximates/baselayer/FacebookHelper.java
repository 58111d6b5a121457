package se.evsavia.cs.proximates.baselayer;

import com.facebook.AccessToken;

/**
 * Helper class for accessing the current Facebook access token.
 */
public class FacebookHelper {

    /**
     * Synchronized on the class, so only callers of this method are serialized.
     */
    public synchronized static AccessToken getAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }
}
