// Stand-in for the Facebook SDK 4.x AppInviteDialog (a sign-in service, not rebuilt): the invite is always available
// and is sent at once; the result is posted to the main Looper and delivered through the registered CallbackManager
// (onSuccess, or onError for content without an app link URL).
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {
    private static final String TAG = "AppInviteDialog";
    private static final String EXTRA_ERROR = "com.facebook.share.error";

    public static final class Result {
    }

    private volatile CallbackManagerImpl callbackManager;

    public AppInviteDialog(Activity activity) {
    }

    /**
     * Always true in this stub, unlike the SDK, which checks whether the invite dialog can be
     * shown on this device.
     */
    public static boolean canShow() {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Result> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl manager = (CallbackManagerImpl) callbackManager;
        manager.registerCallback(CallbackManagerImpl.APP_INVITE_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                } else if (data.hasExtra(EXTRA_ERROR)) {
                    callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
                } else {
                    callback.onSuccess(new Result());
                }
                return true;
            }
        });
        this.callbackManager = manager;
    }

    /**
     * Opens no dialog, unlike the SDK, which starts the invite screen. The outcome reaches the
     * callback only through a CallbackManager registered before this call, and is dropped if none
     * was.
     */
    public void show(AppInviteContent content) {
        final Intent data = new Intent();
        if (content.getApplinkUrl() == null) {
            data.putExtra(EXTRA_ERROR, "Must specify applinkUrl for an app invite");
        } else {
            Log.i(TAG, "App invite sent with link " + content.getApplinkUrl());
        }
        final CallbackManagerImpl target = callbackManager;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onActivityResult(CallbackManagerImpl.APP_INVITE_REQUEST_CODE, Activity.RESULT_OK, data);
                }
            }
        });
    }
}
