/*
 * Reacts to the results of Facebook requests for the Facebook sign-in step. A successful "me"
 * response stores the user's name and email. It then hashes the Facebook id into a web id, records
 * the web id to id mapping on the activity, stores the id and refreshes the view. An auth error
 * retries the request once and fails on the second error. A request error logs the exception and
 * always ends in login failure.
 */
package unnamed;

import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.facebook.FacebookException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.fragment.StepFacebookFragment;
import se.evsavia.cs.memorit.util.MemoritHandler;
import se.evsavia.cs.proximates.WhoownsdUtils;

public final class FacebookMessageHandler extends MemoritHandler {

    final StepFacebookFragment fragment;

    /**
     * The step fragment is kept for callbacks, while the second fragment only goes to the
     * superclass constructor.
     */
    public FacebookMessageHandler(StepFacebookFragment fragment, Fragment fragment2) {
        super(fragment2);
        this.fragment = fragment;
    }

    @Override
    public final void handleMemoritMessage(Message message) {
        switch (message.what) {
            case FacebookHelper.RECEIVE_ME_INFO_SUCCESS:
                // A non-String payload cannot be parsed, so it goes straight to login failure.
                if (message.obj instanceof String) {
                    String response = (String) message.obj;
                    XLog.d(StepFacebookFragment.getLogTag(),
                            "Got OK response from Facebook call: " + response);
                    String fbId = FacebookHelper.parseUserIdFromMeResponse(response);
                    try {
                        // If the JSON is malformed, only the stack trace is printed. The name and
                        // email are then not stored, but the id hashing below still runs.
                        Contact contact = FacebookHelper.parseMeRequest(new JSONObject(response));
                        MemoritUtils.storeFBName(contact.getName());
                        MemoritUtils.storeFBEmail(contact.getEmail());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // webId stays null when either hashing exception is thrown, which routes the
                    // flow to the failure branch below.
                    String webId = null;
                    try {
                        // Hash the Facebook id into a web id
                        webId = WhoownsdUtils.buildFbWebId(fbId);
                        XLog.d(StepFacebookFragment.getLogTag(),
                                "Web Id " + fbId + " was hashed to: " + webId);
                    } catch (NoSuchAlgorithmException e) {
                        XLog.e(StepFacebookFragment.getLogTag(),
                                "Failed to find algorithm for hash encoding facebook web id");
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        XLog.e(StepFacebookFragment.getLogTag(),
                                "Failed to hash encode facebook web id");
                        e.printStackTrace();
                    }
                    // Both a null and an empty hash count as failure, so nothing is stored unless
                    // a web id was produced.
                    if (TextUtils.isEmpty(webId)) {
                        StepFacebookFragment.handleLoginFailure(fragment);
                    } else {
                        // The map lets later code turn a hashed web id back into the Facebook id.
                        // The view update comes after the id is stored.
                        fragment.mActivity.getUserIdsMap().put(webId, fbId);
                        // Store the Facebook id
                        MemoritUtils.storeFacebookId(fbId);
                        fragment.updateView();
                    }
                } else {
                    StepFacebookFragment.handleLoginFailure(fragment);
                }
                break;
            case FacebookHelper.RECEIVE_AUTH_ERROR:
                // Exactly one retry: the first auth error prepares and repeats the request, and an
                // error after that retry ends the login.
                if (StepFacebookFragment.hasRetried(fragment)) {
                    StepFacebookFragment.handleLoginFailure(fragment);
                } else {
                    StepFacebookFragment.prepareRetry(fragment);
                    StepFacebookFragment.retryRequest(fragment);
                }
                break;
            case FacebookHelper.RECEIVE_FB_INFO_ERROR:
                // Each branch only picks how to log the payload. A payload of another type is
                // logged nowhere.
                if (message.obj instanceof IOException) {
                    IOException e = (IOException) message.obj;
                    XLog.e(StepFacebookFragment.getLogTag(),
                            "Facebook call failed. IOException: "
                                    + e.getMessage(), e);

                } else if (message.obj instanceof FileNotFoundException) {
                    FileNotFoundException e = (FileNotFoundException) message.obj;
                    XLog.e(StepFacebookFragment.getLogTag(),
                            "Facebook call failed. FileNotFoundException: "
                                    + e.getMessage());
                } else if (message.obj instanceof MalformedURLException) {
                    MalformedURLException e = (MalformedURLException) message.obj;
                    XLog.e(StepFacebookFragment.getLogTag(),
                            "Facebook call failed. MalformedURLException: "
                                    + e.getMessage());
                } else if (message.obj instanceof FacebookException) {
                    FacebookException e = (FacebookException) message.obj;
                    XLog.e(StepFacebookFragment.getLogTag(),
                            "Facebook call failed. FacebookError: "
                                    + e.getMessage());
                }
                // Every request error ends in login failure, whatever type the payload has.
                StepFacebookFragment.handleLoginFailure(fragment);
                break;
            default:
                // Unknown message codes are only logged and change no state.
                XLog.d(StepFacebookFragment.getLogTag(), "invalid!");
                break;
        }
    }
}
