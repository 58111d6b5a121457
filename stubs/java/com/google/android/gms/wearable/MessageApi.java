// Stand-in for Google Play services' Wearable Message API (not served for this build): a message to the local node is
// delivered as onMessageReceived to the app's WearableListenerServices; any other node, or no connection, fails.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicInteger;

public class MessageApi {
    /** Status code of a send to a node that is not in reach. */
    static final int TARGET_NODE_NOT_CONNECTED = 4000;

    public static final class SendMessageResult implements Result {
        private final Status status;

        SendMessageResult(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }

    private final AtomicInteger lastRequestId = new AtomicInteger();

    MessageApi() {
    }

    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        if (!Wearable.isConnected() || !Wearable.LOCAL_NODE.getId().equals(nodeId)) {
            return new PendingResult<SendMessageResult>(
                    new SendMessageResult(new Status(TARGET_NODE_NOT_CONNECTED)));
        }
        int requestId = lastRequestId.incrementAndGet();
        final MessageEvent event = new MessageEvent(requestId, path, Wearable.LOCAL_NODE.getId());
        Wearable.deliver(client.getContext(), new Wearable.Delivery() {
            @Override
            public void deliverTo(WearableListenerService service) {
                service.onMessageReceived(event);
            }
        });
        return new PendingResult<SendMessageResult>(new SendMessageResult(Status.SUCCESS));
    }
}
