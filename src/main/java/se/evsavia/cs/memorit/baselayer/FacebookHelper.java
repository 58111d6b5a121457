/*
 * Wraps the Facebook Android SDK: login with a fixed set of read permissions, Graph API requests,
 * and parsing of their JSON into Contact, WebContact and String-array rows. Results reach callers
 * either through an Android Handler, as Messages whose what is one of the RECEIVE_ constants, or
 * through SDK callbacks. executeGraphRequest sits in front of a five-entry LruCache keyed by
 * endpoint path: a hit calls the callback at once, a miss runs the request asynchronously through
 * a CachingGraphCallback that is given the endpoint. The cache is emptied on logout, on authorize
 * and whenever getErrorMessage sees an error. The paging helpers turn a response's paging.next URL
 * back into an endpoint and pass what was already collected on to the next callback.
 */
package se.evsavia.cs.memorit.baselayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.LruCache;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.WebContact;

import unnamed.FacebookLoginCallbackWrapper;
import unnamed.PagedGraphResultsCallback;
import unnamed.CachingGraphCallback;
import unnamed.JsonObjectMessageCallback;
import unnamed.JsonObjectDelegatingCallback;
import unnamed.GraphResponseMessageCallback;
import unnamed.JsonArrayMessageCallback;
import unnamed.GraphListMessageCallback;
import unnamed.PagedListMessageCallback;
import unnamed.FacebookResponseHandler;

public abstract class FacebookHelper {

    /**
     * Requested on every authorize call.
     */
    private static final List<String> readPermissions;
    static {
        readPermissions = Arrays.asList(
                "email",
                "read_custom_friendlists",
                "user_friends"
        );
    }

    /**
     * Holds at most five responses; parameters are not part of the key, so requests to the same
     * endpoint share an entry whatever their parameters.
     */
    private static LruCache<String, GraphResponse> responseCache = new LruCache<String, GraphResponse>(5);

    public static LruCache getResponseCache() {
        return responseCache;
    }

    /**
     * Values for Message.what sent to result handlers; WHAT_SUCCESS and WHAT_EXCEPTION below are a
     * separate pair whose values overlap these.
     */
    public final static int RECEIVE_ME_INFO_SUCCESS = 1;
    public static final int RECEIVE_AUTH_ERROR = 2;
    public static final int RECEIVE_MY_FRIENDS_INFO_SUCCESS = 3;
    public static final int RECEIVE_FB_INFO_ERROR = 4;
    public static final int RECEIVE_MY_FRIENDLISTS_SUCCESS = 5;
    public static final int RECEIVE_FRIENDLIST_MEMBERS_SUCCESS = 6;


    public static final int WHAT_SUCCESS = 1;
    public static final int WHAT_EXCEPTION = 0;

    /**
     * Returns null when there is no error; any error also clears the whole response cache, and an
     * empty message becomes "Unknown error".
     */
    public static String getErrorMessage(FacebookRequestError error) {
        String errorMessage = null;

        if (error != null) {
            responseCache.evictAll();

            errorMessage = error.getErrorMessage();
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = "Unknown error";
            }
        }

