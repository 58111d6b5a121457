/*
 * Backs an address autocomplete dropdown with a list of PlaceAddress items instead of a cursor.
 * Static accessors let helper objects, such as the filter from getFilter and the posted tasks,
 * read and write the query, timestamp, loading and enable flags and the list. getListAddress tries
 * the device Geocoder first and falls back to an HTTP geocoding request whose JSON is parsed by
 * Gson. Progress and delayed filter tasks are posted to a Handler created in the constructor.
 * getView splits each address into two display lines through getTextForAddress.
 */
package se.evsavia.cs.memorit.adapters;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.evsavia.cs.memorit.MemoritApp;
import se.evsavia.cs.memorit.activities.LocationTriggerMapActivity;
import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.memorit.data.PlaceAddress;
import se.evsavia.cs.memoritbase.R;

import unnamed.AddressAutoCompleteFilter;
import unnamed.AddressFilterDelayTask;
import unnamed.AddressShowProgressTask;
import unnamed.AddressHideProgressTask;
import unnamed.AddressViewHolder;

/**
 * This class takes care which addresses it is supposed to show in the dropdown and
 * show this information in a list.
 */
public class AddressAutoCompleteAdapter extends SimpleCursorAdapter implements Filterable {

    private final static String TAG = AddressAutoCompleteAdapter.class.getSimpleName();

    private LocationTriggerMapActivity activity;

    private ProgressBar progressBar;

    /**
     * These are the items shown; getCount and getItem read this list. setAddresses replaces the
     * whole list reference rather than its contents.
     */
    private ArrayList<PlaceAddress> addresses = new ArrayList<>();

    private Handler handler;

    private long lastUpdate;
    /**
     * Must be set through setQuery before a web lookup, since fetchGoogleAddresses calls toString
     * on it.
     */
    private CharSequence query;
    private boolean filterEnabled = true;
    private boolean loading = false;

