/*
 * Wraps a Facebook login callback. On success it saves the access token and its expiry time in
 * shared preferences and clears the Graph response cache. Each outcome is then forwarded to the
 * delegate when one is set.
 */
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;

public final class FacebookLoginCallbackWrapper implements FacebookCallback<LoginResult> {

    final FacebookCallback delegate;

    public FacebookLoginCallbackWrapper(FacebookCallback p_delegate) {
        this.delegate = p_delegate;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // A success without an access token saves nothing and does not reach the delegate.
        if (loginResult.getAccessToken() != null) {
            SharedPrefs.saveString("key-fb-access-token", loginResult.getAccessToken().getToken());
            // The expiry is stored as epoch milliseconds from Date.getTime.
            SharedPrefs.saveLong("key-fb-access-expires", loginResult.getAccessToken().getExpires().getTime());
            // The cache is evicted so responses cached before this login are not reused with the
            // new token.
            FacebookHelper.getResponseCache().evictAll();
            if (this.delegate != null) {
                this.delegate.onSuccess(loginResult);
            }
        }
    }

    @Override
    public final void onCancel() {
        XLog.d("FacebookHelper", "Cancel");
        if (this.delegate != null) {
            this.delegate.onCancel();
        }
    }

    @Override
    public final void onError(FacebookException e) {
        XLog.e("FacebookHelper", "DialogError: " + e.toString());
        if (this.delegate != null) {
            this.delegate.onError(e);
        }
    }
}
