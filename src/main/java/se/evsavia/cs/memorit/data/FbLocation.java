/*
 * Holds a location reference parsed from JSON by Gson, with a page id and a name, and gives it
 * value equality over both.
 */
package se.evsavia.cs.memorit.data;

import com.google.gson.annotations.SerializedName;

public class FbLocation {
    /**
     * Gson maps the JSON keys "id" and "name" onto these fields, so the fields can be renamed
     * freely but changing the annotation values changes which keys are parsed.
     */
    @SerializedName("id")
    private String mPageId;
    @SerializedName("name")
    private String mName;

    public final String getName() {
        return mName;
    }

    public final void setName(final String name) {
        this.mName = name;
    }

    public final String getPageId() {
        return mPageId;
    }

    public final void setPageId(final String pageId) {
        this.mPageId = pageId;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields hash as 0 and equals treats two nulls as matching, so partly filled
        // locations still compare and hash consistently.
        result = prime * result + ((mName == null) ? 0 : mName.hashCode());
        result = prime * result + ((mPageId == null) ? 0 : mPageId.hashCode());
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
        if (!(obj instanceof FbLocation)) {
            return false;
        }
        final FbLocation other = (FbLocation) obj;
        if (mName == null) {
            if (other.mName != null) {
                return false;
            }
        } else if (!mName.equals(other.mName)) {
            return false;
        }
        if (mPageId == null) {
            if (other.mPageId != null) {
                return false;
            }
        } else if (!mPageId.equals(other.mPageId)) {
            return false;
        }
        return true;
    }
}
