package se.evsavia.cs.memorit.adapters;

/**
 * Class to be used for reading the received json of a query of a google maps call, so that
 * google object could be able to understand the callback.
 * */
public class AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Results {
    /**
     * One geocoding match. address_components supply the address lines and geometry supplies the
     * coordinates. types is never read, and formatted_address is only checked for null.
     */
    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Address_component[] address_components;
    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Geometry geometry;
    public String[] types;
    public String formatted_address;
    // Back reference only; not part of the json.
    final transient AddressAutoCompleteAdapter$GoogleGeoCodeResponse response;

    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Results(AddressAutoCompleteAdapter$GoogleGeoCodeResponse response) {
        this.response = response;
    }
}
