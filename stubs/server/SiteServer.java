// Stand-in for the site's REST server: serves stubs/site.json on 127.0.0.1, filtering, ordering and
// paging the lists as the app's queries ask.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class SiteServer {

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject site = JsonParser.parseString(Files.readString(Path.of("stubs/site.json"))).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
            JsonElement body = site.get(exchange.getRequestURI().getPath().substring(1));
            if (body != null && body.isJsonArray()) body = list(body.getAsJsonArray(), query);
            byte[] out = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        http.start();
        return http;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static JsonArray list(JsonArray items, Map<String, String> query) {
        String search = query.getOrDefault("search", "").toLowerCase();
        Stream<JsonObject> stream = StreamSupport.stream(items.spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(item -> matches(item, "id", query.get("include")) && matches(item, "categories", query.get("categories"))
                        && matches(item, "tags", query.get("tags")) && matches(item, "attributes", query.get("filters"))
                        && item.get("title").getAsString().toLowerCase().contains(search));
        Comparator<JsonObject> byId = Comparator.comparingInt(item -> item.get("id").getAsInt());
        String order = query.getOrDefault("order", "asc");
        if (order.equals("desc")) stream = stream.sorted(byId.reversed());
        else if (order.equals("featured")) stream = stream.sorted(Comparator.comparing((JsonObject item) -> !item.has("featured")).thenComparing(byId));
        else stream = stream.sorted(byId);
        JsonArray out = new JsonArray();
        stream.skip(Long.parseLong(query.getOrDefault("offset", "0")))
                .limit(Long.parseLong(query.getOrDefault("per_page", "100"))).forEach(out::add);
        return out;
    }

    /** True when no values are asked for, or the item's field holds any of them. */
    static boolean matches(JsonObject item, String field, String wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        JsonElement value = item.get(field);
        List<String> held = value == null ? List.of() : value.isJsonArray()
                ? StreamSupport.stream(value.getAsJsonArray().spliterator(), false).map(JsonElement::getAsString).collect(Collectors.toList())
                : List.of(value.getAsString());
        return Arrays.stream(wanted.split(",")).anyMatch(held::contains);
    }
}
