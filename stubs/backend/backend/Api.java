package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** Backend stand-in: the request handed to handlers, and the envelope / JSON helpers. */
public final class Api {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Api() {}

    /** One request: query-string and form-body parameters merged, and who sent it (user may be null). */
    public static final class Req {
        public final Store store;
        public final String method, path, bearer;
        public final Map<String, String> params;
        public final Store.Session session;
        public final Store.User user;

        Req(Store store, String method, String path, Map<String, String> params, String bearer,
            Store.Session session, Store.User user) {
            this.store = store;
            this.method = method;
            this.path = path;
            this.params = params;
            this.bearer = bearer;
            this.session = session;
            this.user = user;
        }

        /** The parameter, or null when the request does not carry it. */
        public String p(String name) { return params.get(name); }

        public boolean has(String name) { return params.containsKey(name); }

        public boolean blank(String name) { String v = params.get(name); return v == null || v.isBlank(); }

        public int intParam(String name, int dflt) {
            try { return Integer.parseInt(params.get(name).trim()); } catch (RuntimeException e) { return dflt; }
        }
    }

    public static JsonObject ok(Object data) { return ok(data, null); }

    public static JsonObject ok(Object data, Object extra) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("data", tree(data));
        o.add("extra", tree(extra));
        return o;
    }

    public static JsonObject fail(int code, String message) { return fail(code, message, null); }

    public static JsonObject fail(int code, String message, Object extra) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        o.add("extra", tree(extra));
        return o;
    }

    public static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        return GSON.toJsonTree(v);
    }

    /** obj("a", 1, "b", "x") → {"a":1,"b":"x"}; values may be JSON, strings, numbers, lists, null. */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        return o;
    }

    public static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /**
     * A page {current, pages, size, total, searchCount, records} of all; page or limit below 1
     * (the app's page=-1 / limit=-1) means everything. asStrings: the numbers as JSON strings.
     */
    public static JsonObject page(List<? extends JsonElement> all, String limitParam, String pageParam, boolean asStrings) {
        int limit = parse(limitParam, 10), page = parse(pageParam, 1), total = all.size();
        List<? extends JsonElement> records;
        if (limit < 1 || page < 1) {
            limit = Math.max(total, 1);
            page = 1;
            records = all;
        } else {
            int from = (int) Math.min((long) (page - 1) * limit, total);
            records = all.subList(from, Math.min(from + limit, total));
        }
        int pages = (total + limit - 1) / limit;
        JsonObject o = new JsonObject();
        o.add("current", num(page, asStrings));
        o.add("pages", num(pages, asStrings));
        o.add("size", num(limit, asStrings));
        o.add("total", num(total, asStrings));
        o.add("searchCount", asStrings ? tree("true") : tree(true));
        o.add("records", arr(records));
        return o;
    }

    private static JsonElement num(int n, boolean asString) { return asString ? tree(String.valueOf(n)) : tree(n); }

    private static int parse(String v, int dflt) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return dflt; }
    }

    public static String now() { return LocalDateTime.now().format(TIME); }

    /** null → "". */
    public static String s(String v) { return v == null ? "" : v; }
}
