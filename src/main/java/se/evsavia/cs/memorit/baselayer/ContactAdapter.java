/*
 * Backs a list view of contact aggregations split into a favorites section and an all-contacts
 * section, each headed by a separator row when favorites exist. add merges an incoming
 * ContactToPick into an existing aggregation or starts a new one, and aggregations whose mac id is
 * known are also added to favorites, so they are listed in both sections. After add or sort the
 * snapshot fields point at the same lists as contacts and favorites, and ContactNameFilter reads
 * and replaces these lists through the static accessors at the end. getCount, getItem and
 * getItemViewType share one position layout and must change together.
 */
package se.evsavia.cs.memorit.baselayer;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.data.Contact;
import se.evsavia.cs.memorit.data.ContactAggregation;
import se.evsavia.cs.memorit.data.ContactToPick;
import se.evsavia.cs.memorit.util.CircleTransform;
import se.evsavia.cs.memoritbase.R;

import unnamed.ContactAggregationComparator;
import unnamed.ContactAggregationOrderComparator;
import unnamed.ContactNameFilter;
import unnamed.ContactViewHolder;

public class ContactAdapter extends BaseAdapter implements Filterable {


    private static final String logTag = ContactAdapter.class.getSimpleName();
    private Context context;
    private ContentResolver contentResolver;

    private List<ContactAggregation> favorites;
    private List<ContactAggregation> contacts;
    /**
     * These hold the unfiltered lists for ContactNameFilter; add and sort re-point them at the
     * live lists rather than copying.
     */
    private List<ContactAggregation> favoritesSnapshot;
    private List<ContactAggregation> contactsSnapshot;
    /**
     * Keyed by trimmed display name; a later contact whose trimmed name matches merges into the
     * mapped aggregation.
     */
    private Map<String, ContactAggregation> aggregationsByName;

    public ContactAdapter(Context cx) {
        this.favorites = new ArrayList<ContactAggregation>();
        // contacts is copy-on-write, so the merge loops in add iterate over a stable view;
        // favorites is a plain ArrayList.
        this.contacts = new CopyOnWriteArrayList<ContactAggregation>();
        this.favoritesSnapshot = new ArrayList<ContactAggregation>();
        this.contactsSnapshot = new ArrayList<ContactAggregation>();
        this.aggregationsByName = new HashMap<String, ContactAggregation>();

        context = cx;
        contentResolver = cx.getContentResolver();
    }

    @Override
    public int getCount() {
        int contCount = contacts.size();
        int favCount = favorites.size();

        // With favorites, two extra rows hold the section separators: e.g. 3 favorites and 10
        // contacts give 15 rows, with a header at 0, favorites at 1 to 3, a header at 4 and
        // contacts at 5 to 14.
        int sum = contCount + favCount;

        if (!favorites.isEmpty()) {
            sum += 2;
        }

        return sum;
    }

