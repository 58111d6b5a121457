// Stand-in for the Google Geocoding web API (https://maps.googleapis.com/maps/api/geocode/json,
// called by se.evsavia.cs.memorit.adapters.AddressAutoCompleteAdapter): looks the address up in a
// small place-name list (stubs/server/places.tsv) and answers in the API's JSON form.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds places whose formatted address contains each word of the address, and never checks an API
 * key, unlike the Google Geocoding API, which answers REQUEST_DENIED without a valid key.
 */
final class GeocodingApi extends StandInHandler {

	static final String CONTEXT = "/maps/api/geocode/json";

	private static final class Place {
		final String formattedAddress;
		final String[] components;
		final double lat;
		final double lng;

		Place(String line) {
			String[] cols = line.split("\t");
			formattedAddress = cols[0];
			components = cols[1].split("\\|");
			lat = Double.parseDouble(cols[2]);
			lng = Double.parseDouble(cols[3]);
		}
	}

	private final List<Place> places = new ArrayList<>();

	GeocodingApi(String placesTsv) {
		for (String line : placesTsv.split("\n")) {
			if (!line.isBlank() && !line.startsWith("#")) {
				places.add(new Place(line.strip()));
			}
		}
	}

	@Override
	Reply answer(String method, String path, Map<String, String> query, String body) {
		JsonObject out = new JsonObject();
		JsonArray results = new JsonArray();
		out.add("results", results);
		String address = query.get("address");
		if (!method.equals("GET") || !path.equals(CONTEXT) || address == null || address.isBlank()) {
			out.addProperty("status", "INVALID_REQUEST");
			return new Reply(400, out);
		}
		String[] words = address.toLowerCase(Locale.ROOT).split("[\\s,]+");
		for (Place place : places) {
			if (matches(place.formattedAddress.toLowerCase(Locale.ROOT), words)) {
				results.add(toResult(place));
			}
		}
		out.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
		return new Reply(200, out);
	}

	private static boolean matches(String name, String[] words) {
		for (String word : words) {
			if (!word.isEmpty() && !name.contains(word)) {
				return false;
			}
		}
		return true;
	}

	private static JsonObject toResult(Place place) {
		JsonArray components = new JsonArray();
		for (String name : place.components) {
			JsonObject component = new JsonObject();
			component.addProperty("long_name", name);
			// Unlike the Google Geocoding API, short_name here always repeats long_name and no
			// component carries a types array.
			component.addProperty("short_name", name);
			components.add(component);
		}
		JsonObject location = new JsonObject();
		// Numbers, as the real API sends; the app's Gson reads them into String fields.
		location.addProperty("lat", place.lat);
		location.addProperty("lng", place.lng);
		JsonObject geometry = new JsonObject();
		geometry.add("location", location);
		JsonObject result = new JsonObject();
		result.add("address_components", components);
		result.addProperty("formatted_address", place.formattedAddress);
		result.add("geometry", geometry);
		return result;
	}
}
