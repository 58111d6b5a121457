package se.evsavia.cs.memorit.util;

import android.app.Activity;
import android.app.Service;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * A Handler that passes its messages on only while its owner (an activity, a fragment or a
 * service) is still alive, so that late replies of background work do not touch a dead screen.
 */
public abstract class MemoritHandler extends Handler {

    private final WeakReference<Object> owner;

    public MemoritHandler(Activity activity) {
        owner = new WeakReference<Object>(activity);
    }

    public MemoritHandler(Fragment fragment) {
        owner = new WeakReference<Object>(fragment);
    }

    public MemoritHandler(Service service) {
        owner = new WeakReference<Object>(service);
    }

    @Override
    public final void handleMessage(Message msg) {
        Object o = owner.get();
        if (o == null
                || (o instanceof Activity && ((Activity) o).isFinishing())
                || (o instanceof Fragment && ((Fragment) o).getActivity() == null)) {
            return;
        }
        handleMemoritMessage(msg);
    }

    public abstract void handleMemoritMessage(Message msg);
}