    /**
     * This is constructor.
     *
     * @param activity the activity that this view can be used.
     * @param layout this is layout for dropdown item.
     * */
    public AddressAutoCompleteAdapter(LocationTriggerMapActivity activity, int layout, ProgressBar progressBar) {
        // No cursor or column mapping is given; counts and items come from the addresses list
        // through the overrides below.
        super(activity, layout, null, null, null, FLAG_REGISTER_CONTENT_OBSERVER);
        this.activity = activity;
        this.progressBar = progressBar;
        // The Handler binds to the looper of the thread running the constructor, and all posted
        // tasks run there.
        handler = new Handler();
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public PlaceAddress getItem(int i) {
        PlaceAddress item = null;
        try {
            // An index at or past the end gives null. A negative index throws inside the try, is
            // logged and also gives null.
            if (getCount() > i) {
                item = addresses.get(i);
            }
        }catch (Exception e) {
            XLog.e(TAG, "Error Message " + e.toString());
        }
        return item;
    }

    /**
     *  This method is supposed to send to the query to the filter and so that the adapter could show it.
     *
     * */
    @Override
    public Filter getFilter() {
        XLog.d(TAG, " public Filter getFilter()");
        // Each call returns a new filter wrapping this adapter.
        return new AddressAutoCompleteFilter(this);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static CharSequence getQuery(AddressAutoCompleteAdapter adapter) {
        return adapter.query;
    }

    public static void setQuery(AddressAutoCompleteAdapter adapter, CharSequence query) {
        adapter.query = query;
    }

    public static long getLastUpdate(AddressAutoCompleteAdapter adapter) {
        return adapter.lastUpdate;
    }

    public static void setLastUpdate(AddressAutoCompleteAdapter adapter, long lastUpdate) {
        adapter.lastUpdate = lastUpdate;
    }

    public static ArrayList<PlaceAddress> getAddresses(AddressAutoCompleteAdapter adapter) {
        return adapter.addresses;
    }

    public static void setAddresses(AddressAutoCompleteAdapter adapter, ArrayList<PlaceAddress> addresses) {
        adapter.addresses = addresses;
    }

    public static boolean isLoading(AddressAutoCompleteAdapter adapter) {
        return adapter.loading;
    }

    public static void setLoading(AddressAutoCompleteAdapter adapter, boolean loading) {
        adapter.loading = loading;
    }

    public static boolean isFilterEnabled(AddressAutoCompleteAdapter adapter) {
        return adapter.filterEnabled;
    }

    public static void setFilterEnabled(AddressAutoCompleteAdapter adapter, boolean filterEnabled) {
        adapter.filterEnabled = filterEnabled;
    }

    public static ProgressBar getProgressBar(AddressAutoCompleteAdapter adapter) {
        return adapter.progressBar;
    }

    /**
     * Shows the progress bar, if there is one.
     */
    public static void showProgress(AddressAutoCompleteAdapter adapter) {
        if (adapter.progressBar != null) {
            // Posting with zero delay moves the view change onto the handler's thread, so a call
            // from a background filter still updates the bar there.
            adapter.handler.postDelayed(new AddressShowProgressTask(adapter), 0L);
        }
    }

    /**
     * Hides the progress bar, if there is one.
     */
    public static void hideProgress(AddressAutoCompleteAdapter adapter) {
        if (adapter.progressBar != null) {
            adapter.handler.postDelayed(new AddressHideProgressTask(adapter), 0L);
        }
    }

    /**
     * Runs the delayed filter task after two seconds.
     */
    public static void doPostDelay(AddressAutoCompleteAdapter adapter) {
        XLog.d(TAG, "doPostDelay");
        // Each call schedules its own task 2000 ms ahead; earlier tasks are not cancelled here.
        adapter.handler.postDelayed(new AddressFilterDelayTask(adapter), 2000L);
    }


    /**
     * Looks for address.
     *
     * */
    public ArrayList<PlaceAddress> getListAddress(String query) {
        // A snapshot of the current list, returned if the web lookup yields nothing.
        ArrayList<PlaceAddress> prevAddresses = new ArrayList<>(addresses);
        ArrayList<PlaceAddress> tempAddresses = null;
        try {
            // The device geocoder goes first and gives null when it is absent, throws or finds
            // nothing, which triggers the web path. If it finds addresses that all lack
            // coordinates, the result is an empty list rather than null, so no fallback happens.
            tempAddresses = convertAddresses(geocodeAddress(query));
        } catch (Exception e) {
            XLog.d(TAG, "getListAddress Exception e " + e.toString());
        }
        if (tempAddresses == null) {
            try {
                // This web lookup reads the stored query field, not the query argument.
                tempAddresses = fetchGoogleAddresses();
            } catch (Exception e) {
                XLog.d(TAG, "getListAddress Exception e " + e.toString());
            }
            if (tempAddresses == null || tempAddresses.size() <= 0) {
                // An empty or failed web result keeps the previous suggestions on screen instead
                // of clearing them.
                tempAddresses = prevAddresses;
            }
        }
        return tempAddresses;
    }

    private static List<Address> geocodeAddress(String query) {
        XLog.d(TAG, "List<Address> getAddress(final String addressFraction) : " + query);
        List<Address> listAddress = null;
        // Wraps doGeocode so that any runtime failure also becomes null.
        try {
            listAddress = doGeocode(query);
        } catch (Exception e) {
            XLog.d(TAG, "getAddress Exception e " + e.toString());
        }
        return listAddress;
    }

    private ArrayList<PlaceAddress> fetchGoogleAddresses() {
        String address = query.toString();
        Gson gson = new Gson();
        AddressAutoCompleteAdapter$GoogleGeoCodeResponse entries = null;
        try {
            // Encoding keeps spaces and symbols from breaking the URL. A failure anywhere leaves
            // entries null, which getConvertJsonToList turns into an empty list.
            address = URLEncoder.encode(address, "UTF-8");
            entries = gson.fromJson(AddressAutoCompleteAdapter
                    .httpGet(address), AddressAutoCompleteAdapter$GoogleGeoCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XLog.d(TAG, "JSONObject getLocationInfo(params[0]);");
        return getConvertJsonToList(entries);
    }

    private static String httpGet(String address) {
        String text = "";
        // The base URL can be overridden through a system property; the encoded address is
        // appended as a query parameter.
        String url = System.getProperty("memorit.geocode.url", "https://maps.googleapis.com") + "/maps/api/geocode/json?address=" + address + "&sensor=false";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openConnection().getInputStream(), Charset.defaultCharset()));
            StringBuilder builder = new StringBuilder();
            try {
                // Lines are joined without separators, which JSON parsing tolerates.
                for (String line; (line = reader.readLine()) != null; ) {
                    builder.append(line);
                }
                text = builder.toString();
            } catch (IOException e) {
                // A failed read leaves the text empty.
            } finally {
                // The reader closes even when a read fails. An IOException from opening or closing
                // is logged and yields the empty string.
                reader.close();
            }
        } catch (MalformedURLException e) {
            XLog.w(TAG, e.getLocalizedMessage());
        } catch (IOException e) {
            XLog.w(TAG, e.getLocalizedMessage());
        }
        return text;
    }


    private static ArrayList<PlaceAddress> convertAddresses(List<Address> addresses) {
        ArrayList<PlaceAddress> placeAddresses = null;
        // Null or empty input yields null, which tells getListAddress to try the web. Entries
        // without both coordinates are dropped.
        if (addresses != null && !addresses.isEmpty()) {
            placeAddresses = new ArrayList<>();
            for (Address address : addresses) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    placeAddresses.add(toPlaceAddress(address));
                }
            }
        }
        return placeAddresses;
    }

    private static PlaceAddress toPlaceAddress(Address address) {
        PlaceAddress placeAddress = null;
        if (address != null) {
            placeAddress = new PlaceAddress(address.getLocale());
            if (address.getAdminArea() != null) {
                placeAddress.setAdminArea(address.getAdminArea());
            }
            if (address.getCountryCode() != null) {
                placeAddress.setCountryCode(address.getCountryCode());
            }
            if (address.getCountryName() != null) {
                placeAddress.setCountryName(address.getCountryName());
            }
            if (address.getExtras() != null) {
                placeAddress.setExtras(address.getExtras());
            }
            if (address.getFeatureName() != null) {
                placeAddress.setFeatureName(address.getFeatureName());
            }
            if (address.hasLatitude()) {
                placeAddress.setLatitude(address.getLatitude());
            }
            if (address.hasLongitude()) {
                placeAddress.setLongitude(address.getLongitude());
            }
            if (address.getLocality() != null) {
                placeAddress.setLocality(address.getLocality());
            }
            // Lines are copied by index from 0 through the highest index, so a highest index of 2
            // copies three lines and keeps their positions.
            int len = address.getMaxAddressLineIndex();
            for (int i = 0; i <= len; i++) {
                if (address.getAddressLine(i) != null) {
                    placeAddress.setAddressLine(i, address.getAddressLine(i));
                }
            }
        }
        return placeAddress;
    }

    private static List<Address> doGeocode(String query) {
        List<Address> addresses = null;
        // Without a geocoder backend this returns null; otherwise up to 50 matches are requested
        // in a blocking call.
        if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(MemoritApp.getContext());
            Log.d(TAG, "Geocoder.isPresent() == true");
            try {
                addresses = geocoder.getFromLocationName(query, 50);
                Log.d(TAG, "address size" + addresses.size());
            } catch (IOException e) {
                XLog.e(TAG, "doGeocode " + e.getMessage());
                e.printStackTrace();
            }
        }
        return addresses;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced.
        return position;
    }

    /**
     * Create view for one dropdown-item.
     * */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AddressViewHolder holder;
        if (convertView == null) {
            // A row is inflated once and then reused; the holder stored in its tag caches the two
            // text views.
            convertView = View.inflate(activity, R.layout.address_list_item, null);

            holder = new AddressViewHolder(convertView, (byte) 0);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }

        // Nothing is written when a line view is missing or the item is null, so a recycled row
        // keeps its old text.
        if (holder.firstLine != null && holder.secondLine != null && getItem(position) != null) {
            ArrayList<String> addressLines = getTextForAddress(position);
            // If second line is supposed to be empty set the visibility to Gone.
            if(TextUtils.isEmpty(addressLines.get(1))) {
                holder.secondLine.setVisibility(View.GONE);
            } else {
                holder.secondLine.setVisibility(View.VISIBLE);
            }

            // Set the text of every line.
            if(addressLines.get(0) != null) holder.firstLine.setText(addressLines.get(0));
            if(addressLines.get(1) != null) holder.secondLine.setText(addressLines.get(1));
        }
        return convertView;
    }

    /**
     * Method to split up address into two lines.
     *
     * It will provide information as it would be coming from Google maps.
     * The first line will have the most detailed information, street name and number, postal code.
     * In the second line you have the less detailed information, the city and the country
     *
     * @param position which position in the completion list that should be used.
     * @return an array of provided strings to decide what to show on the first and second line.
     */
    public ArrayList<String> getTextForAddress(int position) {
        ArrayList<String> addressLines = new ArrayList<>();
        StringBuilder firstLine = new StringBuilder();
        StringBuilder secondLine = new StringBuilder();

        PlaceAddress address = getItem(position);
        String second = "";
        String first = "";
        if(address != null) {

            int len = address.getMaxAddressLineIndex(); // grabs last element position not the length.
            if(len >= 2) {
                // "Split" everything up from 0 to i - 2 in the first line
                for(int i = 0; i <= len - 2 ; i++) {
                    if(address.getAddressLine(i) != null) {
                        firstLine.append(address.getAddressLine(i));
                        firstLine.append(" ");
                    }
                }
                first = firstLine.toString();
                if(address.getAddressLine(address.getMaxAddressLineIndex()-1) != null) {
                    secondLine = new StringBuilder();
                    secondLine.append(address.getAddressLine(address.getMaxAddressLineIndex()-1));
                    secondLine.append(" ");
                }

                if(address.getAddressLine(address.getMaxAddressLineIndex()) != null) {
                    secondLine.append(address.getAddressLine(address.getMaxAddressLineIndex()));
                }
                second = secondLine.toString();
            } else {
                // With at most two lines, all go on the first line and the second stays empty. A
                // negative highest index leaves both lines empty.
                firstLine = new StringBuilder();
                for(int i = 0; i <= len ; i++) {
                    if(address.getAddressLine(i) != null) {
                        firstLine.append(address.getAddressLine(i));
                        firstLine.append(" ");
                    }
                }
                first = firstLine.toString();
            }
        }

        // The result always has two entries, first then second, which getView reads at index 0 and
        // 1.
        addressLines.add(first);
        addressLines.add(second);
        return addressLines;
    }

    /**
     * This method converts a json to a list of PlaceAddress.
     *
     * @param entries json coming from the google search api.
     * @return a list of addresses PlaceAddress.
     * */
    public ArrayList<PlaceAddress> getConvertJsonToList(AddressAutoCompleteAdapter$GoogleGeoCodeResponse entries) {
        ArrayList<PlaceAddress> placeAddressList = new ArrayList<PlaceAddress>();
        // Only a status of OK is parsed; any other status gives an empty list.
        if(entries != null && entries.status.equals("OK")) {
            PlaceAddress address = new PlaceAddress(Locale.ROOT);
            try {
                if (entries.results != null) {
                    for (AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Results result : entries.results) {
                        if (result != null) {
                            // A null result re-adds the last converted address, or an empty
                            // root-locale one if it comes first, so each result still adds one
                            // entry.
                            address = toPlaceAddress(result);
                        }
                        placeAddressList.add(address);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return placeAddressList;
    }

    /**
     * This method will create a PlaceAddress from an entry object which is fetched from the google api.
     *
     * @param entry the object that will be converted to a PlaceAddress object.
     * @return the place address.
     * */
    private static PlaceAddress toPlaceAddress(AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Results entry) {
        PlaceAddress placeAddress = new PlaceAddress(Locale.ROOT);
        try {
            if(entry != null) {

                if(entry.formatted_address != null && entry.address_components != null) {
                    for(int j = 0 ; j < entry.address_components.length; j++) {
                        placeAddress.setAddressLine(j, entry.address_components[j].long_name);
                    }

                    if(entry.geometry != null) {
                        if(entry.geometry.location != null) {
                            // Coordinates arrive as strings. A parse failure is caught, which
                            // keeps the address lines already set but leaves the coordinates
                            // unset.
                            placeAddress.setLatitude(Double.parseDouble((entry.geometry.location.lat)));
                            placeAddress.setLongitude(Double.parseDouble((entry.geometry.location.lng)));
                        }
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return placeAddress;
    }

}
