// Stand-in for the Google Play services API client (not served for this build): connect() succeeds and reports onConnected to the registered callbacks on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<Api>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /**
         * Builds even when no API was added, unlike Play services, where build() throws
         * IllegalArgumentException unless addApi() was called at least once.
         */
        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(context, apis);
            client.connectionCallbacks.addAll(callbacks);
            client.failedListeners.addAll(failedListeners);
            return client;
        }
    }

    private final Context context;
    private final List<Api> apis;
    private final List<ConnectionCallbacks> connectionCallbacks = new CopyOnWriteArrayList<ConnectionCallbacks>();
    private final List<OnConnectionFailedListener> failedListeners =
            new CopyOnWriteArrayList<OnConnectionFailedListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;
    private volatile boolean connecting;

    private GoogleApiClient(Context context, List<Api> apis) {
        this.context = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apis = new ArrayList<Api>(apis);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Always succeeds here, unlike Play services, where a connection can fail. No
     * OnConnectionFailedListener is ever called, and onConnectionSuspended never fires, not even
     * on disconnect().
     */
    public synchronized void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (GoogleApiClient.this) {
                    if (!connecting) {
                        return; // disconnected before the connection was made
                    }
                    connecting = false;
                    connected = true;
                }
                for (ConnectionCallbacks callback : connectionCallbacks) {
                    callback.onConnected(null);
                }
            }
        });
    }

    public synchronized void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /** A callback registered while already connected hears onConnected right away (on the main looper). */
    public void registerConnectionCallbacks(final ConnectionCallbacks listener) {
        if (connectionCallbacks.contains(listener)) {
            return;
        }
        connectionCallbacks.add(listener);
        if (connected) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (connected && connectionCallbacks.contains(listener)) {
                        listener.onConnected(null);
                    }
                }
            });
        }
    }

    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
        return connectionCallbacks.contains(listener);
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
        connectionCallbacks.remove(listener);
    }

    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        if (!failedListeners.contains(listener)) {
            failedListeners.add(listener);
        }
    }

    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return failedListeners.contains(listener);
    }

    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        failedListeners.remove(listener);
    }

    @Override
    public String toString() {
        return "GoogleApiClient{apis=" + apis + ", connected=" + connected + ", connecting=" + connecting + "}";
    }
}
