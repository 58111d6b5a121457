/*
 * Represents a named place with a numeric id and latitude/longitude coordinates, compared and
 * hashed by value over all four fields.
 */
package se.evsavia.cs.memorit.data;

public class FavoritePlace {

    /**
     * No field is final and every field has a setter, so changing a place held in a hash-based
     * collection changes its hash.
     */
    private long mId;
    private String mName;
    private double mLat;
    private double mLng;

    public FavoritePlace() {
    }

    public FavoritePlace(final long id, final String name, final double lat, final double lng) {
        this.mId = id;
        this.mName = name;
        this.mLat = lat;
        this.mLng = lng;
    }

    public final long getId() {
        return mId;
    }

    public final void setId(final long id) {
        this.mId = id;
    }

    public final String getName() {
        return mName;
    }

    public final void setName(final String name) {
        this.mName = name;
    }

    public final double getLat() {
        return mLat;
    }

    public final void setLat(final double lat) {
        this.mLat = lat;
    }

    public final double getLng() {
        return mLng;
    }

    public final void setLng(final double lng) {
        this.mLng = lng;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves; for example, id
        // 4294967297 (2^32 + 1) becomes 2^32 after the XOR and 0 after the cast.
        result = prime * result + (int) (mId ^ (mId >>> 32));
        long temp;
        // Coordinates are hashed by bit pattern, matching how equals compares them.
        temp = Double.doubleToLongBits(mLat);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLng);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + ((mName == null) ? 0 : mName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FavoritePlace)) {
            return false;
        }
        final FavoritePlace other = (FavoritePlace) obj;
        if (mId != other.mId) {
            return false;
        }
        // Comparing bit patterns makes NaN equal to NaN and tells 0.0 and -0.0 apart, unlike ==.
        if (Double.doubleToLongBits(mLat) != Double.doubleToLongBits(other.mLat)) {
            return false;
        }
        if (Double.doubleToLongBits(mLng) != Double.doubleToLongBits(other.mLng)) {
            return false;
        }
        if (mName == null) {
            if (other.mName != null) {
                return false;
            }
        } else if (!mName.equals(other.mName)) {
            return false;
        }
        return true;
    }
}
