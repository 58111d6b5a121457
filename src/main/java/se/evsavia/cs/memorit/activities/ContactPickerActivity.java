/*
 * Lets the user pick a contact to build a contact task from, or invite a contact by SMS or by a
 * Facebook app invite. onCreate starts the device loader (id 0) and binds a ContactAdapter to the
 * list. Listener and callback classes outside this class feed that adapter through the static
 * accessors at the bottom, which also expose the private device list, progress counter, layout and
 * picked contact. A click merges an aggregation's web ids and mac ids into one WebContact and
 * routes it one of three ways. With no web id an error dialog is shown; with web ids but no mac
 * ids a device lookup runs; otherwise the contact goes back to the caller or on to
 * AddEditTaskActivity.
 */
package se.evsavia.cs.memorit.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.CallbackManager;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import se.evsavia.cs.memorit.ConstValues;
import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.MemoritApp.TrackerName;
import se.evsavia.cs.memorit.baselayer.ContactAdapter;
import se.evsavia.cs.memorit.baselayer.FacebookHelper;
import se.evsavia.cs.memorit.baselayer.SharedPrefs;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.Contact.Source;
import se.evsavia.cs.memorit.data.ContactAggregation;
import se.evsavia.cs.memorit.data.ContactToPick;
import se.evsavia.cs.memorit.data.PhoneNumber;
import se.evsavia.cs.memorit.data.WebContact;
import se.evsavia.cs.memorit.loggers.LoggingUtils;
import se.evsavia.cs.memorit.util.AppUtil;
import se.evsavia.cs.memorit.widget.FragmentAlertDialog;
import se.evsavia.cs.memoritbase.R;
import se.evsavia.cs.proximates.RequestThreadPool;
import se.evsavia.cs.proximates.WhoownsdRequest;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.model.Device;

import unnamed.ContactClickListener;
import unnamed.ContactCursorCallbacks;
import unnamed.ContactLoaderCallbacks;
import unnamed.ContactPickerAlertDismiss;
import unnamed.ContactPickerDialogDismiss;
import unnamed.ContactQueryListener;
import unnamed.ContactsLoadTask;
import unnamed.DeviceLookupHandler;
import unnamed.FacebookContactsHandler;
import unnamed.InviteCallback;
import unnamed.PhoneNumberClickListener;

