/*
 * Holds one address component from the geocoding JSON, its long name and type tags, plus a
 * transient link back to the enclosing response.
 */
package se.evsavia.cs.memorit.adapters;

public class AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Address_component {
    public String long_name;
    public String[] types;
    // Back reference only; not part of the json.
    final transient AddressAutoCompleteAdapter$GoogleGeoCodeResponse response;

    public AddressAutoCompleteAdapter$GoogleGeoCodeResponse$Address_component(AddressAutoCompleteAdapter$GoogleGeoCodeResponse response) {
        this.response = response;
    }
}
