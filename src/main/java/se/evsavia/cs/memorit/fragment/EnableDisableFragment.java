package se.evsavia.cs.memorit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.evsavia.cs.memorit.R;

import unnamed.DisableClickListener;
import unnamed.EnableClickListener;
import unnamed.WearMessageResultCallback;

/**
 * Second page of a task row on the watch: one button that disables an enabled task or enables a
 * disabled one. The arguments "_id" and "taskEnabled" are set by MainAdapter.
 */
public class EnableDisableFragment extends Fragment {

    /**
     * Shows the confirmation once the enable or disable message has been sent.
     */
    private WearMessageResultCallback resultCallback = new WearMessageResultCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_disable, container, false);
        View enableView = view.findViewById(R.id.enable);
        View disableView = view.findViewById(R.id.disable);

        // Only the action that changes the task's current state is shown.
        if (getArguments().getBoolean("taskEnabled")) {
            enableView.setVisibility(View.GONE);
            disableView.setVisibility(View.VISIBLE);
            disableView.setOnClickListener(new DisableClickListener(this));
        } else {
            disableView.setVisibility(View.GONE);
            enableView.setVisibility(View.VISIBLE);
            enableView.setOnClickListener(new EnableClickListener(this));
        }
        return view;
    }

    public static WearMessageResultCallback getResultCallback(EnableDisableFragment fragment) {
        return fragment.resultCallback;
    }
}
