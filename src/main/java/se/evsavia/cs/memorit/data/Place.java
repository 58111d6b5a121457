/*
 * Plain data holder for a point of interest: coordinates kept as strings, a name, a numeric id, an
 * origin with its source-side id, and address text. Nothing is parsed or checked, and values are
 * stored as given. toString prints name, id, source and source id, with empty text for nulls, and
 * leaves out the coordinates and address.
 */
package se.evsavia.cs.memorit.data;

public class Place {
    /**
     * Where a place came from; paired with mSourceId, the id in that source.
     */
    public enum Source {
        UserInput, ContextEngine, Facebook
    }
    /**
     * Kept as text and never converted to numbers here.
     */
    private String mLatitude;
    private String mLongitude;
    private String mNameOfPoi;
    private long mPoiId;
    private String mSourceId;
    private Source mSource;
    private String mAddress;

    public Place() {
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getAddress() {
        return mAddress;
    }
    
    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }

    /**
     * Leaves the address null.
     */
    public Place(long poiId, String nameOfPoi, Source source, String sourceId,
            String latituide, String longitude) {
        this.mPoiId = poiId;
        this.mLatitude = latituide;
        this.mLongitude = longitude;
        this.mNameOfPoi = nameOfPoi;
        this.mSourceId = sourceId;
        this.mSource = source;
    }

    /**
     * Leaves the name, source, source id and address null.
     */
    public Place(long poiId, String lat, String lon) {
        this.mPoiId = poiId;
        this.mLatitude = lat;
        this.mLongitude = lon;
    }

    /**
     * @return the poiId
     */
    public long getPoiId() {
        return mPoiId;
    }

    /**
     * @param poiId
     *            the poiId to set
     */
    public void setPoiId(long poiId) {
        this.mPoiId = poiId;
    }

    /**
     * @return the nameOfPoi
     */
    public String getNameOfPoi() {
        return mNameOfPoi;
    }

    /**
     * @param nameOfPoi
     *            the nameOfPoi to set
     */
    public void setNameOfPoi(String nameOfPoi) {
        this.mNameOfPoi = nameOfPoi;
    }

    /**
     * @return the sourceId
     */
    public String getSourceId() {
        return mSourceId;
    }

    /**
     * @param sourceId
     *            the sourceId to set
     */
    public void setSourceId(String sourceId) {
        this.mSourceId = sourceId;
    }

    /**
     * @return the source
     */
    public Source getSource() {
        return mSource;
    }

    /**
     * @param source
     *            the source to set
     */
    public void setSource(Source source) {
        this.mSource = source;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        // Null fields print as empty text, so a coordinate-only place prints "Name: , PoiId: 7,
        // Source: , SourceId: " for id 7.
        buff.append("Name: ")
                .append(mNameOfPoi == null ? "" : mNameOfPoi)
                .append(", PoiId: ")
                .append(mPoiId)
                .append(", Source: ")
                .append(mSource == null ? "" : mSource.name())
                .append(", SourceId: ")
                .append(mSourceId == null ? "" : mSourceId);

        return buff.toString();
    }
}
