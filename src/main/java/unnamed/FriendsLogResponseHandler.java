/*
 * Drives a chain of Facebook requests for the friends log service, one message at a time. A
 * successful profile response yields the user id and triggers the friends request. The friends
 * response is sorted into the service's friends list and triggers the friend-lists request. The
 * member lookups then run one friend list at a time: each response fills that list's members and
 * requests the next, until the pending queue is empty and the contacts are broadcast. All state
 * lives in the service and is reached through its static accessors, and each request is given the
 * service's handler for its reply, so the steps run strictly in that order. Errors are logged,
 * with a toast for an IOException, and no further request follows them.
 */
package unnamed;

import android.app.Service;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.FacebookException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.services.FBFriendsLogIntentService;
import se.evsavia.cs.memorit.util.MemoritHandler;

public final class FriendsLogResponseHandler extends MemoritHandler {
    public FriendsLogResponseHandler(FBFriendsLogIntentService service, Service context) {
        super(context);
        this.service = service;
    }

    public final void handleMemoritMessage(Message msg) {
        switch (msg.what) {
            case FacebookHelper.RECEIVE_ME_INFO_SUCCESS:
                // A non-String payload is ignored, so the chain stops here without logging.
                if (msg.obj instanceof String) {
                    XLog.d(FBFriendsLogIntentService.getLogTag(), "Got OK response from Facebook call: " + msg.obj);
                    FBFriendsLogIntentService.setUserFbId(this.service, FacebookHelper.parseUserIdFromMeResponse((String) msg.obj));
                    // A null or empty id stops the chain; the friends request is sent only with a
                    // usable id.
                    if (!TextUtils.isEmpty(FBFriendsLogIntentService.getUserFbId(this.service))) {
                        FacebookHelper.getFacebookMyFriendsInfo(FBFriendsLogIntentService.getHandler(this.service));
                    }
                }

                break;
            case FacebookHelper.RECEIVE_AUTH_ERROR:
                // Auth errors are dropped without logging, and nothing further is requested.
                break;
            case FacebookHelper.RECEIVE_FB_INFO_ERROR:

                //Log failures and show a Toast on IOException
                if (msg.obj instanceof IOException) {
                    IOException ioe = (IOException) msg.obj;
                    XLog.w(FBFriendsLogIntentService.getLogTag(), "Facebook call failed. IOException: " + ioe.getLocalizedMessage());
                    Toast.makeText(this.service.getApplicationContext(), "Failed to get account information. Please check your Internet connection!", Toast.LENGTH_SHORT).show();
                } else if (msg.obj instanceof FacebookException) {
                    FacebookException fe = (FacebookException) msg.obj;
                    XLog.w(FBFriendsLogIntentService.getLogTag(), "Facebook call failed. FacebookError: " + fe.getMessage());
                } else if (msg.obj instanceof String) {
                    // A String payload carries the error text; a payload of any other type is not
                    // logged.
                    XLog.w(FBFriendsLogIntentService.getLogTag(), "Facebook call failed. FacebookError: " + (String) msg.obj);
                }
                break;

            case FacebookHelper.RECEIVE_MY_FRIENDS_INFO_SUCCESS:
                if (msg.obj instanceof ArrayList<?>) {

                    ArrayList friendsInfos = (ArrayList) msg.obj;
                    XLog.d(FBFriendsLogIntentService.getLogTag(), "Got OK response from Facebook friends call");

                    // A fresh list replaces any earlier result, so a repeated response does not
                    // duplicate friends.
                    FBFriendsLogIntentService.setFriends(this.service, new ArrayList());
                    FBFriendsLogIntentService.getFriends(this.service).addAll(friendsInfos);
                    // Sorting uses the elements' own compareTo, so every payload element must be
                    // Comparable with the others, or the sort throws ClassCastException.
                    Collections.sort(FBFriendsLogIntentService.getFriends(this.service));

                    FacebookHelper.getFacebookMyFriendLists(FBFriendsLogIntentService.getHandler(this.service));
                }
                break;
            case FacebookHelper.RECEIVE_MY_FRIENDLISTS_SUCCESS:
                if (msg.obj instanceof ArrayList<?>) {

                    // Each entry is a String array with the list id at index 0, an id at index 1
                    // and a name at index 2.
                    ArrayList<String[]> list = (ArrayList<String[]>) msg.obj;
                    XLog.d(FBFriendsLogIntentService.getLogTag(), "Got OK response from Facebook my friendlists call");

                    // The pending queue is reset to this response's lists, and entries are taken
                    // off its front one at a time.
                    FBFriendsLogIntentService.setFriendFields(this.service, new ArrayList<String[]>());
                    FBFriendsLogIntentService.getFriendFields(this.service).addAll(list);

                    // Only the first list is started here; the rest wait in the queue and are
                    // requested one per members response. With an empty result, nothing further is
                    // requested here.
                    if (!FBFriendsLogIntentService.getFriendFields(this.service).isEmpty()) {
                        String[] info = (String[]) FBFriendsLogIntentService.getFriendFields(this.service).get(0);
                        String flId = info[0];

                        // The record is added before its members are requested, so the members
                        // response can find it by list id.
                        FBFriendsLogIntentService.getFriendLists(this.service).add(new FacebookFriendList(flId, info[1], info[2]));
                        // Removing the head makes get(0) the next list to request.
                        FBFriendsLogIntentService.getFriendFields(this.service).remove(0);

                        FacebookHelper.getFacebookMembersOfFriendList(flId, FBFriendsLogIntentService.getHandler(this.service));
                    }

                }
                break;
            case FacebookHelper.RECEIVE_FRIENDLIST_MEMBERS_SUCCESS:
                if (msg.obj instanceof ArrayList<?>) {
                    // Each entry holds the list id at index 0, the member id at index 1 and the
                    // member name at index 2.
                    final ArrayList<String[]> fl_members = (ArrayList<String[]>) msg.obj;
                    XLog.d(FBFriendsLogIntentService.getLogTag(), "Got OK response from Facebook friendlist members call");

                    // An empty member response leaves that list's members null but still moves on
                    // to the next queued list.
                    if (!fl_members.isEmpty()) {
                        // The list id is read from the first entry only, and all entries are
                        // treated as belonging to that list.
                        String flId = fl_members.get(0)[0];
                        ArrayList<WebContact> friendList = new ArrayList<WebContact>();
                        // Each entry becomes one WebContact; for example, entries [L, 1, A] and
                        // [L, 2, B] give list L two members.
                        for (String[] member : fl_members) {
                            WebContact webContact = new WebContact();
                            webContact.setId(member[1]);
                            webContact.setName(member[2]);
                            friendList.add(webContact);
                        }

                        if (!FBFriendsLogIntentService.getFriendLists(this.service).isEmpty()) {
                            final int N = FBFriendsLogIntentService.getFriendLists(this.service).size();
                            // Every record whose list id matches gets the same members list; if no
                            // record matches, the members are dropped.
                            for (int i = 0; i < N; i++) {
                                FacebookFriendList fl = (FacebookFriendList) FBFriendsLogIntentService.getFriendLists(this.service).get(i);
                                if (fl.friendListId.equals(flId)) {
                                    fl.members = friendList;
                                }
                            }
                        }
                    }

                    // Same hand-off as the friend-lists step: start the next queued list or, once
                    // the queue is empty, broadcast the collected contacts, which ends the chain.
                    if (!FBFriendsLogIntentService.getFriendFields(this.service).isEmpty()) {
                        String[] info = (String[]) FBFriendsLogIntentService.getFriendFields(this.service).get(0);
                        String flId = info[0];

                        FBFriendsLogIntentService.getFriendLists(this.service).add(new FacebookFriendList(flId, info[1], info[2]));
                        FBFriendsLogIntentService.getFriendFields(this.service).remove(0);

                        FacebookHelper.getFacebookMembersOfFriendList(flId, FBFriendsLogIntentService.getHandler(this.service));
                    } else {
                        //start broadcasting friendslists
                        FBFriendsLogIntentService.broadcastFacebookContacts(this.service);
                    }

                }
                break;

            default:
                // Unknown message codes are only logged.
                XLog.d(FBFriendsLogIntentService.getLogTag(), "invalid!");
                break;
        }

    }


    /**
     * The service owns all the shared state that this handler reads and writes; the handler keeps
     * none of its own.
     */
    final FBFriendsLogIntentService service;


}