    @Override
    public ContactAggregation getItem(int position) {
        if (!favorites.isEmpty()) {
            // Positions 1 to favorites.size() map to favorites[position-1] and positions past
            // favorites.size()+1 to contacts[position-2-size]; e.g. with 3 favorites, position 2
            // gives favorites.get(1) and position 6 gives contacts.get(1). Other positions fall
            // through to the plain mapping below.
            if (position <= favorites.size()) {
                if (position > 0) {
                    return favorites.get(position-1);
                }
            } else {
                int contactPosition = position - 2 - favorites.size();
                if (contactPosition >= 0) {
                    return contacts.get(contactPosition);
                }
            }
        }

        // Reached without favorites, or when the favorites branch picked no row; the position then
        // indexes contacts directly.
        if (!contacts.isEmpty()) {
            if (position < contacts.size()) {
                return contacts.get(position);
            }
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns without change for a null contact or a null name. Merging is tried in order:
     * trimmed-name match, then a Facebook member whose id occurs in the new contact's lookup key,
     * then, only when forWhoownsd is true, an existing member whose lookup key contains the new
     * contact's id; the first match wins.
     */
    public void add(ContactToPick contact, boolean forWhoownsd) {

        ContactAggregation aggregation = null;

        if (contact == null) {
            return;
        }

        String name = contact.getName();
        if (name == null) {
            return;
        }

        boolean added = false;

        aggregation = aggregationsByName.get(name.trim());
        if (aggregation != null) {
            aggregation.add(contact);
            added = true;
            XLog.v(logTag, contact.getName() + " merged.");
        }

        if (!added && contact.getLookupKey() != null) {
            // Check FB contacts
            fbSearch: for (ContactAggregation cag: contacts) {
                for (ContactToPick cm: cag.getContacts()) {
                    if (cm.getSource().equals(Contact.Source.Facebook) && contact.getLookupKey().contains(cm.getId())) {
                        aggregation = cag;
                        aggregation.add(contact);
                        added = true;
                        XLog.v(logTag, contact.getName() + " merged.");

                        // This break leaves both loops, so only the first aggregation with a match
                        // receives the contact.
                        break fbSearch;
                    }
                }
            }
        }

        if (!added && forWhoownsd) {
            ownerSearch: for (ContactAggregation cag: contacts) {
                for (ContactToPick cm: cag.getContacts()) {
                    // The containment test runs in the other direction from the Facebook search:
                    // the existing member's lookup key must contain the new contact's id.
                    if (cm.getLookupKey() != null && cm.getLookupKey().contains(contact.getId())) {
                        aggregation = cag;
                        aggregation.add(contact);
                        added = true;
                        XLog.v(logTag, contact.getName() + " merged.");
                        break ownerSearch;
                    }
                }
            }
        }

        if (!added) {
            aggregation = new ContactAggregation();
            aggregation.add(contact);
            contacts.add(aggregation);
        }

        // Also checked for merged aggregations, so merging a contact can move an existing
        // aggregation into favorites; the contains check keeps favorites free of duplicates.
        if (aggregation.macIdIsKnown() && !favorites.contains(aggregation)) {
            favorites.add(aggregation);
        }

        // The snapshots become aliases of the live lists, so the filter's unfiltered view includes
        // this contact.
        contactsSnapshot = contacts;
        favoritesSnapshot = favorites;

        // Indexed under this contact's trimmed name even when it was merged by lookup key, so a
        // later contact with the same name joins the same aggregation.
        aggregationsByName.put(contact.getName().trim(), aggregation);

        XLog.v(logTag, "New aggregation: " + contact.getName());

        // Each add notifies on its own, so listeners redraw once per added contact.
        notifyDataSetChanged();
    }

    /**
     * The two lists and the name index are emptied, and no change is notified.
     */
    public void clear() {
        // If the snapshot fields still alias these lists, they are emptied too.
        contacts.clear();
        favorites.clear();
        aggregationsByName.clear();
    }

    /**
     * contacts is replaced by a new sorted copy-on-write list and the snapshot re-pointed to it,
     * while favorites is sorted in place with a different comparator. No change is notified here.
     */
    public synchronized void sort() {
        ArrayList<ContactAggregation> list = new ArrayList<ContactAggregation>(contacts);
        Collections.sort(list, new ContactAggregationComparator(this));
        contacts = new CopyOnWriteArrayList<ContactAggregation>(list);
        contactsSnapshot = contacts;

        Collections.sort(favorites, new ContactAggregationOrderComparator(this));
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Type 0 is a separator row and type 1 a contact row; separators occur only when favorites is
     * non-empty, at 0 and at favorites.size()+1.
     */
    @Override
    public int getItemViewType(int position) {
        if (!favorites.isEmpty()) {
            if (position == favorites.size()+1 || position == 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Separator rows cannot be selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view type count of 2 lets the list hand back a recycled convertView of the same
        // type, so the tag cast to ContactViewHolder matches the inflated layout.
        if (getItemViewType(position) == 1) {

            ContactViewHolder holder;

            if (convertView == null) {
                convertView = View.inflate(context, R.layout.contact_item, null);

                holder = new ContactViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ContactViewHolder)convertView.getTag();
            }

            ContactAggregation aggregation = getItem(position);
            if (aggregation != null) {
                // Find a contact of the aggregation that has a picture
                Contact contactWithPicture;

                // Falls back to the application context's resolver when the adapter holds none.
                if(contentResolver != null)
                    contactWithPicture = aggregation.getContactWithPicture(contentResolver);
                else
                    contactWithPicture = aggregation.getContactWithPicture(MemoritApp.getContext().getContentResolver());


                String pictureUrl = null;

                if (contactWithPicture != null) {
                    pictureUrl = contactWithPicture.getPictureLink();
                }

                // When no member has a picture, pictureUrl stays null and Picasso shows the
                // placeholder.
                Picasso.with(context).load(pictureUrl).placeholder(R.drawable.ic_account).transform(new CircleTransform()).into(holder.pictureView);

                holder.nameView.setText(aggregation.getAggregationDisplayName());
            }

        } else if (getItemViewType(position) == 0) {
            ContactViewHolder holder;

            if (convertView == null) {
                convertView = View.inflate(context, R.layout.contact_item_separator, null);

                holder = new ContactViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ContactViewHolder)convertView.getTag();
            }

            // The header at the top labels favorites; the one after the last favorite labels all
            // contacts.
            if (position == 0) {
                holder.nameView.setText(R.string.CONTPICKER_favorite_contacts);
            } else if (position == favorites.size()+1) {
                holder.nameView.setText(R.string.CONTPICKER_contacts);
            }
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter that works on this adapter through the static accessors
        // below.
        return new ContactNameFilter(this);
    }

    // Accessors used by ContactNameFilter.

    public static String getLogTag() {
        return logTag;
    }

    public static List<ContactAggregation> getContactsSnapshot(ContactAdapter adapter) {
        return adapter.contactsSnapshot;
    }

    public static List<ContactAggregation> getFavoritesSnapshot(ContactAdapter adapter) {
        return adapter.favoritesSnapshot;
    }

    public static List<ContactAggregation> getContactAggregations(ContactAdapter adapter) {
        return adapter.contacts;
    }

    /**
     * These setters swap the list reference without notifying; the snapshots keep pointing at the
     * earlier lists, which lets a later filter run start again from the unfiltered data.
     */
    public static void setContactAggregations(ContactAdapter adapter, List<ContactAggregation> contacts) {
        adapter.contacts = contacts;
    }

    public static void setFavorites(ContactAdapter adapter, List<ContactAggregation> favorites) {
        adapter.favorites = favorites;
    }
}
