// Stand-in for the Facebook SDK 4.x GraphRequest (a sign-in service, not rebuilt): requests are answered from the
// social-graph data file (see com.facebook.internal.SocialGraph) for a current, unexpired access token.
package com.facebook;

import android.os.AsyncTask;
import android.os.Bundle;

import com.facebook.internal.SocialGraph;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.callback = callback;
    }

    /** The callback gets the user object, or null on error. */
    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, callback == null ? null : new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    /** The callback gets the "data" array of the friends edge, or null on error. */
    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, final GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, "me/friends", null, HttpMethod.GET, callback == null ? null : new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                JSONObject object = response.getJSONObject();
                callback.onCompleted(object != null ? object.optJSONArray("data") : null, response);
            }
        });
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the calling thread; the callback, if any, runs there before the response is returned. */
    public final GraphResponse executeAndWait() {
        GraphResponse response = answer();
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    /** Answers on a background thread (an AsyncTask); the callback runs on the main Looper. */
    public final void executeAsync() {
        new AsyncTask<Void, Void, GraphResponse>() {
            @Override
            protected GraphResponse doInBackground(Void... params) {
                return answer();
            }

            @Override
            protected void onPostExecute(GraphResponse response) {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private GraphResponse answer() {
        FacebookRequestError error;
        if (accessToken == null) {
            error = new FacebookRequestError(2500, "OAuthException",
                    "An active access token must be used to query information about the current user.");
        } else if (accessToken.isExpired()) {
            error = new FacebookRequestError(190, "OAuthException",
                    "Error validating access token: Session has expired.");
        } else {
            try {
                JSONObject object = SocialGraph.answer(graphPath, parameters);
                return new GraphResponse(object.toString(), object, null);
            } catch (SocialGraph.GraphError e) {
                error = new FacebookRequestError(e.code, e.type, e.getMessage());
            }
        }
        return new GraphResponse(error.toJson(), null, error);
    }
}
