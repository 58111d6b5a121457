// Stand-in for Google Play services' Wearable MessageEvent (not served for this build): a message handed to
// WearableListenerService.onMessageReceived.
package com.google.android.gms.wearable;

public final class MessageEvent {
    private final int requestId;
    private final String path;
    private final byte[] data;
    private final String sourceNodeId;

    MessageEvent(int requestId, String path, byte[] data, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.data = data;
        this.sourceNodeId = sourceNodeId;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }

    public String getSourceNodeId() {
        return sourceNodeId;
    }

    @Override
    public String toString() {
        return "MessageEvent{requestId=" + requestId + ", path=" + path + ", from=" + sourceNodeId + "}";
    }
}
