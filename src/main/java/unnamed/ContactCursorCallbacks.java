/*
 * Loader callbacks that query the system contacts data table for phone-number rows and hand the
 * finished cursor to the contact picker. On reset, the picker's adapter is emptied and refreshed
 * so it stops showing rows that came from the released cursor.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;

import se.evsavia.cs.memorit.activities.ContactPickerActivity;

public final class ContactCursorCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    final ContactPickerActivity activity;

    public ContactCursorCallbacks(ContactPickerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        ContactPickerActivity.loadContacts(activity, cursor);
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Two placeholders bound in order to the arguments below: the contact must have a phone
        // number, and the row's MIME type must be a phone entry, so each returned row carries one
        // number.
        String where = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
        String[] selectionArgs = {"1", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};

        // Rows come back sorted by display name, with the id, name, thumbnail, lookup key, number
        // and number type of each phone row.
        return new CursorLoader(activity.getApplicationContext(), ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.PHOTO_THUMBNAIL_URI, ContactsContract.Data.LOOKUP_KEY,
                        ContactsContract.Data.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.Data.MIMETYPE},
                where, selectionArgs, ContactsContract.Data.DISPLAY_NAME);
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        // Clear and notify happen together so the list view does not keep drawing entries that
        // were removed.
        ContactPickerActivity.getAdapter(activity).clear();
        ContactPickerActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
