/*
 * Holds the geometry block of a geocoding JSON result, wrapping its location, with a transient
 * back link that Gson skips by default.
 */
package se.evsavia.cs.memorit.adapters;

public class AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Geometry {
    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Location location;
    // Back reference only; not part of the json.
    final transient AddressAutoCompleteAdapter$GoogleGeoCodeResponse response;

    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Geometry(AddressAutoCompleteAdapter$GoogleGeoCodeResponse response) {
        this.response = response;
    }
}
