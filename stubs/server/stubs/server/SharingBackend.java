// Stand-in for the Memorit sharing REST back end (https://backend.example/rest/sharing, client
// se.evsavia.cs.memorit.server.MemoritAPI): keeps user registrations in memory (seeded from
// stubs/server/sharing-users.json), answers which users are registered, and relays shared
// reminders as GCM pushes to the recipients' registration ids.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

final class SharingBackend extends StandInHandler {

	static final String CONTEXT = "/rest/sharing";

	private static final class User {
		final String gcmId;
		boolean enabled;

		User(String gcmId, boolean enabled) {
			this.gcmId = gcmId;
			this.enabled = enabled;
		}
	}

	private final Map<String, User> users = new LinkedHashMap<>();
	private final BiConsumer<String, Map<String, String>> pusher;

	SharingBackend(String seedJson, BiConsumer<String, Map<String, String>> pusher) {
		this.pusher = pusher;
		for (JsonElement e : parseJson(seedJson).getAsJsonObject().getAsJsonArray("users")) {
			JsonObject u = e.getAsJsonObject();
			users.put(u.get("userId").getAsString(), new User(u.get("gcmId").getAsString(), u.get("enabled").getAsBoolean()));
		}
	}

	@Override
	Reply answer(String method, String path, Map<String, String> query, String body) {
		if (method.equals("POST") && path.startsWith(CONTEXT + "/sendMessage/")) {
			// Pushes go out unlocked: the pusher may wait on the app's threads.
			return sendMessage(path.substring((CONTEXT + "/sendMessage/").length()), body);
		}
		synchronized (users) {
			return answerLocked(method, path, body);
		}
	}

	private Reply answerLocked(String method, String path, String body) {
		String resource = path.substring(CONTEXT.length());
		if (method.equals("POST") && resource.equals("/register")) {
			JsonObject in = parseJson(body).getAsJsonObject();
			String userId = in.get("userId").getAsString();
			boolean enabled = in.get("enabled").getAsBoolean();
			users.put(userId, new User(in.get("gcmId").getAsString(), enabled));
			JsonObject out = new JsonObject();
			out.addProperty("userId", userId);
			out.addProperty("enabled", enabled);
			return new Reply(200, out);
		}
		if (method.equals("POST") && resource.equals("/get")) {
			JsonArray registered = new JsonArray();
			for (JsonElement id : parseJson(body).getAsJsonObject().getAsJsonArray("userIdList")) {
				User user = users.get(id.getAsString());
				if (user != null && user.enabled) {
					registered.add(id.getAsString());
				}
			}
			JsonObject out = new JsonObject();
			out.add("userIdList", registered);
			return new Reply(200, out);
		}
		if (method.equals("GET") && (resource.startsWith("/enable/") || resource.startsWith("/disable/"))) {
			boolean enable = resource.startsWith("/enable/");
			String userId = URLDecoder.decode(resource.substring(resource.indexOf('/', 1) + 1), StandardCharsets.UTF_8);
			User user = users.get(userId);
			if (user == null) {
				return new Reply(404, error("Unknown user " + userId));
			}
			user.enabled = enable;
			JsonObject out = new JsonObject();
			out.addProperty("userId", userId);
			out.addProperty("enabled", enable);
			return new Reply(200, out);
		}
		return new Reply(404, error("No resource " + method + " " + path));
	}

	private Reply sendMessage(String rawIds, String body) {
		JsonObject in = parseJson(body).getAsJsonObject();
		// GCM data is string-valued: the receiver parses taskType from a string.
		Map<String, String> data = new HashMap<>();
		if (in.has("sender")) {
			data.put("sender", in.get("sender").getAsString());
		}
		data.put("taskType", in.get("taskType").getAsString());
		data.put("task", in.get("task").getAsString());
		Map<String, String> targets = new LinkedHashMap<>();
		synchronized (users) {
			for (String id : URLDecoder.decode(rawIds, StandardCharsets.UTF_8).split(" ")) {
				User user = users.get(id);
				if (user != null && user.enabled) {
					targets.put(id, user.gcmId);
				}
			}
		}
		JsonArray delivered = new JsonArray();
		for (Map.Entry<String, String> target : targets.entrySet()) {
			if (pusher != null) {
				pusher.accept(target.getValue(), new HashMap<>(data));
			}
			delivered.add(target.getKey());
		}
		JsonObject out = new JsonObject();
		out.add("delivered", delivered);
		return new Reply(200, out);
	}
}
