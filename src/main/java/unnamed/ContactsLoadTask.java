/*
 * Background task that turns a phone-contacts cursor into pickable contacts. On the worker thread
 * it first checks the device-user table and starts a sync service if no user row exists. It then
 * walks the cursor row by row, building an entry with that row's number, the number's web id and
 * the MAC ids of cached devices listing that id. Each entry is published and added to the picker's
 * adapter on the UI thread. At the end the adapter is sorted and refreshed and the progress
 * indicator hidden. The task closes the cursor it was given.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.StaleDataException;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.ContactPickerActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.ContactToPick;
import se.evsavia.cs.memorit.data.PhoneNumber;
import se.evsavia.cs.proximates.WhoownsdUtils;
import se.evsavia.cs.proximates.model.Device;
import se.evsavia.cs.proximates.provider.DatabaseFacade;
import se.evsavia.cs.proximates.service.SyncService;

public final class ContactsLoadTask extends AsyncTask {
    final ContactPickerActivity activity;
    final Cursor cursor;

    public ContactsLoadTask(ContactPickerActivity activity, Cursor cursor) {
        super();
        this.activity = activity;
        this.cursor = cursor;
    }

    private Void collectContacts() {
        XLog.d(activity.TAG, "Getting contacts...");
        DatabaseFacade database = DatabaseFacade.get(activity.getApplicationContext());
        // Limit "1": only whether any user row exists matters, not how many there are.
        Cursor userCursor = database.query("deviceuser", new String[]{"_userid"}, null, null, null, null, null, "1");

        // Without a stored device user, start a sync first
        try {
            if (userCursor.getCount() <= 0) {
                XLog.d(activity.TAG, "Launching SyncService !!!!!!!!!!!!");
                Intent intent = new Intent(MemoritApp.getContext(), SyncService.class);
                intent.setAction("se.evsavia.proximates.ACTION_SYNC");
                intent.putExtra("CLIENT_APP_ID", "MEMORIT");
                MemoritApp.getContext().startService(intent);
            }
        } catch (SQLiteException e) {
            XLog.w(activity.TAG, e.toString());
        } finally {
            // The user cursor and database are released in every case before the contacts cursor
            // is read.
            userCursor.close();
            database.closeOpenedDatabase();
        }

        // A null or already closed cursor skips the walk, so no entries are added and
        // onPostExecute still sorts and refreshes.
        if ((cursor != null) && (!cursor.isClosed())) {
            try {
                // Columns are looked up by name once; a missing column gives -1, and the matching
                // field is then left unset on every entry.
                int contactId = cursor.getColumnIndex("contact_id");
                int displayName = cursor.getColumnIndex("display_name");
                int thumb = cursor.getColumnIndex("photo_thumb_uri");
                int lookupKey = cursor.getColumnIndex("lookup");
                // data1 and data2 are the generic data columns that hold a phone row's number and
                // its type.
                int number = cursor.getColumnIndex("data1");
                int type = cursor.getColumnIndex("data2");

                while (cursor.moveToNext()) {
                    // Each row makes its own entry, so a contact with two numbers appears as two
                    // entries, each with one number.
                    ContactToPick pick = new ContactToPick();

                    if (contactId >= 0)
                        pick.setId(cursor.getString(contactId));

                    if (displayName >= 0)
                        pick.setName(cursor.getString(displayName));

                    if (thumb >= 0) {
                        String temp = cursor.getString(thumb);
                        pick.setPictureLink(temp);
                    }

                    if (lookupKey >= 0)
                        pick.setLookupKey(cursor.getString(lookupKey));

                    // Both columns must exist; the list then holds exactly this row's number.
                    if (number >= 0 && type >= 0) {
                        PhoneNumber tempToNumber = new PhoneNumber(cursor.getInt(type), cursor.getString(number));
                        List<PhoneNumber> phoneNumbers = new ArrayList<PhoneNumber>();
                        phoneNumbers.add(tempToNumber);
                        pick.setPhoneNumbers(phoneNumbers);
                    }

                    // Collect the web ids of the numbers and the devices known for them
                    List<String> webIds = new ArrayList<String>();
                    List<String> macIds = new ArrayList<String>();
                    for (PhoneNumber temp2 : pick.getPhoneNumbers())
                        try {
                            String pId = WhoownsdUtils.buildPhoneWebId(temp2.getNumber());
                            List<Device> deviceList = ContactPickerActivity.getDevices(activity);

                            // Every cached device is checked for each number; a device whose web
                            // id list contains this id contributes its MAC id.
                            for (Device k : deviceList)
                                if (k.getWebIdList().contains(pId)) {
                                    macIds.add(k.getMacID());
                                    XLog.v(activity.TAG, "This user has device " + k.getMacID());
                                }

                            // The web id is kept even when no device matched it.
                            webIds.add(pId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    pick.setWebIds(webIds);
                    pick.setMacIds(macIds);
                    pick.setSource(Contact.Source.Phonebook);
                    XLog.i(activity.TAG, pick.toString());
                    // publishProgress hands the entry to onProgressUpdate on the UI thread, so the
                    // adapter is only changed there.
                    publishProgress(new ContactToPick[]{pick});
                }
            } catch (StaleDataException e) {
                XLog.w(activity.TAG, e.getLocalizedMessage());
            } finally {
                if (!cursor.isClosed())
                    cursor.close();
            }
        }

        // Returns null because results travel through progress updates, not the task result.
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return collectContacts();
    }

    @Override
    protected final void onPostExecute(Object result) {
        XLog.d(activity.TAG, "Got phonebook contacts...");
        ContactPickerActivity.hideProgress(activity);
        // The adapter is sorted and refreshed once, after every row has been added.
        ContactPickerActivity.getAdapter(activity).sort();
        ContactPickerActivity.getAdapter(activity).notifyDataSetChanged();
        super.onPostExecute(result);
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        // Only the first element is read, since each publish carries exactly one contact.
        ContactToPick[] arrayOfContact = (ContactToPick[]) values;
        ContactPickerActivity.getAdapter(activity).add(arrayOfContact[0], false);
    }
}
