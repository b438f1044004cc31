/*
 * A stand-in for the plant's REST server, for the app's start and its tests. It serves the
 * endpoints the app calls under /index.php/Api/ on a free port of 127.0.0.1, with in-memory
 * state seeded at every start from plant-data.json (system property "plant.data", else
 * "stubs/server/plant-data.json" relative to the working directory). Plain JDK HttpServer + Gson.
 */
package plant;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlantServer {

    private static final String API = "/index.php/Api/";

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject seed;                       // users, serials, unipacks (read only)
    private final Map<String, JsonObject> orders = new LinkedHashMap<>(); // id -> order; quantity = what is left
    private final List<Session> sessions = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>(); // in/out records
    private int nextSession = 1;

    /** One assembly of a unipack: order id -> size id -> quantity taken from that order. */
    private static final class Session {
        String id, tag, code, dateTime, truck;
        boolean open = true;
        final Map<String, Map<String, Integer>> qty = new LinkedHashMap<>();
    }

    private PlantServer() throws IOException {
        String file = System.getProperty("plant.data", "stubs/server/plant-data.json");
        seed = gson.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement o : seed.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            orders.put(str(order, "id"), order);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(API, this::handle);
    }

    public static PlantServer start() throws IOException {
        PlantServer server = new PlantServer();
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        try {
            String name = ex.getRequestURI().getPath().substring(API.length());
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            switch (ex.getRequestMethod() + " " + name) {
                case "POST LoginNew":
                    out = login(params(body));
                    if (out == null) {
                        status = 401;
                        out = msg("Usuario o contraseña incorrectos");
                    }
                    break;
                case "GET ValidateDevice":
                    out = msg(contains(seed.getAsJsonArray("serials"), q.get("SerialNo")) ? "Found" : "Not Found");
                    break;
                case "GET GetCuttingOrder_ViaPagination":
                    out = cuttingOrders("", Math.max(1, num(q.get("page"), 1)), Math.max(1, num(q.get("limit"), 10)));
                    break;
                case "GET GetCuttingOrder_New":
                    out = cuttingOrders(q.getOrDefault("corte", ""), 1, Integer.MAX_VALUE);
                    break;
                case "GET GetUnipack":
                    out = unipack(q.get("tag_id"));
                    break;
                case "POST AssembleMultipleUnipack":
                    out = assemble(json(body));
                    break;
                case "GET GetAssUnipackLatest":
                    out = latest(q.get("tag_id"));
                    break;
                case "POST EmptyUnipack":
                    out = close(sessionById(str(json(body), "session_id")));
                    break;
                case "POST Post_DeAssemble_Unipack": {
                    JsonObject b = json(body);
                    out = close(openSession(str(b, "unipack_tag"), str(b, "unipack_id")));
                    break;
                }
                case "POST PostShipmentUnipack":
                    out = shipment(json(body));
                    break;
                case "POST PostFixreaderLogMulti":
                    out = inOutLog(json(body));
                    break;
                case "GET InOutTimeUnipack":
                    out = inOutTime(q.get("tag_id"));
                    break;
                case "GET Search_Unipack":
                    out = search(q.getOrDefault("unipack_code", ""));
                    break;
                default:
                    status = 404;
                    out = msg("Not Found");
            }
        } catch (RuntimeException e) {
            status = 400;
            out = msg("Bad request: " + e);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- endpoints ----

    private JsonObject login(Map<String, String> form) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            if (str(user, "user_name").equals(form.get("username")) && str(user, "password").equals(form.get("password"))) {
                user.remove("password");
                JsonObject out = msg("Found");
                out.add("data", user);
                return out;
            }
        }
        return null;
    }

    /** Orders whose corte contains text, page (from 1) of limit rows. */
    private JsonObject cuttingOrders(String text, int page, int limit) {
        JsonArray data = new JsonArray();
        int skip = (int) Math.min(Integer.MAX_VALUE, (long) (page - 1) * limit);
        for (JsonObject o : orders.values()) {
            if (!has(str(o, "corte"), text)) continue;
            if (skip > 0) { skip--; continue; }
            if (data.size() == limit) break;
            JsonObject row = o.deepCopy();
            Session s = sessionOf(str(o, "id"));
            if (s != null) row.addProperty("unipack_id", s.code);
            data.add(row);
        }
        JsonObject out = msg(data.size() > 0 ? "Found" : "Not Found");
        out.add("data", data);
        return out;
    }

    private JsonObject unipack(String tag) {
        JsonObject up = unipackBy("tag_id", tag);
        if (up == null) return msg("Not Found");
        JsonObject data = new JsonObject();
        data.addProperty("unipack_code", str(up, "unipack_code"));
        data.addProperty("tag_id", str(up, "tag_id"));
        JsonObject out = msg("Found");
        out.add("data", data);
        return out;
    }

    /** {data:[{size_id, qty, id, unipack_tag, unipack_id}], user, date_time}: all or nothing. */
    private JsonObject assemble(JsonObject b) {
        JsonArray items = b.has("data") && b.get("data").isJsonArray() ? b.getAsJsonArray("data") : new JsonArray();
        if (items.size() == 0) return msg("No hay datos para ensamblar");
        JsonObject first = items.get(0).getAsJsonObject();
        JsonObject up = unipackBy("tag_id", str(first, "unipack_tag"));
        if (up == null) up = unipackBy("unipack_code", str(first, "unipack_id"));
        if (up == null) return msg("Unipack no encontrado");
        if (openSession(str(up, "tag_id"), "") != null) return msg("Unipack ya ensamblado");
        Session s = new Session();
        s.tag = str(up, "tag_id");
        s.code = str(up, "unipack_code");
        s.dateTime = str(b, "date_time");
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            String orderId = str(it, "id"), sizeId = str(it, "size_id");
            JsonObject size = size(orderId, sizeId);
            if (size == null) return msg("Orden o talla no encontrada: " + orderId + "/" + sizeId);
            int qty = num(str(it, "qty"), -1);
            Map<String, Integer> taken = s.qty.computeIfAbsent(orderId, k -> new LinkedHashMap<>());
            int total = taken.getOrDefault(sizeId, 0) + qty;
            if (qty < 0 || total > num(str(size, "quantity"), 0)) {
                return msg("Cantidad no válida o mayor que la disponible: " + str(orders.get(orderId), "corte") + " " + str(size, "name"));
            }
            if (qty > 0) taken.put(sizeId, total);
        }
        s.qty.values().removeIf(Map::isEmpty);
        if (s.qty.isEmpty()) return msg("No hay cantidades para ensamblar");
        move(s, -1);
        s.id = String.valueOf(nextSession++);
        sessions.add(s);
        return msg("Sucess");
    }

    /** The unipack's open session, one entry per cutting order in it. */
    private JsonObject latest(String tag) {
        Session s = openSession(tag, "");
        if (s == null) return msg("Not Found");
        JsonArray data = new JsonArray();
        s.qty.forEach((orderId, sizes) -> {
            JsonObject o = orders.get(orderId), row = new JsonObject();
            row.addProperty("id", orderId);
            row.addProperty("session_id", s.id);
            row.addProperty("unipack_id", s.code);
            for (String k : new String[]{"corte", "cpo", "proceso", "lugar", "color", "estilo", "total", "tipo"}) {
                row.addProperty(k, str(o, k));
            }
            row.addProperty("truckno", s.truck);
            row.addProperty("assemble_date_time", s.dateTime);
            JsonArray cutting = new JsonArray();
            sizes.forEach((sizeId, qty) -> {
                JsonObject c = new JsonObject();
                c.addProperty("size_id", sizeId);
                c.addProperty("name", str(size(orderId, sizeId), "name"));
                c.addProperty("allocated_qty", String.valueOf(qty));
                cutting.add(c);
            });
            row.add("cutting", cutting);
            data.add(row);
        });
        JsonObject out = msg("Found");
        out.add("data", data);
        return out;
    }

    /** Closes an open session and gives its quantities back to the orders. */
    private JsonObject close(Session s) {
        if (s == null || !s.open) return msg("Unipack no ensamblado");
        move(s, 1);
        s.open = false;
        return msg("Sucess");
    }

    /** {Dispatch_unipack:[{tag_id, id, truck_no}], user_name, scan_date_time} */
    private JsonObject shipment(JsonObject b) {
        JsonArray items = b.has("Dispatch_unipack") && b.get("Dispatch_unipack").isJsonArray() ? b.getAsJsonArray("Dispatch_unipack") : new JsonArray();
        if (items.size() == 0) return msg("No hay datos de envio");
        List<Session> found = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            Session s = openSession(str(it, "tag_id"), "");
            if (s == null) return msg("Unipack no ensamblado: " + str(it, "tag_id"));
            if (str(it, "truck_no").isEmpty()) return msg("Falta el número de camión");
            found.add(s);
        }
        for (int i = 0; i < found.size(); i++) found.get(i).truck = str(items.get(i).getAsJsonObject(), "truck_no");
        return msg("Sucess");
    }

    /** {data:[{epc, time}], deviceno, secid, siteid, direction}: one record per epc. */
    private JsonObject inOutLog(JsonObject b) {
        JsonArray items = b.has("data") && b.get("data").isJsonArray() ? b.getAsJsonArray("data") : new JsonArray();
        String direction = str(b, "direction");
        if (!direction.equalsIgnoreCase("In") && !direction.equalsIgnoreCase("Out")) return msg("Dirección no válida");
        if (items.size() == 0) return msg("No hay etiquetas");
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), rec = new JsonObject();
            rec.addProperty("epc", str(it, "epc"));
            rec.addProperty("time", str(it, "time"));
            for (String k : new String[]{"deviceno", "secid", "siteid", "direction"}) rec.addProperty(k, str(b, k));
            logs.add(rec);
        }
        return msg("Sucess");
    }

    /** From the tag's latest "In" and latest "Out" records; the later of the two gives the rest. */
    private JsonObject inOutTime(String tag) {
        JsonObject in = null, outRec = null;
        for (JsonObject r : logs) {
            if (!str(r, "epc").equals(tag)) continue;
            boolean isIn = str(r, "direction").equalsIgnoreCase("In");
            JsonObject cur = isIn ? in : outRec;
            if (cur == null || str(r, "time").compareTo(str(cur, "time")) >= 0) {
                if (isIn) in = r; else outRec = r;
            }
        }
        if (in == null && outRec == null) return msg("Not Found");
        JsonObject last = in == null ? outRec : outRec == null ? in
                : str(outRec, "time").compareTo(str(in, "time")) >= 0 ? outRec : in;
        JsonObject log = new JsonObject();
        log.addProperty("intime", in == null ? null : str(in, "time"));
        log.addProperty("outtime", outRec == null ? null : str(outRec, "time"));
        log.addProperty("deviceno", str(last, "deviceno"));
        log.addProperty("sector", str(last, "secid"));
        log.addProperty("direction", str(last, "direction"));
        log.addProperty("site", str(last, "siteid"));
        JsonObject out = msg("Found");
        out.add("log", log);
        return out;
    }

    /** Unipacks whose code contains text, and cutting orders whose corte contains it. */
    private JsonObject search(String text) {
        JsonArray data = new JsonArray(), corte = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("unipacks")) {
            JsonObject up = e.getAsJsonObject();
            if (!has(str(up, "unipack_code"), text)) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"unipack_code", "tag_id", "remarks"}) row.addProperty(k, str(up, k));
            row.addProperty("status", openSession(str(up, "tag_id"), "") != null ? "1" : "0");
            data.add(row);
        }
        for (JsonObject o : orders.values()) {
            if (!has(str(o, "corte"), text)) continue;
            Session s = sessionOf(str(o, "id"));
            JsonObject row = new JsonObject();
            if (s != null) {
                row.addProperty("unipack_id", s.code);
                row.addProperty("tag_id", s.tag);
                row.addProperty("remarks", str(unipackBy("tag_id", s.tag), "remarks"));
            }
            for (String k : new String[]{"cpo", "corte", "tipo"}) row.addProperty(k, str(o, k));
            row.addProperty("status", s != null ? "1" : "0");
            corte.add(row);
        }
        JsonObject out = msg(data.size() + corte.size() > 0 ? "Found" : "Not Found");
        out.add("data", data);
        out.add("corte", corte);
        return out;
    }

    // ---- state helpers ----

    /** sign -1 takes the session's quantities off the orders, +1 gives them back. */
    private void move(Session s, int sign) {
        s.qty.forEach((orderId, sizes) -> sizes.forEach((sizeId, qty) -> {
            JsonObject size = size(orderId, sizeId);
            size.addProperty("quantity", String.valueOf(num(str(size, "quantity"), 0) + sign * qty));
        }));
    }

    private JsonObject size(String orderId, String sizeId) {
        JsonObject o = orders.get(orderId);
        if (o == null) return null;
        for (JsonElement e : o.getAsJsonArray("cutting")) {
            if (str(e.getAsJsonObject(), "size_id").equals(sizeId)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject unipackBy(String key, String value) {
        for (JsonElement e : seed.getAsJsonArray("unipacks")) {
            if (value != null && !value.isEmpty() && str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The open session of the unipack with this tag (or, failing that, this code). */
    private Session openSession(String tag, String code) {
        for (Session s : sessions) {
            if (s.open && (s.tag.equals(tag) || s.code.equals(code))) return s;
        }
        return null;
    }

    private Session sessionById(String id) {
        for (Session s : sessions) if (s.id.equals(id)) return s;
        return null;
    }

    /** The latest open session holding this order. */
    private Session sessionOf(String orderId) {
        Session found = null;
        for (Session s : sessions) if (s.open && s.qty.containsKey(orderId)) found = s;
        return found;
    }

    // ---- parsing ----

    private JsonObject json(String body) {
        JsonObject o = body.isBlank() ? null : gson.fromJson(body, JsonObject.class);
        return o == null ? new JsonObject() : o;
    }

    /** Query string or form body; a key given twice keeps its last non-empty value. */
    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!value.isEmpty() || !map.containsKey(key)) map.put(key, value);
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A member as text, whether it came as a string or a number; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static boolean has(String value, String text) {
        return value.toLowerCase().contains(text == null ? "" : text.toLowerCase());
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject msg(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        return o;
    }
}
