package se.evsavia.cs.memorit.data;

/**
 * A Facebook user as the Graph API lists it: id, name and picture address.
 */
public class GraphUser {
    private final String mId;
    private final String mName;
    private final String mPictureUrl;

    public GraphUser(final String id, final String name, final String pictureUrl) {
        this.mId = id;
        this.mName = name;
        this.mPictureUrl = pictureUrl;
    }

    public final String getId() {
        return mId;
    }

    public final String getName() {
        return mName;
    }

    public final String getPictureUrl() {
        return mPictureUrl;
    }

    @Override
    public String toString() {
        return "GraphUser [id=" + mId + ", name=" + mName + "]";
    }
}
