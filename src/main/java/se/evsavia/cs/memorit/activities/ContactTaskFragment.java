/*
 * Handles the contact part of a contact task inside AddEditTaskActivity. It takes the contact from
 * the stored ContactTask when a non-zero task_row_id argument is given, or else from the
 * picked-contact argument, then marks it valid and shows its name and picture in the host
 * activity. onUpdate replaces the contact with one returned by ContactPickerActivity. validate
 * checks that contact, save inserts a new ContactTask built from it, and edit rebuilds, updates
 * and reactivates the stored one.
 */
package se.evsavia.cs.memorit.activities;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.MemoritApp.TrackerName;
import se.evsavia.cs.memorit.baselayer.DbApi;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Contact.Source;
import se.evsavia.cs.memorit.data.ContactTask;
import se.evsavia.cs.memorit.data.Task;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memoritbase.R;

/**
 * Fragment containing functionality for handling
 * contact task data.
 *
 */
public class ContactTaskFragment extends TaskFragment implements
		IFragmentListener {

	private final static String TAG = ContactTaskFragment.class.getSimpleName();
	private WebContact contact;

	/**
	 * Static so the static setPicture can reach the host; it is assigned in onActivityCreated, so
	 * setPicture relies on a fragment having been created first.
	 */
	private static AddEditTaskActivity addEditActivity;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		addEditActivity = (AddEditTaskActivity) getActivity();

		MemoritApp app = (MemoritApp) addEditActivity.getApplication();
		Tracker tracker = app.getTracker(TrackerName.APP_TRACKER);
		tracker.setScreenName("Contact Task Screen");
		tracker.send(new HitBuilders.AppViewBuilder().build());
		
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			long task_row_id = arguments.getLong(
					"task_row_id", 0);
			// If a row id is given, we are in
			// the edit mode
			if (task_row_id != 0) {
				ContactTask task = (ContactTask) DbApi.getInstance(MemoritApp.getContext())
						.getTaskByRowId(task_row_id);
				// If the stored task has no contact, contact stays null and fetchContactDetails
				// below shows the failure snackbar.
				if (task != null && task.getContactForAlert() != null) {
					contact = task.getContactForAlert();
					contact.setValid(true);
					showContactDetails();
				}
			} else {
				contact = (WebContact) arguments
						.getParcelable(ContactPickerActivity.EXTRA_PICKED_CONTACT);
			}
			fetchContactDetails();
		}
	}

	@Override
	public void onUpdate(int requestCode, int resultCode, Intent data) {
		// If contact trigger page is updated
		// with a contact
		contact = (WebContact) data
				.getParcelableExtra(ContactPickerActivity.EXTRA_PICKED_CONTACT);
		fetchContactDetails();
	}

	private void fetchContactDetails() {
		if (contact != null) {
			contact.setValid(true);
			showContactDetails();
		} else {
			XLog.d(TAG, "No contact set");
			addEditActivity.showSnackbar(R.string.ADDEDIT_failed_to_fetch_contact_information);
		}
	}

	private void showContactDetails() {

		setPicture(contact, null);
		addEditActivity.setContactName(contact.getName());

	}

	@Override
	public String validate() {
		String message = "";
		// An empty string means valid; otherwise the message names the contact trigger because no
		// contact is set or it is not marked valid.
		if (contact == null || !contact.isValid()) {
			message += getString(R.string.ADDEDIT_contact_trigger);
		}
		return message;
	}

	@Override
	public Task edit(String description, long rowId) {
		Task task;
		// The task is rebuilt with the same row id; cleanUp runs before updateTask and
		// activateTask after it.
		task = new ContactTask(rowId, description, contact);

		task.cleanUp(MemoritApp.getContext());
		DbApi.getInstance(MemoritApp.getContext()).updateTask(task);
		task.activateTask(MemoritApp.getContext());

		return task;
	}

	@Override
	public Task save(String description) {
		ContactTask task = new ContactTask(0, description, contact);
		long result = DbApi.getInstance(MemoritApp.getContext()).addTask(task);
		// A negative result means nothing was stored, so null is returned.
		if (result < 0) {
			return null;
		}
		task.setRowId(result);
		ContactTask.verifyProximates(MemoritApp.getContext());

		return task;
	}

	/**
	 * Phonebook contacts use the contacts-provider URI built from the numeric id, so the id must
	 * parse as a long. Facebook contacts use their picture link, and other or null sources set
	 * nothing. A null imageView hands the image to the host activity; otherwise Picasso loads it
	 * into the view.
	 */
	public static void setPicture(WebContact contact, ImageView imageView) {
		if (contact != null) {
			Source source = contact.getSource();

			if (source != null && source.equals(Source.Phonebook)) {

				Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
						Long.parseLong(contact.getId()));

				if (imageView == null) {
					addEditActivity.setContactImage(uri.toString());
				} else {
					Picasso.with(addEditActivity).load(uri.toString())
							.into(imageView);
				}

			} else if (source != null && source.equals(Source.Facebook)) {

				if (imageView == null) {
					addEditActivity.setContactImage(contact.getPictureLink());
				} else {
					Picasso.with(addEditActivity)
							.load(contact.getPictureLink()).into(imageView);
				}

			}
		}
	}

}
