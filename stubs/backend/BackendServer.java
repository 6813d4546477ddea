/*
 * Stand-in for the app's backend server, which is not part of this project: a small HTTP server
 * (JDK HttpServer + Gson) answering the routes that ContentRepository calls, with the seed data of
 * seed.json held in memory. Unknown ids answer 404. Start it with the command in README.md.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the seed JSON over HTTP on localhost, keeping it in memory, where the POST routes change
 * it. The constructor registers each route as a pattern over "METHOD path", kept in insertion
 * order. handle tries the routes in that order and takes the first full match. It splits and
 * decodes the query pairs, parses the JSON body and sends the route's answer as JSON, with 200, or
 * with 404 when the answer is null or no route matches. Survey and voting choices live in a map
 * keyed by seed item, and counted answers with a copy that adds the answered flag and per-answer
 * counts. handle is synchronized, so requests run one at a time over the shared data.
 */
public class BackendServer {
	public interface Route {
		/** The answer to send as JSON, or null for a 404. */
		Object answer(Matcher path, Map<String, String> query, JsonElement body);
	}

	private static final Gson GSON = new Gson();
	private final Map<Pattern, Route> routes = new LinkedHashMap<>();
	public final JsonObject data;
	private HttpServer server;

	public BackendServer(Path seed) throws IOException {
		data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
		route("GET", "pylons", (path, query, body) -> data.get("pylons"));
		route("GET", "bikes/(\\w+)", (path, query, body) -> find("bikes", "id", path.group(1)));
		// Records a rental, after which the bike is taken; a taken bike can't be rented.
		route("POST", "bikes/(\\w+)/rent", (path, query, body) -> {
			JsonObject bike = find("bikes", "id", path.group(1));
			if (bike == null || bike.get("taken").getAsBoolean()) return null;
			bike.addProperty("taken", true);
			JsonObject rent = new JsonObject();
			rent.addProperty("id", data.getAsJsonArray("rents").size() + 1);
			rent.addProperty("bikeId", path.group(1));
			rent.addProperty("userId", query.get("userId"));
			rent.addProperty("date", Instant.now().toString());
			data.getAsJsonArray("rents").add(rent);
			return rent;
		});
		route("GET", "rents", (path, query, body) -> filter("rents", "userId", query.get("userId")));
		route("GET", "cases", (path, query, body) -> filter("cases", "accountId", query.get("accountId")));
		route("GET", "project-groups", (path, query, body) -> data.get("projectGroups"));
		route("GET", "project-groups/([^/]+)/projects", (path, query, body) ->
				find("projectGroups", "id", path.group(1)) == null ? null : filter("projects", "groupId", path.group(1)));
		route("GET", "projects/([^/]+)", (path, query, body) -> find("projects", "titleUrl", path.group(1)));
		route("GET", "parking_sensors", (path, query, body) -> data.get("parkingSensors"));
		route("GET", "license_plates", (path, query, body) -> {
			JsonElement plates = data.getAsJsonObject("licensePlates").get(query.get("userId"));
			return plates == null ? new JsonArray() : plates;
		});
		route("GET", "pools", (path, query, body) -> data.get("pools"));
		route("GET", "articles/(.+)", (path, query, body) -> find("pools", "id", path.group(1)));
		route("GET", "topics", (path, query, body) -> data.get("topics"));
		route("GET", "(news|alerts)/(.+)", (path, query, body) -> find(path.group(1), "id", path.group(2)));
		// Surveys and votings: by seed item, each user's chosen answer ids.
		Map<JsonElement, Map<String, JsonArray>> chosen = new HashMap<>();
		route("GET", "(surveys|votings)", (path, query, body) -> {
			JsonArray items = new JsonArray();
			for (JsonElement item : data.getAsJsonArray(path.group(1))) items.add(counted(item, chosen, query.get("userId")));
			return items;
		});
		route("GET", "(surveys|votings)/([^/]+)", (path, query, body) -> counted(find(path.group(1), "id", path.group(2)), chosen, query.get("userId")));
		route("POST", "(surveys|votings)/([^/]+)/answers", (path, query, body) -> {
			JsonObject item = find(path.group(1), "id", path.group(2));
			if (item != null) chosen.computeIfAbsent(item, key -> new HashMap<>()).put(query.get("userId"), body.getAsJsonArray());
			return counted(item, chosen, query.get("userId"));
		});
	}

	/** A copy of a survey or voting question, answered for the user, each answer counted over the users; null for none. */
	private static JsonObject counted(JsonElement item, Map<JsonElement, Map<String, JsonArray>> chosen, String userId) {
		if (item == null) return null;
		Map<String, JsonArray> users = chosen.getOrDefault(item, new HashMap<>());
		JsonObject copy = item.getAsJsonObject().deepCopy();
		copy.addProperty("answered", users.containsKey(userId));
		for (JsonElement question : copy.has("questions") ? copy.getAsJsonArray("questions") : List.of(copy)) {
			for (JsonElement answer : question.getAsJsonObject().getAsJsonArray("answers")) {
				answer.getAsJsonObject().addProperty("count", users.values().stream().filter(ids -> ids.contains(answer.getAsJsonObject().get("id"))).count());
			}
		}
		return copy;
	}

	private void route(String method, String path, Route route) {
		routes.put(Pattern.compile(method + " " + path), route);
	}

	/** The item of a seed list whose field holds the value, or null. */
	public JsonObject find(String list, String field, String value) {
		JsonArray items = filter(list, field, value);
		return items.isEmpty() ? null : items.get(0).getAsJsonObject();
	}

	/** The items of a seed list whose field holds the value. */
	public JsonArray filter(String list, String field, String value) {
		JsonArray items = new JsonArray();
		for (JsonElement item : data.getAsJsonArray(list)) {
			JsonElement itemValue = item.getAsJsonObject().get(field);
			if (itemValue != null && itemValue.getAsString().equals(value)) items.add(item);
		}
		return items;
	}

	public BackendServer start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
		Map<String, String> query = new HashMap<>();
		String rawQuery = exchange.getRequestURI().getRawQuery();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] parts = pair.split("=", 2);
				query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
			}
		}
		JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
		Object answer = null;
		for (Map.Entry<Pattern, Route> route : routes.entrySet()) {
			Matcher matcher = route.getKey().matcher(request);
			if (matcher.matches()) {
				answer = route.getValue().answer(matcher, query, body);
				break;
			}
		}
		byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
		try (OutputStream stream = exchange.getResponseBody()) {
			stream.write(out);
		}
	}

	public static void main(String[] args) throws IOException {
		new BackendServer(Path.of("stubs/backend/seed.json")).start(8080);
		System.out.println("Backend stand-in on http://localhost:8080/");
	}
}
