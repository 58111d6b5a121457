package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.fragment.StepFacebookFragment;

/**
 * Error and cancel end in the same failure handling; only the log level differs.
 */
public final class StepFacebookLoginCallback implements FacebookCallback {

    final StepFacebookFragment fragment;

    public StepFacebookLoginCallback(StepFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object loginResult) {
        // Success handling runs before the view is refreshed.
        StepFacebookFragment.handleLoginSuccess(fragment);
        fragment.updateView();
    }

    @Override
    public final void onError(FacebookException error) {
        XLog.e(StepFacebookFragment.getLogTag(),  "FacebookError: " + error.toString());
        StepFacebookFragment.handleLoginFailure(fragment);
    }

    @Override
    public final void onCancel() {
        XLog.d(StepFacebookFragment.getLogTag(), "Cancel");
        StepFacebookFragment.handleLoginFailure(fragment);
    }
}
