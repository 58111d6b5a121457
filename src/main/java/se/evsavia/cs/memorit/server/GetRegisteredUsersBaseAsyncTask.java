/*
 * Finds, off the main thread, which users in a given list of Graph users are registered with the
 * back end, and returns those users sorted with GraphUserNameComparator. The constructor keeps the
 * list and only a weak reference to the context. doInBackground maps each user's web id, built by
 * WhoownsdUtils, to that user, and asks MemoritAPI.getRegisteredUsers for the ids the server
 * knows. It then turns those ids back into users. A cleared context or a null or empty list
 * returns the empty list without a request.
 */
package se.evsavia.cs.memorit.server;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.proximates.WhoownsdUtils;

import unnamed.GraphUserNameComparator;

public class GetRegisteredUsersBaseAsyncTask extends AsyncTask<Void, Void, List<GraphUser>> {

    private static final String logTag = GetRegisteredUsersBaseAsyncTask.class.getSimpleName();

    private WeakReference<Context> contextReference;
    private final List<GraphUser> users;

    public GetRegisteredUsersBaseAsyncTask(Context context, List<GraphUser> users) {

        this.users = users;
        this.contextReference = new WeakReference<>(context);
    }

    @Override
    protected List<GraphUser> doInBackground(Void... params) {
        List<GraphUser> registeredUsers = Collections.emptyList();
        if(contextReference.get() != null && users != null && !users.isEmpty()) {
            Map<String, GraphUser> facebookIdMap = new HashMap<>();

            try {
                for(GraphUser aUser : users) {
                    // If two users produce the same web id, they share one map entry and the later
                    // user wins.
                    facebookIdMap.put(WhoownsdUtils.buildFbWebId(aUser.getId()), aUser);
                }

                Set<String> registeredUserIds = MemoritAPI.getRegisteredUsers(facebookIdMap.keySet());
                if(registeredUserIds != null && !registeredUserIds.isEmpty()) {
                    registeredUsers = new ArrayList<>(registeredUserIds.size());
                    for(String id : registeredUserIds) {
                        registeredUsers.add(facebookIdMap.get(id));
                    }
                }
                Collections.sort(registeredUsers, new GraphUserNameComparator(this));

            } catch (Exception e) {
                // Any exception is logged and leaves registeredUsers as last assigned, so a
                // failure before the server reply still returns the empty list.
                XLog.w(logTag, e.getMessage());
            }
        }

        return registeredUsers;
    }
}
