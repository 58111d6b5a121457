package se.evsavia.cs.proximates.model.contact;

/**
 * A contact of the phone's user from one source; WhoownsdUtils.createFromContact turns it into
 * the web ids the registry knows.
 */
public abstract class Contact {

    private final String id;

    protected Contact(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
