// Stand-in for Google Play services' Wearable DataEvent (not served for this build): one change of a data item, valid
// while its DataEventBuffer is open unless frozen.
package com.google.android.gms.wearable;

import com.google.android.gms.common.data.Freezable;

public final class DataEvent implements Freezable<DataEvent> {
    public static final int TYPE_CHANGED = 1;
    public static final int TYPE_DELETED = 2;

    private final int type;
    private final DataItem dataItem;
    private final DataEventBuffer buffer;

    DataEvent(int type, DataItem dataItem, DataEventBuffer buffer) {
        this.type = type;
        this.dataItem = dataItem;
        this.buffer = buffer;
    }

    public int getType() {
        return type;
    }

    public DataItem getDataItem() {
        return dataItem;
    }

    @Override
    public DataEvent freeze() {
        return new DataEvent(type, dataItem, null);
    }

    @Override
    public boolean isDataValid() {
        return buffer == null || !buffer.isClosed();
    }

    @Override
    public String toString() {
        return "DataEvent{type=" + (type == TYPE_CHANGED ? "changed" : "deleted") + ", item=" + dataItem + "}";
    }
}
