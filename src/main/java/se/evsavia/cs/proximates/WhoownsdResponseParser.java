package se.evsavia.cs.proximates;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.evsavia.cs.memorit.baselayer.XLog;
import se.evsavia.cs.proximates.model.Device;

public class WhoownsdResponseParser {

	private static final String logTag = WhoownsdResponseParser.class.getSimpleName();

	private WhoownsdResponseParser() {}

	/**
	 * Parses a JSON into a Device.
	 *
	 * @param response JSON to be parsed.
	 * @return Device or null if the response is empty.
	 *
	 * @throws JSONException if the response could not be parsed.
	 */
    public static Device parseDeviceFromResponse(String response) throws JSONException {
        // A null reference, an empty string and the literal text "null" all count as no device.
        if (response == null || response.equals("null") || response.isEmpty()) {
            return null;
        }

        return parseDevice(new JSONObject(response));
    }

	/**
	 * Parses a JSONObject or a JSONArray under "deviceList" into a List<Device>.
	 * Devices that cannot be parsed are skipped.
	 *
	 * @param response JSON to be parsed.
	 * @return a List<Device>, or an empty list if the response is empty.
	 *
	 * @throws JSONException if the response could not be parsed.
	 */
    public static List<Device> parseDeviceListFromResponse(String response) throws JSONException {
        if (response == null || response.equals("null") || response.isEmpty()) {
            return Collections.emptyList();
        }

		JSONObject jsonObject = new JSONObject(response);

        List<Device> devices = new ArrayList<Device>();

        // get throws when "deviceList" is absent, so the whole call fails. A present value that is
        // neither an array nor an object gives an empty list.
        Object deviceListObj = jsonObject.get("deviceList");

		// A single device may come as an object instead of an array; both forms are accepted.
		if (deviceListObj instanceof JSONArray) {
			for(int i = 0; i < ((JSONArray)deviceListObj).length(); ++i) {
                // A bad array entry is logged and skipped. A bad single object (the else branch)
                // propagates its JSONException.
                try {
                    devices.add(parseDevice(((JSONArray)deviceListObj).getJSONObject(i)));
                } catch (JSONException e) {
                    XLog.w(logTag, "Could not parse device at position " + i);
                }
            }
		}
        else if (deviceListObj instanceof JSONObject)
            devices.add(parseDevice((JSONObject)deviceListObj));

		return devices;
	}

	/**
	 * Parses provided JSONObject as a Device object.
	 *
	 * @param deviceJsonObject JSONObject with JSON-encoded WhoOwnsD device to be parsed.
	 *
	 * @return Device parsed WhoOwnsD device.
	 *
	 * @throws JSONException if the "userIds" field is missing or malformed.
	 */
    private static Device parseDevice(JSONObject deviceJsonObject) throws JSONException {
		Device retval = new Device();

		List<String> userIdList = new ArrayList<String>();
		// "userIds" is required, since get throws if it is missing. It may be one string or an
		// array; any other type leaves the list empty.
		Object userIdObj = deviceJsonObject.get("userIds");

		if (userIdObj instanceof String) {
			userIdList.add((String)userIdObj);
		} else if (userIdObj instanceof JSONArray) {
			for(int i = 0; i < ((JSONArray) userIdObj).length(); ++i) {
				String userId = ((JSONArray)userIdObj).getString(i);
				// Empty ids are dropped from an array, but a single empty string above is kept.
				if (!TextUtils.isEmpty(userId))
					userIdList.add(userId);
			}
		}

        // optString returns "" when "MACId" is missing.
        retval.setMacID(deviceJsonObject.optString("MACId"));
		retval.setWebIdList(userIdList);

        // Optional fields are set only when present, so Device keeps its own defaults otherwise.
        if (deviceJsonObject.has("description"))
			retval.setDescription(deviceJsonObject.optString("description"));
		if (deviceJsonObject.has("picture"))
			retval.setPicture(deviceJsonObject.optString("picture"));
		if (deviceJsonObject.has("reference"))
			retval.setReference(deviceJsonObject.optString("reference"));

        XLog.v(logTag, retval.toString());
        return retval;
    }

}
