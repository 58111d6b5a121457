// Stand-in for the Facebook Graph API behind the SDK 4.x (a sign-in service, not rebuilt): answers Graph paths from a
// small social-graph JSON file, read on each request from the path in system property "facebook.graph" (default
// stubs/facebook-graph.json, relative to the working directory). Served: me, me/friends, me/friendlists,
// <listId>/members and search?type=place&center=<lat>,<lng>&distance=<m> (places within the distance, nearest first).
// List edges are paged (limit/offset; page sizes from the file's "pageSize"), "fields" picks top-level fields.
package com.facebook.internal;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SocialGraph {
    public static final String GRAPH_FILE_PROPERTY = "facebook.graph";
    public static final String DEFAULT_GRAPH_FILE = "stubs/facebook-graph.json";

    private static final String GRAPH_URL = "https://graph.facebook.com/v2.5/";
    private static final int DEFAULT_PAGE_SIZE = 25;
    private static final double EARTH_RADIUS_M = 6371000.0;

    /** A Graph error: code, type and message as the Graph API reports them. */
    public static final class GraphError extends Exception {
        public final int code;
        public final String type;

        GraphError(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }
    }

    private SocialGraph() {
    }

    /** The stand-in user ("me" of the data file). */
    public static JSONObject me() throws IOException, JSONException {
        return load().getJSONObject("me");
    }

    public static JSONObject answer(String graphPath, Bundle parameters) throws GraphError {
        try {
            return route(graphPath, parameters);
        } catch (IOException | JSONException e) {
            throw new GraphError(1, "OAuthException", "An unknown error has occurred. (" + e.getMessage() + ")");
        }
    }

    private static JSONObject load() throws IOException, JSONException {
        File file = new File(System.getProperty(GRAPH_FILE_PROPERTY, DEFAULT_GRAPH_FILE));
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static JSONObject route(String graphPath, Bundle parameters) throws IOException, JSONException, GraphError {
        Map<String, String> params = new LinkedHashMap<>();
        String path = graphPath == null ? "" : graphPath;
        int query = path.indexOf('?');
        if (query >= 0) {
            for (String pair : path.substring(query + 1).split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            path = path.substring(0, query);
        }
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    params.put(key, String.valueOf(value));
                }
            }
        }
        path = path.replaceAll("^/+|/+$", "").replaceFirst("^v\\d+\\.\\d+/", "");

        JSONObject graph = load();
        JSONObject me = graph.getJSONObject("me");
        String[] parts = path.split("/");
        String node = parts[0];
        String edge = parts.length == 2 ? parts[1].toLowerCase(Locale.US) : null;
        boolean isMe = node.equals("me") || node.equals(me.optString("id"));

        if (parts.length == 1 && isMe) {
            return select(me, params.get("fields"));
        }
        if (parts.length == 2 && isMe && edge.equals("friends")) {
            // The answer has only data and paging, unlike the Graph API, whose friends edge also
            // carries a summary with total_count.
            return page(graph, "friends", me.getString("id") + "/friends", list(graph, "friends"), params);
        }
        if (parts.length == 2 && isMe && edge.equals("friendlists")) {
            List<JSONObject> lists = new ArrayList<>();
            for (JSONObject friendList : list(graph, "friendlists")) {
                lists.add(new JSONObject().put("id", friendList.optString("id")).put("name", friendList.optString("name"))
                        .put("list_type", friendList.optString("list_type")));
            }
            return page(graph, "friendlists", me.getString("id") + "/friendlists", lists, params);
        }
        if (parts.length == 2 && edge.equals("members")) {
            for (JSONObject friendList : list(graph, "friendlists")) {
                if (node.equals(friendList.optString("id"))) {
                    return page(graph, "members", node + "/members", members(graph, friendList), params);
                }
            }
        }
        if (parts.length == 1 && node.equals("search")) {
            String type = params.get("type");
            if (!"place".equals(type)) {
                // Only place search is served here; other search types the Graph API accepts, such
                // as page or event, end in error 100.
                throw new GraphError(100, "OAuthException", "(#100) Unsupported search type: " + type);
            }
            return page(graph, "search", "search", places(graph, params), params);
        }
        // Any other path ends in error 2500, including paths the Graph API does serve, such as
        // other edges of me or a friend's node.
        throw new GraphError(2500, "OAuthException", "Unknown path components: /" + path);
    }

    /** A list's member ids resolved against the friends of the file, as {id, name}. */
    private static List<JSONObject> members(JSONObject graph, JSONObject friendList) throws JSONException {
        List<JSONObject> members = new ArrayList<>();
        JSONArray ids = friendList.optJSONArray("members");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            for (JSONObject friend : list(graph, "friends")) {
                if (ids.getString(i).equals(friend.optString("id"))) {
                    members.add(new JSONObject().put("id", friend.optString("id")).put("name", friend.optString("name")));
                }
            }
        }
        return members;
    }

    /** Places within "distance" metres of "center" ("lat,lng"), nearest first; all places without a center. */
    private static List<JSONObject> places(JSONObject graph, Map<String, String> params) throws JSONException, GraphError {
        List<JSONObject> places = list(graph, "places");
        String center = params.get("center");
        if (center == null) {
            return places;
        }
        final double lat;
        final double lng;
        final double maxDistance;
        try {
            String[] latLng = center.split(",");
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
            maxDistance = params.containsKey("distance") ? Double.parseDouble(params.get("distance")) : Double.MAX_VALUE;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw new GraphError(100, "OAuthException", "(#100) Invalid center or distance: " + center);
        }
        final Map<JSONObject, Double> distances = new LinkedHashMap<>();
        for (JSONObject place : places) {
            JSONObject location = place.getJSONObject("location");
            double distance = haversine(lat, lng, location.getDouble("latitude"), location.getDouble("longitude"));
            if (distance <= maxDistance) {
                distances.put(place, distance);
            }
        }
        List<JSONObject> near = new ArrayList<>(distances.keySet());
        Collections.sort(near, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });
        return near;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** {"data":[one page],"paging":{...,"next" while more}}; limit/offset from the params, page size from the file. */
    private static JSONObject page(JSONObject graph, String edge, String nodePath, List<JSONObject> all,
            Map<String, String> params) throws JSONException, GraphError {
        int limit;
        int offset;
        try {
            JSONObject pageSizes = graph.optJSONObject("pageSize");
            limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit"))
                    : pageSizes != null ? pageSizes.optInt(edge, DEFAULT_PAGE_SIZE) : DEFAULT_PAGE_SIZE;
            offset = params.containsKey("offset") ? Integer.parseInt(params.get("offset")) : 0;
        } catch (NumberFormatException e) {
            throw new GraphError(100, "OAuthException", "(#100) Invalid limit or offset");
        }
        JSONArray data = new JSONArray();
        int end = Math.min(all.size(), offset + limit);
        for (int i = Math.max(0, offset); i < end; i++) {
            data.put(select(all.get(i), params.get("fields")));
        }
        JSONObject paging = new JSONObject();
        // The cursors are plain offsets, unlike the opaque strings of the Graph API, and route
        // never reads a before or after parameter back, so paging works only through limit and
        // offset.
        paging.put("cursors", new JSONObject().put("before", String.valueOf(offset)).put("after", String.valueOf(end)));
        if (offset > 0) {
            paging.put("previous", pageUrl(nodePath, params, limit, Math.max(0, offset - limit)));
        }
        if (end < all.size()) {
            paging.put("next", pageUrl(nodePath, params, limit, end));
        }
        return new JSONObject().put("data", data).put("paging", paging);
    }

    private static String pageUrl(String nodePath, Map<String, String> params, int limit, int offset) {
        StringBuilder url = new StringBuilder(GRAPH_URL).append(nodePath).append('?');
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("limit") && !param.getKey().equals("offset")) {
                url.append(encode(param.getKey())).append('=').append(encode(param.getValue())).append('&');
            }
        }
        return url.append("limit=").append(limit).append("&offset=").append(offset).toString();
    }

    /** Keeps the top-level fields named in "fields" (e.g. "id,name,picture.type(large){url}"); all without it. */
    private static JSONObject select(JSONObject object, String fields) throws JSONException {
        JSONObject copy = new JSONObject(object.toString());
        if (fields == null || fields.trim().isEmpty()) {
            return copy;
        }
        JSONObject selected = new JSONObject();
        int depth = 0;
        StringBuilder field = new StringBuilder();
        for (char c : (fields + ",").toCharArray()) {
            if (c == '{' || c == '(') {
                depth++;
            } else if (c == '}' || c == ')') {
                depth--;
            }
            if (c == ',' && depth == 0) {
                // Only the name before the first '.', '{' or '(' counts, and the stored value is
                // kept whole, so "picture.type(large){url}" returns the file's picture unchanged,
                // where the Graph API would apply the modifier and the subfield list.
                String name = field.toString().trim().split("[.{(]", 2)[0];
                if (copy.has(name)) {
                    selected.put(name, copy.get(name));
                }
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        return selected;
    }

    private static List<JSONObject> list(JSONObject graph, String key) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = graph.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.getJSONObject(i));
        }
        return items;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
