// Stand-in for Google Play services' Wearable DataEventBuffer (not served for this build): the data events handed to
// WearableListenerService.onDataChanged.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataEventBuffer implements Iterable<DataEvent> {
    private final List<DataEvent> events = new ArrayList<DataEvent>();
    private boolean closed;

    DataEventBuffer(int type, DataItem item) {
        events.add(new DataEvent(type, item));
    }

    @Override
    public Iterator<DataEvent> iterator() {
        return events.iterator();
    }

    public void close() {
        closed = true;
    }

    @Override
    public String toString() {
        return "DataEventBuffer{" + events + (closed ? ", closed" : "") + "}";
    }
}