        return errorMessage;
    }

    /**
     * Rows are String[]{id, name, list_type}.
     */
    public static ArrayList parseFriendLists(GraphResponse response) {
        return parseFriendListEntries(response);
    }

    /**
     * Rows are String[]{listId, memberId, memberName}.
     */
    public static ArrayList parseFriendListMembers(String listId, GraphResponse response) {
        return buildFriendListMembers(listId, response);
    }

    public static ArrayList parseWebContacts(JSONArray data) {
        return buildWebContacts(data);
    }

    public static void requestFriendListMembersPage(String url, String listId, ArrayList alreadyFound, Handler resultHandler) {
        // A URL without this prefix passes through unchanged; only an empty result is reported as
        // RECEIVE_FB_INFO_ERROR.
        String endpoint = url.replace("https://graph.facebook.com/", "");
        if (TextUtils.isEmpty(endpoint)) {
            resultHandler.sendMessage(Message.obtain(resultHandler, RECEIVE_FB_INFO_ERROR, "Failed to parse members of friendlist next url for paging"));
        } else {
            executeGraphRequest(endpoint, null, new PagedGraphResultsCallback(alreadyFound, listId, resultHandler));
        }
    }

    public static void requestFriendListsPage(String url, ArrayList alreadyFound, Handler resultHandler) {
        int endpointIndex = url.indexOf("/friendlists");
        if (endpointIndex < 0) {
            resultHandler.sendMessage(Message.obtain(resultHandler, RECEIVE_FB_INFO_ERROR, "Failed to parse friend lists next url for paging"));
        } else {
            executeGraphRequest("me"+url.substring(endpointIndex), null, new PagedListMessageCallback(alreadyFound, resultHandler));
        }
    }

    public static String getNextPageUrl(GraphResponse response) {
        return extractNextPageUrl(response);
    }

    /**
     * Valid only when a current token exists and has not expired.
     */
    public static boolean isSessionValid() {

        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        return (accessToken != null) && !accessToken.isExpired();
    }

    private static void registerLoginCallback(CallbackManager loginCallbackManager, FacebookCallback<LoginResult> loginResultFacebookCallback) {

        LoginManager.getInstance().registerCallback(loginCallbackManager,
                new FacebookLoginCallbackWrapper(loginResultFacebookCallback)
        );
    }

    /**
     * Logs out first, which also clears the cache, then registers the wrapped callback before
     * login starts, so the login result reaches loginResultFacebookCallback through
     * loginCallbackManager.
     */
    public static void authorize(Fragment fragment, CallbackManager loginCallbackManager, FacebookCallback<LoginResult> loginResultFacebookCallback) {
        XLog.d("FacebookHelper", "Calling authorize.");
        logOut();

        registerLoginCallback(loginCallbackManager, loginResultFacebookCallback);

        LoginManager.getInstance().logInWithReadPermissions(fragment, readPermissions);
    }

    /**
     * Same sequence as the Fragment overload.
     */
    public static void authorize(Activity activity, CallbackManager loginCallbackManager, FacebookCallback<LoginResult> loginResultFacebookCallback) {
        XLog.d("FacebookHelper","Calling authorize.");

        logOut();

        registerLoginCallback(loginCallbackManager, loginResultFacebookCallback);

        LoginManager.getInstance().logInWithReadPermissions(activity, readPermissions);
    }

    public static void logOut() {
        // Cleared even when no session is active.
        responseCache.evictAll();
        if (FacebookHelper.isSessionValid()) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * Does nothing when callback is null. A cache hit completes on the calling thread before this
     * method returns, while a miss returns at once and completes later, so callers must handle
     * both timings.
     */
    public static void executeGraphRequest(String endpoint, Bundle parameters, GraphRequest.Callback callback) {
        if (callback != null) {

            final GraphResponse cachedValue = responseCache.get(endpoint);

            if (cachedValue != null) {
                XLog.d("FacebookHelper", "Request for \"" + endpoint + "\" path obtained from cache.");
                callback.onCompleted(cachedValue);
            } else {
                GraphRequest graphRequest = new GraphRequest(
                        AccessToken.getCurrentAccessToken(),
                        endpoint,
                        parameters,
                        HttpMethod.GET,
                        new CachingGraphCallback(endpoint, callback)
                );

                graphRequest.executeAsync();
            }

        }
    }

    public static void getFacebookMeInfo(Handler resultHandler) {

        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new JsonObjectMessageCallback(resultHandler)
        );

        request.executeAsync();
    }

    /**
     * Parameters are applied only when non-empty; otherwise the request keeps the SDK's default
     * fields. This request bypasses the cache.
     */
    public static void getFacebookMeInfo(Bundle parameters, GraphRequest.GraphJSONObjectCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new JsonObjectDelegatingCallback(callback)
        );

        if (parameters != null && !parameters.isEmpty()) {
            request.setParameters(parameters);
        }

        request.executeAsync();
    }

    public static void getNearbyPlaces(double latitude, double longitude, Handler resultHandler) {

        // Doubles are joined with Java's default formatting, e.g. 59.33 and 18.06 give
        // "59.33,18.06".
        String location = latitude + "," + longitude;

        Bundle params = new Bundle();
        params.putString("fields", "name,id");
        params.putString("type", "place");
        params.putString("center", location);
        params.putLong("distance", 3000);

        String searchEdge = "search";

        // Not through executeGraphRequest: its cache is keyed by endpoint alone, and places depend on the center.
        new GraphRequest(AccessToken.getCurrentAccessToken(), searchEdge, params, HttpMethod.GET,
                new GraphResponseMessageCallback(resultHandler, params)).executeAsync();
    }

    public static void getFacebookMyFriendsInfo(Handler resultHandler) {
        XLog.d("FacebookHelper", "Requesting friends info.");

        GraphRequest request = GraphRequest.newMyFriendsRequest(
                AccessToken.getCurrentAccessToken(),
                new JsonArrayMessageCallback(resultHandler)
        );

        Bundle parameters = new Bundle();
        // Asks for each friend's large picture URL, which buildWebContacts reads back from
        // picture.data.url.
        parameters.putString("fields", "id,name,picture.type(large){url}");
        request.setParameters(parameters);

        request.executeAsync();
    }

    public static void getFacebookMyFriendsInfo(GraphRequest.GraphJSONArrayCallback delegate) {
        XLog.d("FacebookHelper", "Requesting friends info.");

        GraphRequest request = GraphRequest.newMyFriendsRequest(
                AccessToken.getCurrentAccessToken(),
                delegate
        );

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,picture.type(large){url}");
        request.setParameters(parameters);

        request.executeAsync();
    }

    public static void getFacebookMyFriendLists(Handler resultHandler) {
        final String me_friendlists = "me/friendLists";
        // Cached by this endpoint; later pages come through requestFriendListsPage.
        executeGraphRequest(me_friendlists, null, new GraphListMessageCallback(resultHandler));
    }

    public static void getFacebookMembersOfFriendList(String id, Handler resultHandler) {
        final String friendListMembers = "/members";

        // E.g. id 123 gives endpoint 123/members, cached separately for each list.
        executeGraphRequest(id + friendListMembers, null, new FacebookResponseHandler(id, resultHandler));
    }

    /**
     * Returns null when the string is not valid JSON, and "" when it has no id.
     */
    public static String parseUserIdFromMeResponse(String response) {
        String userId = null;

        try {
            JSONObject userInfo = new JSONObject(response);
            userId = userInfo.optString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userId;
    }

    /**
     * A bad entry, such as a friend without picture.data, ends the loop: entries before it are
     * kept and later ones are dropped.
     */
    private static ArrayList<WebContact> buildWebContacts(JSONArray data) {
        ArrayList<WebContact> webContacts = new ArrayList<>();

        try {
            for (int i = 0; i < data.length(); i++) {
                JSONObject webFriend = data.getJSONObject(i);
                WebContact webContact = new WebContact();

                webContact.setId(webFriend.optString("id"));
                webContact.setName(webFriend.optString("name"));

                JSONObject picture = webFriend.getJSONObject("picture");
                JSONObject picData = picture.getJSONObject("data");

                webContact.setPictureLink(picData.optString("url"));
                webContact.setSource(Contact.Source.Facebook);

                webContacts.add(webContact);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return webContacts;
    }

    /**
     * id, name and email fall back to "" when absent; a missing picture leaves the link unset, and
     * the contact is still returned.
     */
    public static Contact parseMeRequest(JSONObject object) {
        Contact c = new Contact();

        c.setSource(Contact.Source.Facebook);
        c.setId(object.optString("id"));
        c.setName(object.optString("name"));
        c.setEmail(object.optString("email"));

        try {
            JSONObject picture = object.getJSONObject("picture");
            JSONObject picData = picture.getJSONObject("data");
            String picUrl = picData.optString("url");
            c.setPictureLink(picUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return c;
    }

    /**
     * A null response gives an empty list; on a JSON error the rows parsed so far are returned.
     */
    private static ArrayList<String[]> parseFriendListEntries(GraphResponse response) {

        ArrayList<String[]> friendLists = new ArrayList<>();

        if (response != null) {
            try {
                JSONObject object = response.getJSONObject();
                JSONArray data = object.getJSONArray("data");

                for (int i = 0; i < data.length(); i++) {
                    JSONObject idListObject = data.getJSONObject(i);

                    String id = idListObject.optString("id");
                    String name = idListObject.optString("name");
                    String listType = idListObject.optString("list_type");

                    friendLists.add(new String[]{id, name, listType});
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return friendLists;
    }

    /**
     * Each row carries the list id first so that rows from several lists can be combined. Unlike
     * parseFriendListEntries, this does not accept a null response.
     */
    private static ArrayList<String[]> buildFriendListMembers(String id, GraphResponse response) {
        ArrayList<String[]> memberDetails = new ArrayList<>();

        try {
            JSONObject object = response.getJSONObject();
            JSONArray data = object.getJSONArray("data");

            for (int i = 0; i < data.length(); i++) {
                JSONObject memberObject = data.getJSONObject(i);
                memberDetails.add(new String[]{id, memberObject.optString("id"), memberObject.optString("name")});
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return memberDetails;
    }
    /**
     * Returns null when there is no paging object and "" when paging has no next, so callers
     * should test with an empty check.
     */
    private static String extractNextPageUrl(GraphResponse response) {
        String result = null;

        try {
            JSONObject responseObject = response.getJSONObject();

            if (responseObject != null && responseObject.has("paging")) {
                JSONObject paging = responseObject.getJSONObject("paging");
                if (paging != null) {

                    result = paging.optString("next");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True only when the Facebook app is installed with versionCode below 40477; if the app is
     * missing, the result is false.
     */
    public static boolean isTooOldFacebook(Context context) {
        boolean needUpdate = false;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.facebook.katana", PackageManager.GET_SIGNATURES);

            if (pInfo.versionCode < 40477) {
                needUpdate = true;
                XLog.i("FacebookHelper", "Your facebook app version is prior to 1.9.8. Update your facebook app");
            }
        } catch (PackageManager.NameNotFoundException e) {
            XLog.i("TAG", e.getMessage());
            needUpdate = false;
        }
        return needUpdate;
    }
}
