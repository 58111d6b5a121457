package se.evsavia.cs.proximates.model.contact;

/**
 * A contact of the phone's user from one source; WhoownsdUtils.createFromContact turns it into
 * the web ids the registry knows.
 */
public abstract class Contact {

    private final String id;
    private final String name;

    protected Contact(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [id=" + id + ", name=" + name + "]";
    }
}
