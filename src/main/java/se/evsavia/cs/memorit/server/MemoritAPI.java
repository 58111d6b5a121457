/*
 * A static HTTPS client for the sharing back end. register and enableUser change a device's or a
 * user's state on the server, getRegisteredUsers asks which web ids are registered, and shareAlarm
 * posts a task to recipients. Every request builds its URL from sharingUrl(). The network methods
 * log URL, I/O and JSON errors and report failure through their return value instead of throwing.
 * The only shared state is a small LRU cache of registration lookups. taskToJson and bundleToTask
 * are a pair: the first writes taskType and a Gson-encoded task string, and the second reads them
 * back into the matching Task subclass.
 */
package se.evsavia.cs.memorit.server;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.IOUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.data.LocationTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.TimeTask;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.baselayer.FacebookHelper;

import unnamed.PeerScan;

public abstract class MemoritAPI {

    private static final String logTag = MemoritAPI.class.getSimpleName();

    /**
     * The key under which taskToJson stores the sender's name; it is public, so other classes can
     * read the payload with the same key.
     */
    public static final String JSON_KEY_SENDER = "sender";

    /**
     * The base URL for every endpoint, read from the memorit.sharing.url system property on each
     * call and falling back to the built-in address when the property is unset.
     */
    private static String sharingUrl() { return System.getProperty("memorit.sharing.url", "https://backend.example/rest/sharing"); }

    /**
     * Holds at most three recent getRegisteredUsers results, keyed by the requested id set. Set
     * equality ignores order, so the same ids in any order hit the same entry. LruCache get and
     * put are synchronized, so background tasks can share it.
     */
    private static final LruCache<Set<String>, PeerScan> cache = new LruCache<>(3);

    /**
     * Posts the JSON body {userId, gcmId, enabled} to /register and returns true only when the
     * server answers HTTP 200.
     */
    public static boolean register (String guid, String gcmId, boolean enabled) {
        XLog.d(logTag, String.format("Sending registration object to back-end server. GUID: %s, GCM id: %s", guid, gcmId));

        JSONObject jsonRegistrationObject = new JSONObject();
        DataOutputStream dataOutputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        boolean success = false;

        try {
            jsonRegistrationObject.put("userId", guid);
            jsonRegistrationObject.put("gcmId", gcmId);
            jsonRegistrationObject.put("enabled", enabled);

            URL url = new URL(sharingUrl() + "/register");
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setRequestProperty("Content-Type", "application/json");
            // setDoOutput and the fixed length must be set before getOutputStream opens the body.
            // The length is the byte count of the encoded JSON, so the body is sent in one piece
            // rather than chunked.
            httpsURLConnection.setDoOutput(true);
            byte[] postData = jsonRegistrationObject.toString().getBytes();
            httpsURLConnection.setFixedLengthStreamingMode(postData.length);
            dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
            dataOutputStream.write(postData);
            dataOutputStream.flush();
            String serverResponse;
            // getResponseCode completes the exchange. On any other status the error stream is read
            // only so that it can be logged, and success stays false.
            if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                serverResponse = IOUtils.readStream(httpsURLConnection.getInputStream());
                success = true;
            } else {
                serverResponse = IOUtils.readStream(httpsURLConnection.getErrorStream());
            }
            XLog.d(logTag, String.format("Server response: %s", serverResponse));
        } catch(MalformedURLException e) {
            XLog.w(logTag, String.format("Invalid URL: %s", e.getMessage()));
        } catch(IOException e) {
            XLog.w(logTag, String.format("IO Exception: %s", e.getMessage()));
        } catch(JSONException e) {
            XLog.w(logTag, String.format("JSON Exception: %s", e.getMessage()));
        } finally {
            // Closing the stream and disconnecting run after failures too; a close error is
            // ignored because the result has already been decided.
            try {
                if(dataOutputStream != null) { dataOutputStream.close(); }
            } catch(IOException ignored) { }

            if(httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }

        return success;
    }
    /**
     * Get a list of GUIDs registered as users on the back-end server.
     * @param facebookIdList List of GUIDs that will be searched for in the registered users list on the server.
     * @return A list of registered GUIDs. If all given GUIDs are registered with the server this list will contain
     *         all users in the provided facebookIdList. If no provided GUIDs are registered on the
     *         server, the list will be empty.
     */
    public static Set<String> getRegisteredUsers(Set<String> facebookIdList) {
        XLog.d(logTag, String.format("Getting registered users. List: %s", facebookIdList));

        // A null or empty input returns this immutable empty set and makes no network call.
        Set<String> registeredUsers = Collections.emptySet();

        if(facebookIdList != null && !facebookIdList.isEmpty()) {
            PeerScan cachedPeerScan = cache.get(facebookIdList);
            long now = System.currentTimeMillis();
            // A cached answer is reused only when it is non-empty and at most 30 minutes old (30 *
            // 60 * 1000 = 1,800,000 ms). An entry stored at time t is stale when checked at t +
            // 1,800,001 ms. An empty cached result always triggers a new request.
            if (cachedPeerScan == null || cachedPeerScan.peers.isEmpty() ||
                    now - cachedPeerScan.timestamp > 30 * 60 * 1000 /* 30min */) {
                JSONObject jsonRegistrationObject = new JSONObject();
                JSONArray facebookIdArray = new JSONArray();

                for (String id : facebookIdList) {
                    facebookIdArray.put(id);
                }

                DataOutputStream dataOutputStream = null;
                HttpsURLConnection httpsURLConnection = null;

                try {
                    // The body is {"userIdList": [ids]}, with the ids in the set's iteration
                    // order.
                    jsonRegistrationObject.put("userIdList", facebookIdArray);

                    URL url = new URL(sharingUrl() + "/get");
                    httpsURLConnection = (HttpsURLConnection) url.openConnection();
                    httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpsURLConnection.setDoOutput(true);

                    byte[] postData = jsonRegistrationObject.toString().getBytes();
                    httpsURLConnection.setFixedLengthStreamingMode(postData.length);
                    dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
                    dataOutputStream.write(postData);
                    dataOutputStream.flush();
                    String serverResponse;
                    if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // registeredUsers becomes a fresh mutable set only on HTTP 200; any other
                        // status returns the empty set and caches nothing.
                        registeredUsers = new HashSet<>();
                        serverResponse = IOUtils.readStream(httpsURLConnection.getInputStream());
                        JSONObject replyJson = new JSONObject(serverResponse);
                        // get throws JSONException when userIdList is absent; it is caught below,
                        // and the still-empty set is returned. The server may send an array of ids
                        // or a single id string; any other type leaves the set empty.
                        Object userList = replyJson.get("userIdList");
                        if (userList instanceof JSONArray) {
                            for (int i = 0; i < ((JSONArray) userList).length(); i++) {
                                registeredUsers.add(((JSONArray) userList).getString(i));
                            }
                        } else if (userList instanceof String) {
                            registeredUsers.add((String) userList);
                        }

                        // The result is cached against the caller's set even when it is empty,
                        // though the freshness check above treats an empty entry as a miss.
                        cache.put(facebookIdList, new PeerScan(registeredUsers, now));
                    } else {
                        serverResponse = IOUtils.readStream(httpsURLConnection.getErrorStream());
                    }
                    XLog.d(logTag, String.format("Server response: %s", serverResponse));
                } catch (MalformedURLException e) {
                    XLog.w(logTag, String.format("Invalid URL: %s", e.getMessage()));
                } catch (IOException e) {
                    XLog.w(logTag, String.format("IO Exception: %s", e.getMessage()));
                } catch (JSONException e) {
                    XLog.w(logTag, String.format("JSON Exception: %s", e.getMessage()));
                } finally {
                    try {
                        if (dataOutputStream != null) {
                            dataOutputStream.close();
                        }
                    } catch (IOException ignored) {
                    }

                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                }
            } else {
                XLog.d(logTag, "Obtained from cache.");
                // This returns the cached peers object itself, so a change made by a caller shows
                // in later cache hits.
                registeredUsers = cachedPeerScan.peers;
            }
        }

