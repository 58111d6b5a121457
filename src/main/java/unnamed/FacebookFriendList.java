/*
 * Mutable record for one friend list, holding its list id, an id, a name and its members.
 */
package unnamed;

import java.util.ArrayList;

import se.evsavia.cs.memorit.data.WebContact;

public final class FacebookFriendList {
    public String friendListId;
    public String id;
    public String name;
    public ArrayList<WebContact> members;
    FacebookFriendList(String friendListId, String id, String name) {
        this.friendListId = friendListId;
        this.id = id;
        this.name = name;
        // Members start as null and are filled in when the member lookup for this list id returns.
        this.members = null;
    }
}