public class ContactPickerActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

	public static final String TAG = ContactPickerActivity.class.getSimpleName();
	/**
	 * Intent extra key under which the chosen WebContact is returned or forwarded;
	 * ContactTaskFragment reads the same key.
	 */
	public static final String EXTRA_PICKED_CONTACT = "pickedContact";
	/**
	 * Request code for launching AddEditTaskActivity; onActivityResult finishes this screen only
	 * for this code together with RESULT_OK.
	 */
	public static final int ADD_TASK_REQUEST_CODE = 12312;
	/**
	 * Number of outstanding contact loads sharing the single progress dialog; showProgressDialog
	 * raises it and hideProgressDialog lowers it.
	 */
	private AtomicInteger pendingRequests;
	private CoordinatorLayout coordinatorLayout;

	private ContactAdapter adapter;
	private ProgressDialog progressDialog;
	private AppInviteDialog appInviteDialog;
	private CallbackManager callbackManager;
	private SearchView searchView;
	
	/**
	 * Contact chosen for a Facebook invite by inviteViaFacebook, read back through
	 * getPickedContact; the menu invite resets it to null so a general invite carries no target.
	 */
	private Contact pickedContact;

	/**
	 * Devices with their web id lists and mac ids, assigned through setDevices;
	 * handleFacebookContacts scans it to give Facebook contacts their mac ids.
	 */
	private List<Device> devices;

	/**
	 * Callbacks for loader id 0, which onCreate starts and onDestroy destroys.
	 */
	private final LoaderManager.LoaderCallbacks<List<Device>> DEVICE_LOADER_CALLBACKS = new ContactLoaderCallbacks(
			ContactPickerActivity.this);

	/**
	 * Cursor loader callbacks handed out by getContactLoaderCallbacks; onDestroy destroys loader
	 * id 1 together with id 0.
	 */
	private final LoaderManager.LoaderCallbacks<Cursor> CONTACT_LOADER_CALLBACKS = new ContactCursorCallbacks(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pick_contact_view);

		MemoritApp app = (MemoritApp) getApplication();
		Tracker tracker = app.getTracker(TrackerName.APP_TRACKER);
		tracker.setScreenName("Pick Contact Screen");
		tracker.send(new HitBuilders.AppViewBuilder().build());

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		setActionBarTitle(R.string.CONTPICKER_pick_contact);

		ListView list = (ListView) findViewById(R.id.pick_contact_list);
		coordinatorLayout = (CoordinatorLayout)findViewById(R.id.coordinator_layout);
		// Created before initLoader because loader callbacks can reach showProgressDialog, which
		// dereferences this counter.
		pendingRequests = new AtomicInteger();
		this.getLoaderManager().initLoader(0, null, DEVICE_LOADER_CALLBACKS);
		
		adapter = new ContactAdapter(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);

		// Facebook
		callbackManager = CallbackManager.Factory.create();

		// Invite results reach InviteCallback through callbackManager, which onActivityResult
		// feeds.
		appInviteDialog = new AppInviteDialog(ContactPickerActivity.this);
		appInviteDialog.registerCallback(callbackManager,
				new InviteCallback(ContactPickerActivity.this));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_contact_list, menu);

		MenuItem item = menu.findItem(R.id.menu_item_search);
		if (item != null) {
			// searchView is assigned only here, so it stays null until the options menu has been
			// created; onOptionsItemSelected and onBackPressed both read it.
			searchView = (SearchView)item.getActionView();
			if (searchView != null) {
				SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
				// Binds the widget to this activity's searchable configuration; typed queries go
				// to ContactQueryListener.
				searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
				searchView.setOnQueryTextListener(new ContactQueryListener(this));
			}
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		int id = item.getItemId();

		// Up first collapses an open search and consumes the event; with search closed it falls
		// through to the superclass.
		if (id == android.R.id.home) {
			if (!searchView.isIconified()) {
				searchView.onActionViewCollapsed();
				return handled;
			} 
			
		}
		else if ( id == R.id.menu_item_invite) {

			// With an outdated Facebook app a snackbar is shown and the item is reported as not
			// handled.
			if (FacebookHelper.isTooOldFacebook(this)) {
				AppUtil.showSnackbar(coordinatorLayout, R.string.TIPS_old_facebook_text);
				return false;
			}

			// When the invite dialog can't be shown, handling falls through to the superclass.
			if (AppInviteDialog.canShow()) {
				this.pickedContact = null;
				AppInviteContent content = new AppInviteContent.Builder()
						.setApplinkUrl(
								"https://fb.me/YOUR_APP_LINK_ID")
								.build();
				appInviteDialog.show(content);
				return handled;
			}
		}

		handled = super.onOptionsItemSelected(item);

		return handled;
	}

	@Override
	public void onBackPressed() {
		// Back closes an expanded search first and leaves the screen only when search is already
		// closed.
		if (!searchView.isIconified()) {
			searchView.setIconified(true);
		} else {
			super.onBackPressed();
		}
	}

	private void showProgressDialog() {
		// Each call adds one pending request, and a dialog is created only if none is showing, so
		// overlapping loads share one dialog. Example: two loads raise the count to 2 and show a
		// single dialog.
		int requests = pendingRequests.incrementAndGet();
		if (requests > 0) {
			if (progressDialog == null || !progressDialog.isShowing()) {
				// The dialog is created non-cancelable, so it stays until hideProgressDialog
				// brings the count down.
				progressDialog = ProgressDialog.show(this,
						getString(R.string.CONTPICKER_please_wait),
						getString(R.string.CONTPICKER_getting_contacts), false,
						false);
			}
		}
	}

	private void hideProgressDialog() {
		// The dialog closes only once the count reaches zero or less; with a count of 2 the first
		// hide leaves 1 and the dialog stays open.
		int requests = pendingRequests.decrementAndGet();
		if (requests <= 0) {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissed here so the dialog does not outlive the activity's window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		getLoaderManager().destroyLoader(0);
		getLoaderManager().destroyLoader(1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Forwarded before the request-code check so Facebook results reach InviteCallback
		// whatever the code is.
		callbackManager.onActivityResult(requestCode, resultCode, data);

		// A task saved in AddEditTaskActivity also finishes this picker and passes RESULT_OK up to
		// its own caller.
		if (requestCode == ADD_TASK_REQUEST_CODE)
			if (resultCode == RESULT_OK) {
				setResult(RESULT_OK);
				finish();
			}
	}

	/**
	 * Adds the given Facebook contacts to the contact adapter. The web ids of
	 * each contact are matched against the known devices to collect the mac
	 * ids of the contact. Afterwards the adapter is sorted and refreshed.
	 */
	public void handleFacebookContacts(ArrayList<WebContact> contacts) {
		Iterator<WebContact> iterator = contacts.iterator();
		while (iterator.hasNext()) {
			WebContact contact = iterator.next();
			
			ContactToPick contactToPick = new ContactToPick();
			contactToPick.setId(contact.getId());
			contactToPick.setName(contact.getName());
			contactToPick.setPictureLink(contact.getPictureLink());

			ArrayList<String> webIds = new ArrayList<String>();
			ArrayList<String> macIds = new ArrayList<String>();
			try {
				// Both the current and the old Facebook web id forms are stored, and a device
				// matches when its web id list holds either form.
				String webId = WhoownsdUtils.buildFbWebId(contactToPick.getId());
				webIds.add(webId);
				String webId2 = WhoownsdUtils.buildOldFbWebId(contactToPick.getId());
				webIds.add(webId2);
				
				for (Device device : devices) {
					if (device.getWebIdList().contains(webId)
							|| device.getWebIdList().contains(webId2)) {
						macIds.add(device.getMacID());
						XLog.v(TAG, "This user has device " + device.getMacID());
					}
				}
			} catch (Exception e) {
				// A failure while building ids or scanning devices is logged, and the contact is
				// still added with whatever ids were gathered before it.
				XLog.w(TAG, e.getLocalizedMessage());
			}

			contactToPick.setWebIds(webIds);
			contactToPick.setMacIds(macIds);
			contactToPick.setSource(Source.Facebook); 

			try {
				// An UnsupportedOperationException from the adapter is logged, and the loop moves
				// on to the next contact.
				adapter.add(contactToPick, true);
			} catch (UnsupportedOperationException e) {
				XLog.w(TAG, e.getMessage());
			}
			
		}
		XLog.d(TAG, "Got facebook contacts.");
		// Lowers the progress count that loadFacebookContacts raised before the Facebook request.
		hideProgressDialog();
		// Sorted once after all additions, then the list is refreshed.
		adapter.sort();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> views, View view, int index, long id) {
		ContactAggregation contactAggregation = adapter.getItem(index);
		if (contactAggregation != null) {
			XLog.d(TAG,
					"Selected aggregation has been formed through "
							+ contactAggregation.getContacts().size()
							+ " contacts.");

			// Web ids and mac ids of every member are merged without duplicates in first-seen
			// order; members with [a, b] and [b, c] give [a, b, c].
			List<String> allWebIds = new ArrayList<String>();
			List<String> allMacIds = new ArrayList<String>();
			for (WebContact contact : contactAggregation.getContacts()) {
				List<String> webIds = contact.getWebIds();
				for (String webId : webIds) {
					if (!allWebIds.contains(webId)) {
						allWebIds.add(webId);
					}
				}
				List<String> macIds = contact.getMacIds();
				for (String macId : macIds) {
					if (!allMacIds.contains(macId)) {
						allMacIds.add(macId);
					}
				}
			}

			// The member with a picture supplies id, name, picture and source; without one the
			// first member is used, and an empty aggregation stops here with a snackbar.
			Contact contactWithPicture = contactAggregation
					.getContactWithPicture(this.getContentResolver());
			if (contactWithPicture == null) {
				List<ContactToPick> contacts = contactAggregation.getContacts();
				if (contacts == null || contacts.isEmpty()) {
					// No contact information, should never happen, but let's be
					// on the safe side.
					AppUtil.showSnackbar(coordinatorLayout, R.string.CONTPICKER_invalid_picked_contact);
					return;
				}
				contactWithPicture = contacts.get(0);
			}

			WebContact c = new WebContact();
			c.setId(contactWithPicture.getId());
			c.setName(contactWithPicture.getName());
			c.setPictureLink(contactWithPicture.getPictureLink());
			c.setSource(contactWithPicture.getSource());
			
			// An empty or missing name falls back to the aggregation's display name.
			if (c.getName() == null || c.getName().isEmpty()) {
				c.setName(contactAggregation.getAggregationDisplayName());
			}
			// Only phonebook members contribute phone numbers.
			c.setPhoneNumbers(collectPhoneNumbers(contactAggregation
					.getContacts()));
			c.setWebIds(allWebIds);
			c.setMacIds(allMacIds);

			// A contact without any web id can't be looked up, so an error dialog names it and
			// nothing is forwarded.
			if (c.getWebIds().isEmpty()) {
				String title = getString(R.string.CONTPICKER_invalid_contact);
				FragmentAlertDialog dialog = FragmentAlertDialog.newInstance(
						this,
						getString(
								R.string.CONTPICKER_number_not_valid,
								c.getName()), title, getString(R.string.ok),
								new ContactPickerDialogDismiss(this));
				dialog.show(getFragmentManager(), title);
				
			} else if (c.getMacIds().isEmpty()) {
				ProgressDialog dialog = ProgressDialog.show(this,
						getString(R.string.CONTPICKER_please_wait),
						getString(R.string.ADDEDIT_checking_contact));

				List<String> webIds = c.getWebIds();
				ArrayList<String> macIds = new ArrayList<String>();
				// A local counter, separate from the field, starts at the number of web ids;
				// DeviceLookupHandler gets it with the shared macIds list, the dialog and the
				// contact, and one request is sent per web id.
				AtomicInteger pendingRequests = new AtomicInteger(
						webIds.size());

				DeviceLookupHandler handler = new DeviceLookupHandler(this,
						this, macIds, pendingRequests, dialog, c);
				Iterator<String> it = webIds.iterator();
				while (it.hasNext()) {
					String webId = it.next();
					Bundle extras = new Bundle();
					extras.putString("userid", webId);

					// Builds a /list request for the web id under the MEMORIT tag, with the id
					// also in the userid extra.
					WhoownsdRequest request = new WhoownsdRequest("/list",
							webId, "MEMORIT", extras);
					RequestThreadPool.getInstance().requestAsync(request,
							handler);
				}
			} else {
				// When the picker was opened to update an existing task, the contact goes straight
				// back to the caller; otherwise a new contact task opens in AddEditTaskActivity,
				// whose result returns through onActivityResult.
				if (getIntent().getBooleanExtra("task_from_update", false)) {
					Intent intent = new Intent();
					intent.putExtra(ContactPickerActivity.EXTRA_PICKED_CONTACT,
							c);
					setResult(RESULT_OK, intent);
					finish();
				} else {

					Intent intent = new Intent(ContactPickerActivity.this, AddEditTaskActivity.class);
					intent.putExtra("task_editor_type",
							ConstValues.NEW_TASK);
					intent.putExtra("task_type", ConstValues.CONTACT_TASK);
					intent.putExtra(ContactPickerActivity.EXTRA_PICKED_CONTACT,
							c);
					startActivityForResult(intent,
							ContactPickerActivity.ADD_TASK_REQUEST_CODE);

				}
			}

		}
	}

	/**
	 * Concatenates the numbers of phonebook contacts only; duplicates across contacts are kept,
	 * and a null or other source adds nothing.
	 */
	private static ArrayList<PhoneNumber> collectPhoneNumbers(
			List<ContactToPick> contacts) {
		ArrayList<PhoneNumber> numbers = new ArrayList<PhoneNumber>();

		Iterator<? extends Contact> it = contacts.iterator();
		while (it.hasNext()) {
			Contact contact = it.next();
			if (contact.getSource() != null
					&& contact.getSource() == Source.Phonebook) {
				numbers.addAll(contact.getPhoneNumbers());
			}
		}
		return numbers;
	}

	/**
	 * Uses the with-sender text when a name is saved under "name" and the plain text otherwise; an
	 * empty number shows a snackbar instead of opening SMS.
	 */
	private void sendInvitationSms(String name, PhoneNumber number) {
		String phoneNumber = number.getNumber();
		if (!TextUtils.isEmpty(phoneNumber)) {
			XLog.d(TAG, "Send invitation to " + name + " number: "
					+ phoneNumber);
			String senderName = SharedPrefs.getString(
					"name", "");
			String messageText = "";
			if (TextUtils.isEmpty(senderName)) {
				messageText = getString(
						R.string.INVITE_sms_invitation_text_without_sender,
						"https://play.google.com/store/apps/details?id=se.evsavia.cs.memorit");
			} else {
				messageText = getString(
						R.string.INVITE_sms_invitation_text_with_sender,
						senderName, "https://play.google.com/store/apps/details?id=se.evsavia.cs.memorit");
			}

			// ACTION_SENDTO with an smsto: URI opens a messaging app with the recipient filled in,
			// and sms_body prefills the text.
			Uri uri = Uri.parse("smsto:" + phoneNumber);

			final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			intent.putExtra("sms_body", messageText);

			startActivity(intent);
			// Logged once the SMS screen is opened, whether or not the message is then sent.
			LoggingUtils.logInvitation(MemoritApp.getContext(), number);
		} else {
			AppUtil.showSnackbar(coordinatorLayout, getString(R.string.ADDEDIT_smsWasNotSent, name));
		}
	}

	// Accessors used by the listeners and callbacks in the unnamed package.

	public static List<Device> setDevices(ContactPickerActivity activity,
			List<Device> devices) {
		activity.devices = devices;
		// Returns its argument so a caller can use the assignment as a value.
		return devices;
	}

	public static void showProgress(ContactPickerActivity activity) {
		activity.showProgressDialog();
	}

	public static void hideProgress(ContactPickerActivity activity) {
		activity.hideProgressDialog();
	}

	public static void loadContacts(ContactPickerActivity activity,
			Cursor cursor) {
		new ContactsLoadTask(activity, cursor).execute();
	}

	public static void sendInvitation(ContactPickerActivity activity,
			String name, PhoneNumber number) {
		activity.sendInvitationSms(name, number);
	}

	public static LoaderManager.LoaderCallbacks<Cursor> getContactLoaderCallbacks(
			ContactPickerActivity activity) {
		return activity.CONTACT_LOADER_CALLBACKS;
	}

	public static void loadFacebookContacts(ContactPickerActivity activity) {
		// Raises the progress count before the Facebook request starts; handleFacebookContacts
		// lowers it.
		activity.showProgressDialog();
		FacebookHelper.getFacebookMyFriendsInfo(new FacebookContactsHandler(
				activity, activity));
	}

	public static void inviteViaFacebook(ContactPickerActivity activity,
			Contact contact) {
		if (FacebookHelper.isTooOldFacebook(activity)) {
			AppUtil.showSnackbar(activity.coordinatorLayout, R.string.TIPS_old_facebook_text);
		} else if (AppInviteDialog.canShow()) {
			// Stores the contact for getPickedContact before the dialog opens; if the dialog can't
			// be shown, nothing happens.
			activity.pickedContact = contact;
			AppInviteContent content = new AppInviteContent.Builder()
					.setApplinkUrl(
							"https://fb.me/YOUR_APP_LINK_ID")
							.build();
			activity.appInviteDialog.show(content);
		}
	}

	public static ContactAdapter getAdapter(ContactPickerActivity activity) {
		return activity.adapter;
	}

	public static Contact getPickedContact(ContactPickerActivity activity) {
		return activity.pickedContact;
	}

	public static CoordinatorLayout getCoordinatorLayout(
			ContactPickerActivity activity) {
		return activity.coordinatorLayout;
	}

	public static List<Device> getDevices(ContactPickerActivity activity) {
		return activity.devices;
	}

	public static void askToInvite(ContactPickerActivity activity,
			final Contact contact) {
		XLog.d(activity.TAG, "Ask to invite " + contact.getName());
		Dialog alertDialog = new AlertDialog.Builder(activity)
				.setTitle(
						activity.getString(R.string.INVITE_invite,
								contact.getName()))
				.setMessage(
						activity.getString(R.string.ADDEDIT_send_invitation,
								contact.getName()))
				.setPositiveButton(R.string.INVITE_invitation,
						new ContactClickListener(activity, contact))
						.setNegativeButton(R.string.no, new ContactPickerAlertDismiss(activity))
						.create();
		// The dialog is always built but shown only while the activity is not finishing.
		if (!activity.isFinishing()) {
			alertDialog.show();
		}
	}

	public static void chooseContactNumber(ContactPickerActivity activity,
			final Contact contact) {
		List<PhoneNumber> numbers = contact.getPhoneNumbers();
		// More than one number opens a single-choice list with nothing preselected (-1), exactly
		// one sends at once, and none shows a snackbar.
		if (numbers.size() > 1) {
			List<String> phoneNumbers = new ArrayList<String>();
			for (PhoneNumber number : numbers) {
				phoneNumbers.add(number.getNumber());
			}
			CharSequence[] nbrs = phoneNumbers.toArray(new CharSequence[phoneNumbers.size()]);
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(R.string.ADDEDIT_phoneNumber);
			builder.setSingleChoiceItems(nbrs, -1, new PhoneNumberClickListener(activity, contact));
			AlertDialog alert = builder.create();
			alert.show();
		} else if (numbers.size() == 1) {
			activity.sendInvitationSms(contact.getName(), numbers.get(0));
		} else {
			AppUtil.showSnackbar(activity.coordinatorLayout, activity.getString(R.string.ADDEDIT_smsWasNotSent,
					contact.getName()));
		}
	}

}
