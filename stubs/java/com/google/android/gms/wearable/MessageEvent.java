// Stand-in for Google Play services' Wearable MessageEvent (not served for this build): a message handed to
// WearableListenerService.onMessageReceived.
package com.google.android.gms.wearable;

public final class MessageEvent {
    private final int requestId;
    private final String path;
    private final String sourceNodeId;

    MessageEvent(int requestId, String path, String sourceNodeId) {
        this.requestId = requestId;
        this.path = path;
        this.sourceNodeId = sourceNodeId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "MessageEvent{requestId=" + requestId + ", path=" + path + ", from=" + sourceNodeId + "}";
    }
}
