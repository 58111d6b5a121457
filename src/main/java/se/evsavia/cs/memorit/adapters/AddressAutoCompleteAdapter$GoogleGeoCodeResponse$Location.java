/*
 * Holds a geocoding result's latitude and longitude as strings, which the adapter parses to
 * doubles, plus a transient back link.
 */
package se.evsavia.cs.memorit.adapters;

public class AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Location {
    public String lat;
    public String lng;
    // Back reference only; not part of the json.
    final transient AddressAutoCompleteAdapter$GoogleGeoCodeResponse response;

    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Location(AddressAutoCompleteAdapter$GoogleGeoCodeResponse response) {
        this.response = response;
    }
}
