// Stand-in for the proximates device registry web service (https://api.example/rest/devices,
// client se.evsavia.cs.proximates.WhoownsdRequest): keeps Bluetooth devices (MAC id, owner web
// ids, description) in memory, seeded from stubs/server/registry.json; lists the devices of a web
// id or of MAC ids and stores the devices the app registers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DeviceRegistry extends StandInHandler {

	static final String CONTEXT = "/rest/devices";

	/** Devices by MAC id, each in its wire form (MACId, userIds, description...). */
	private final Map<String, JsonObject> devices = new LinkedHashMap<>();

	DeviceRegistry(String seedJson) {
		for (JsonElement e : parseJson(seedJson).getAsJsonObject().getAsJsonArray("deviceList")) {
			JsonObject device = e.getAsJsonObject().deepCopy();
			device.remove("note");
			devices.put(device.get("MACId").getAsString(), device);
		}
	}

	@Override
	synchronized Reply answer(String method, String path, Map<String, String> query, String body) {
		// Every call carries the caller's credentials; the signature is not checked here.
		if (isEmpty(query.get("authString")) || isEmpty(query.get("appId"))) {
			return new Reply(401, error("authString and appId are required"));
		}
		String resource = path.substring(CONTEXT.length());
		if (method.equals("GET") && resource.equals("/list")) {
			String userId = query.get("userid");
			List<String> macIds = isEmpty(query.get("macids")) ? null : Arrays.asList(query.get("macids").split(" "));
			JsonArray list = new JsonArray();
			for (JsonObject device : devices.values()) {
				boolean match = macIds != null
						? macIds.contains(device.get("MACId").getAsString())
						: userId != null && device.getAsJsonArray("userIds").contains(new JsonPrimitive(userId));
				if (match) {
					list.add(device);
				}
			}
			JsonObject out = new JsonObject();
			out.add("deviceList", list);
			return new Reply(200, out);
		}
		if (method.equals("POST") && (resource.isEmpty() || resource.equals("/"))) {
			JsonObject in = parseJson(body).getAsJsonObject();
			String macId = in.get("MACId").getAsString();
			JsonArray userIds = new JsonArray();
			for (JsonElement id : in.getAsJsonArray("userIds")) {
				if (!id.getAsString().isEmpty() && !userIds.contains(id)) {
					userIds.add(id);
				}
			}
			JsonObject device = new JsonObject();
			device.addProperty("MACId", macId);
			device.add("userIds", userIds);
			if (in.has("description")) {
				device.add("description", in.get("description"));
			}
			devices.put(macId, device);
			JsonObject out = new JsonObject();
			out.add("userIds", userIds);
			return new Reply(200, out);
		}
		return new Reply(404, error("No resource " + method + " " + path));
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