        return registeredUsers;
    }
    /**
     * Sends a serialized object to the given receiver using the back-end server.
     * @param task The task object that will be sent to the receiver.
     * @param users List of receiver to send this alarm to.
     * @return <code>true</code> if the object was successfully sent to the reciever via the server,
     * <code>false</code> otherwise.
     */
    public static boolean shareAlarm (Task task, List<GraphUser> users) {
        boolean success = false;
        DataOutputStream dataOutputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        // Each recipient becomes its web id. A user whose conversion throws is logged and left
        // out, so the message goes only to the others.
        List<String> registeredUsers = new ArrayList<>();
        for (GraphUser graphUser : users) {
            try {
                registeredUsers.add(WhoownsdUtils.buildFbWebId(graphUser.getId()));
            } catch (NoSuchAlgorithmException e) {
                XLog.w(logTag, String.format("NoSuchAlgorithmException : %s", e.getMessage()));
            } catch (UnsupportedEncodingException e) {
                XLog.w(logTag, String.format("UnsupportedEncodingException : %s", e.getMessage()));
            }
        }
        // Recipients go into the URL path, joined by %20, an encoded space. For web ids a and b
        // the path ends in /sendMessage/a%20b; an empty users list leaves it ending in
        // /sendMessage/.
        String url = sharingUrl() + "/sendMessage/" + TextUtils.join("%20", registeredUsers);

        try {
            URL serverURL = new URL(url);
            httpsURLConnection = (HttpsURLConnection) serverURL.openConnection();
            httpsURLConnection.setRequestProperty("Content-Type", "application/json");
            httpsURLConnection.setDoOutput(true);
            // taskToJson makes a blocking Graph request, so this method has to run off the main
            // thread, as ShareReminderBaseAsyncTask does from doInBackground.
            byte[] postData = taskToJson(task).getBytes();
            httpsURLConnection.setFixedLengthStreamingMode(postData.length);
            dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
            dataOutputStream.write(postData);
            dataOutputStream.flush();
            String serverResponse;
            // success is true only on HTTP 200; failures in this method are logged at error level
            // rather than as warnings.
            if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                serverResponse = IOUtils.readStream(httpsURLConnection.getInputStream());
                success = true;
            } else {
                serverResponse = IOUtils.readStream(httpsURLConnection.getErrorStream());
            }
            XLog.d(logTag, String.format("Server response: %s", serverResponse));
        } catch (MalformedURLException e) {
            XLog.e(logTag, String.format("Invalid URL: %s", url));
        } catch (IOException e) {
            XLog.e(logTag, String.format("IO Exception: %s", e.getMessage()));
        } finally {
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
            } catch (IOException ignored) {
            }

            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }

        return success;
    }
    /**
     * Encode a task to JSON to send with http requests.
     *
     * @param task The task which will be serialized as JSON.
     * @return The task encoded as JSON.
     */
    private static String taskToJson (Task task) {
        JSONObject jsonRegistrationObject = new JSONObject();
        // -1 stays for any Task subclass other than the three known ones, and bundleToTask returns
        // null for that value.
        int taskType = -1;
        String sender = null;

        if (task instanceof TimeTask) {
            taskType = ConstValues.TIME_TASK;
        } else if (task instanceof ContactTask) {
            taskType = ConstValues.CONTACT_TASK;
        } else if (task instanceof LocationTask) {
            taskType = ConstValues.LOCATION_TASK;
        }

        Gson gson = new Gson();

        // executeAndWait blocks until the Graph me request for the current access token completes;
        // the name field of its response becomes the sender.
        GraphResponse graphResponse = GraphRequest.newMeRequest(FacebookHelper.getAccessToken(), null).executeAndWait();

        try {
            if (graphResponse != null && graphResponse.getJSONObject() != null) {
                sender = graphResponse.getJSONObject().getString("name");
                XLog.d(logTag, "sender: - " + sender);
            }
            // The sender key is left out when no name was obtained, so receivers must handle a
            // payload without it.
            if (sender != null) {
                jsonRegistrationObject.put(JSON_KEY_SENDER, sender);
            }
            jsonRegistrationObject.put("taskType", taskType);
            // Gson serializes the task to text, which is stored as a string value, so one JSON
            // document is nested as text inside another; bundleToTask parses that text.
            jsonRegistrationObject.put("task", gson.toJson(task));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XLog.d(logTag, "taskToJson: - " + jsonRegistrationObject);
        return jsonRegistrationObject.toString();
    }
    /**
     * Rebuilds a task from the taskType and task string values written by taskToJson, choosing the
     * Gson target class from the numeric type. A bundle without taskType, a null type or an
     * unknown number returns null, and a non-numeric taskType makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static Task bundleToTask (Bundle bundle) {
        Task task = null;
        if (bundle.containsKey("taskType")) {
            Gson gson = new Gson();
            String taskTypeString = bundle.getString("taskType");
            int taskType = -1;
            if (taskTypeString != null) {
                taskType = Integer.parseInt(taskTypeString);
            }
            String taskJson = bundle.getString("task");
            switch (taskType) {
                case ConstValues.TIME_TASK:
                    task = gson.fromJson(taskJson, TimeTask.class);
                    break;

                case ConstValues.CONTACT_TASK:
                    task = gson.fromJson(taskJson, ContactTask.class);
                    break;

                case ConstValues.LOCATION_TASK:
                    task = gson.fromJson(taskJson, LocationTask.class);
                    break;
            }
        }
        return task;
    }

    /**
     * Asks the back end to enable or disable userId by requesting /enable/<id> or /disable/<id>
     * with no body. No output is set, so the connection uses its default GET method. Returns true
     * only on HTTP 200.
     */
    public static boolean enableUser(String userId, boolean enable) {
        XLog.d(logTag, "enableUser: " + userId + " = " + enable);
        boolean success = false;
        String urlString = enable ? sharingUrl() + "/enable" : sharingUrl() + "/disable";
        urlString += "/" + userId;
        HttpsURLConnection httpsURLConnection = null;

        try {
            URL url = new URL(urlString);
            httpsURLConnection = (HttpsURLConnection) url.openConnection();
            String serverResponse;
            if (httpsURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                serverResponse = IOUtils.readStream(httpsURLConnection.getInputStream());
                success = true;
            } else {
                serverResponse = IOUtils.readStream(httpsURLConnection.getErrorStream());
                success = false;
            }
            XLog.d(logTag, String.format("Server response: %s", serverResponse));
        } catch(MalformedURLException e) {
            XLog.w(logTag, String.format("Invalid URL: %s", e.getMessage()));
        } catch(IOException e) {
            XLog.w(logTag, String.format("IO Exception: %s", e.getMessage()));
        } finally {
            if(httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }

        return success;
    }
}
