// Stand-in for Google Play services' Wearable Capability API (not served for this build): the local node has the
// capabilities listed in the app's string-array resource "android_wear_capabilities" (res/values/wear.xml), and is
// found only while Wearable.isConnected().
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CapabilityApi {

    public static final class GetCapabilityResult implements Result {
        private final Status status;
        private final CapabilityInfo capability;

        GetCapabilityResult(Status status, CapabilityInfo capability) {
            this.status = status;
            this.capability = capability;
        }

        public Status getStatus() {
            return status;
        }

        public CapabilityInfo getCapability() {
            return capability;
        }
    }

    CapabilityApi() {
    }

    /** nodeFilter 1 (reachable nodes) is the one the app asks for; the one local node is reachable while connected. */
    public PendingResult<GetCapabilityResult> getCapability(GoogleApiClient client, String capability, int nodeFilter) {
        Set<Node> nodes = new HashSet<Node>();
        if (Wearable.isConnected() && advertised(client.getContext(), capability)) {
            nodes.add(Wearable.LOCAL_NODE);
        }
        return new PendingResult<GetCapabilityResult>(
                new GetCapabilityResult(Status.SUCCESS, new CapabilityInfo(nodes)));
    }

    private static boolean advertised(Context context, String capability) {
        int id = context.getResources().getIdentifier("android_wear_capabilities", "array", context.getPackageName());
        return id != 0 && Arrays.asList(context.getResources().getStringArray(id)).contains(capability);
    }
}
