// Stand-in for Google Play services' Wearable Node (not served for this build): a device of the data layer.
package com.google.android.gms.wearable;

public final class Node {
    private final String id;

    Node(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
