/*
 * Lets the user pick Facebook friends from a list in an alert dialog, leaving out the contact
 * already chosen for a contact task's alert. onCreateDialog inflates the layout and keeps the
 * list, progress bar and empty-state text. onActivityCreated then shows progress, starts the
 * friends request with this fragment as callback and installs the adapter. onCompleted turns the
 * JSON result into a sorted list of users and passes it to a runnable on the UI thread. The click,
 * button and show handlers reach the adapter, list, button and selection listener through the
 * static accessors.
 */
package se.evsavia.cs.memorit.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.MemoritUtils;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.GraphUser;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memoritbase.R;

import unnamed.FriendListAdapter;
import unnamed.FriendPickerCancelListener;
import unnamed.FriendPickerItemClickListener;
import unnamed.FriendPickerPositiveListener;
import unnamed.FriendPickerShowListener;
import unnamed.FriendNameComparator;
import unnamed.FriendLoadRunnable;

public class MemoritFriendPickerDialog extends DialogFragment implements GraphRequest.GraphJSONArrayCallback {

	private static final String TAG = MemoritFriendPickerDialog.class.getSimpleName();

	private ListView listView;
	private ProgressBar progressBar;
	private TextView emptyView;
	/**
	 * Stays null until setButton supplies it; nothing in this class assigns it otherwise.
	 */
	private Button button;

	private FriendListAdapter adapter;
	private OnUsersSelectedListener onUsersSelectedListener;

	/**
	 * Read only in onCompleted, so it has to be set before the friends request completes for the
	 * exclusion to apply.
	 */
	private Task selectedTask;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onCreateDialog has already run, so the progress bar and list exist when this is called.
		showProgress();
		FacebookHelper.getFacebookMyFriendsInfo(this);
		adapter = new FriendListAdapter(getActivity());
		listView.setAdapter(adapter);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		@SuppressLint("InflateParams") View view = View.inflate(getActivity(), R.layout.dialog_memorit_friend_picker, null);


		progressBar = (ProgressBar) view.findViewById(R.id.progress);
		emptyView = (TextView) view.findViewById(R.id.tv_empty);
		listView = (ListView) view.findViewById(R.id.lv_memorit_friends);
		// Being offline only changes the empty-view text. The friends request is still made in
		// onActivityCreated.
		if (!MemoritUtils.isOnline())
			emptyView.setText(R.string.GMS_CONNECTION_ERROR_network);
		listView.setOnItemClickListener(new FriendPickerItemClickListener(this));

		builder.setNegativeButton(R.string.cancel, new FriendPickerCancelListener(this));
		builder.setPositiveButton(R.string.ok, new FriendPickerPositiveListener(this));

		builder.setView(view);

		Dialog dialog = builder.create();

		dialog.setOnShowListener(new FriendPickerShowListener(this));
		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Width wraps the content and height is fixed to the dimension. This is reapplied on every
		// resume, when the dialog and its window exist.
		final int height = getResources().getDimensionPixelSize(R.dimen.dialog_height);

		final Window window = getDialog().getWindow();
		window.setLayout(WRAP_CONTENT, height);
	}

	@Override
	public void onCompleted(JSONArray jsonArray, GraphResponse response) {
		// A null array counts as a failed load: progress is hidden and the empty view takes the
		// list's place.
		if (jsonArray != null) {
			final String excludeForAlert;
			// type 3 is a contact task
			if (selectedTask != null && selectedTask.getType() == ConstValues.CONTACT_TASK)
				excludeForAlert = ((ContactTask) selectedTask).getContactForAlert().getId();
			else
				excludeForAlert = null;
			final ArrayList<GraphUser> friends = new ArrayList<>();
			JSONObject json;
			for (int i = 0; i < jsonArray.length(); i++) {
				try {
					json = jsonArray.getJSONObject(i);
					// Example: if the alert contact's id is "42", the entry with id "42" is
					// skipped and all others are kept. Without a contact task, every entry is
					// kept.
					if (excludeForAlert == null || !excludeForAlert.equals(json.optString("id")))
						friends.add(new GraphUser(
								json.optString("id"),
								json.optString("name"),
								json.getJSONObject("picture").getJSONObject("data").optString("url")));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			XLog.v(TAG, String.format("Facebook friends: %s", friends.toString()));

			final Activity activity = getActivity();
			// Sorting runs before the attachment check. If the fragment has no activity or is no
			// longer added, the sorted list is dropped and nothing is shown.
			Collections.sort(friends, new FriendNameComparator(this));
			if (activity != null && this.isAdded()) {
				activity.runOnUiThread(new FriendLoadRunnable(this, friends));
			}
		} else {
			dismissProgress();
			if (listView != null) {
				listView.setVisibility(View.GONE);
			}
			if (emptyView != null)
				emptyView.setVisibility(View.VISIBLE);
		}
	}

	public void setOnUsersSelectedListener(OnUsersSelectedListener onUsersSelectedListener) {
		this.onUsersSelectedListener = onUsersSelectedListener;
	}

	public void showProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only switches visibility: a null or empty list shows the empty view, and anything else shows
	 * the list. The adapter's contents are not touched here.
	 */
	public void updateContent(List<GraphUser> friends) {
		if (friends == null || friends.isEmpty()) {
			if (listView != null) {
				listView.setVisibility(View.GONE);
			}
			if (emptyView != null) {
				emptyView.setVisibility(View.VISIBLE);
			}

		} else {
			if (listView != null) {
				listView.setVisibility(View.VISIBLE);
			}
			if (emptyView != null) {
				emptyView.setVisibility(View.GONE);
			}
		}
	}

	public void dismissProgress() {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	/*
	 * the contact chosen for the alert of a contact task is left out of the friend list
	 */
	public void setSelectedTask(Task selectedTask) {
		this.selectedTask = selectedTask;
	}

	public static String getLogTag() {
		return TAG;
	}

	/**
	 * These static accessors give the handler classes, which live in another package, access to
	 * this dialog's private state.
	 */
	public static FriendListAdapter getAdapter(MemoritFriendPickerDialog dialog) {
		return dialog.adapter;
	}

	public static ListView getListView(MemoritFriendPickerDialog dialog) {
		return dialog.listView;
	}

	public static Button getButton(MemoritFriendPickerDialog dialog) {
		return dialog.button;
	}

	public static void setButton(MemoritFriendPickerDialog dialog, Button button) {
		dialog.button = button;
	}

	public static OnUsersSelectedListener getOnUsersSelectedListener(MemoritFriendPickerDialog dialog) {
		return dialog.onUsersSelectedListener;
	}

	public interface OnUsersSelectedListener {
		void onUsersSelected(List<GraphUser> checkedFriends);
	}
}
