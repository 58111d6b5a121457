// Stand-in plumbing shared by the loopback servers that stand in for the app's outside web services
// (sharing back end, device registry, geocoding web API): records each request, reads JSON bodies,
// decodes query strings and writes JSON replies.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract class StandInHandler implements HttpHandler {

	private final List<StandInServers.Received> received = Collections.synchronizedList(new ArrayList<>());

	/** Answers one request (path raw, query decoded) with a status and a JSON body. */
	abstract Reply answer(String method, String path, Map<String, String> query, String body) throws Exception;

	static final class Reply {
		final int status;
		final String body;

		Reply(int status, JsonElement json) {
			this.status = status;
			this.body = json == null ? "" : json.toString();
		}
	}

	List<StandInServers.Received> received() {
		synchronized (received) {
			return new ArrayList<>(received);
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			String method = exchange.getRequestMethod();
			String path = exchange.getRequestURI().getRawPath();
			String rawQuery = exchange.getRequestURI().getRawQuery();
			String body;
			try (InputStream in = exchange.getRequestBody()) {
				body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			received.add(new StandInServers.Received(method, path, rawQuery, body));
			Reply reply;
			try {
				reply = answer(method, path, parseQuery(rawQuery), body);
			} catch (RuntimeException e) {
				// Malformed JSON or a missing field: the request was bad.
				reply = new Reply(400, error(e.toString()));
			}
			byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
			if (bytes.length > 0) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(bytes);
				}
			}
		} catch (Exception e) {
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	static JsonElement parseJson(String body) {
		return JsonParser.parseString(body);
	}

	static JsonElement error(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("error", message);
		return o;
	}

	static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new LinkedHashMap<>();
		if (rawQuery != null && !rawQuery.isEmpty()) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	static String readData(Path dataDir, String name) throws IOException {
		return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
	}
}
