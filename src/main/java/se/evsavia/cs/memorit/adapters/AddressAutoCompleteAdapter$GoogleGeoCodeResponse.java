package se.evsavia.cs.memorit.adapters;

/**
 * Class to be used for reading the received json of a query, so that google object could be able
 * to understand the callback.
 *
 * */
public class AddressAutoCompleteAdapter$GoogleGeoCodeResponse {
    /**
     * Top-level geocoding reply, read by getConvertJsonToList; results are used only when status
     * equals "OK".
     */
    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Results[] results;
    public String status;

    // Back reference only; not part of the json.
    final transient AddressAutoCompleteAdapter adapter;

    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse(AddressAutoCompleteAdapter adapter) {
        this.adapter = adapter;
    }
}
