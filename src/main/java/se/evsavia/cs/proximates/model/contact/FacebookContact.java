package se.evsavia.cs.proximates.model.contact;

/**
 * A Facebook friend: id is the Facebook user id, from which the "fb:" web ids are built.
 */
public class FacebookContact extends Contact {

    public FacebookContact(String id) {
        super(id);
    }
}
