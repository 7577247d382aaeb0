// Stand-in for the app's own API server, which can't be had here; this part is the in-memory state
// (loaded fresh from seed.json) and the builders that turn stored rows into the JSON the app reads.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final int PAGE_SIZE = 10;

    /** A refused request: answered as {"code": code, "msg": msg, "data": null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Per-cookie state: the logged-in user and what a 905/906 answer left pending. */
    static final class Session {
        String token = "";
        String pendingToken = "";
        String pendingWx;
    }

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<Integer, byte[]> avatars = new HashMap<>();
    final Map<String, String> validCodes = new HashMap<>();
    final List<String[]> outbox = new ArrayList<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    String base = "";

    Store() {
        seed = loadSeed();
        for (String name : seed.keySet()) {
            if (seed.get(name).isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                seed.getAsJsonArray(name).forEach(row -> rows.add(row.getAsJsonObject()));
                tables.put(name, rows);
            }
        }
        for (String name : new String[] {"history", "orders", "feedback", "messages", "favorites", "comments"}) {
            tables.putIfAbsent(name, new ArrayList<>());
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String text = new String(Files.readAllBytes(Path.of("stubs/api/seed.json")), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found on the classpath nor at stubs/api/seed.json", e);
        }
    }

    // ---------------------------------------------------------------- rows

    List<JsonObject> table(String name) {
        return tables.get(name);
    }

    JsonObject find(String table, int id) {
        return table(table).stream().filter(row -> num(row, "id") == id).findFirst().orElse(null);
    }

    JsonObject need(String table, int id, String what) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw new Fail(1, what + "不存在");
        }
        return row;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Ids are never reused, even after a row is deleted. */
    int nextId(String table) {
        int max = lastIds.getOrDefault(table, 0);
        for (JsonObject row : table(table)) {
            max = Math.max(max, num(row, "id"));
        }
        lastIds.put(table, max + 1);
        return max + 1;
    }

    /** The user whose field (token, mobile, wx) has this non-empty value. */
    JsonObject userBy(String field, String value) {
        return table("users").stream().filter(u -> !value.isEmpty() && value.equals(str(u, field))).findFirst().orElse(null);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    String abs(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    // ---------------------------------------------------------------- lists

    /** 1-based page of size {@code size}; a page past the end is empty. */
    static <T> List<T> page(List<T> all, int p, int size) {
        int from = (Math.max(p, 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int intField(Map<String, String> f, String key) {
        try {
            return Integer.parseInt(f.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The page asked for with "p" or "page" (none: 0, read as page 1). */
    static int pageNo(Map<String, String> f) {
        return intField(f, f.containsKey("p") ? "p" : "page");
    }

    /** Pages only when the request names a page; otherwise the whole list. */
    static <T> List<T> pageIfAsked(List<T> all, Map<String, String> f) {
        return f.containsKey("p") || f.containsKey("page") ? page(all, pageNo(f), PAGE_SIZE) : all;
    }

    static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject v = view.apply(row);
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    static JsonObject object(Object... pairs) {
        return set(new JsonObject(), pairs);
    }

    /** Sets key, value pairs (values: JsonElement, Number or anything shown as a string); returns v. */
    static JsonObject set(JsonObject v, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            v.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Number ? new JsonPrimitive((Number) value) : new JsonPrimitive(String.valueOf(value)));
        }
        return v;
    }

    /** Wraps every case-insensitive match of keyword in the given fields of a (copied) view. */
    static JsonObject highlight(JsonObject view, String keyword, String... fields) {
        Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        for (String field : fields) {
            if (view.has(field)) {
                Matcher m = pattern.matcher(str(view, field));
                view.addProperty(field, m.replaceAll(r -> "<em>" + Matcher.quoteReplacement(r.group()) + "</em>"));
            }
        }
        return view;
    }

    // ---------------------------------------------------------------- views (what the app reads)

    private String categoryTitle(String table, int id) {
        JsonObject c = find(table, id);
        return c == null ? "" : str(c, "title");
    }

    int commentCount(int type, int target) {
        return where("comments", c -> num(c, "type") == type && num(c, "target") == target).size();
    }

    /** Copies the named fields of a row (missing ones as ""); a name starting with @ is a path made absolute. */
    JsonObject put(JsonObject v, JsonObject row, String names) {
        for (String name : names.split(" ")) {
            String key = name.replace("@", "");
            JsonElement e = row.get(key);
            v.add(key, name.startsWith("@") ? new JsonPrimitive(abs(str(row, key)))
                    : e == null || e.isJsonNull() ? new JsonPrimitive("") : e);
        }
        return v;
    }

    JsonObject pick(JsonObject row, String names) {
        return put(new JsonObject(), row, names);
    }

    private JsonObject withPages(JsonObject v, String kind, JsonObject row) {
        String page = base + "content/" + kind + "/" + num(row, "id") + ".html";
        return set(v, "content_url", page, "share_url", page + "?share=1", "contentText", str(row, "contentText"));
    }

    /** collection_count = the seed's count + the users holding it in a folder; is_collection for this user. */
    JsonObject article(JsonObject a, JsonObject user) {
        JsonPrimitive id = new JsonPrimitive(num(a, "id"));
        List<Integer> collectors = table("favorites").stream().filter(f -> f.getAsJsonArray("articles").contains(id))
                .map(f -> num(f, "user_id")).distinct().collect(Collectors.toList());
        return set(pick(a, "id title author_id author_name @author_avatar create_time @image view_count"), "type", 1,
                "category", categoryTitle("guide1", num(a, "c1")), "category_name", categoryTitle("categories", num(a, "c")),
                "content", str(a, "contentText"), "collection_count", num(a, "collection_count") + collectors.size(),
                "is_collection", user != null && collectors.contains(num(user, "id")) ? 1 : 0, "banner", new JsonArray());
    }

    JsonObject articleDetail(JsonObject a, JsonObject user) {
        JsonObject v = put(article(a, user), a, "share_count");
        v.remove("banner");
        v.addProperty("comment_count", commentCount(1, num(a, "id")));
        return withPages(v, "article", a);
    }

    JsonObject material(JsonObject m) {
        String category = categoryTitle("materialCategories", num(m, "c"));
        return set(pick(m, "id title @image view_count download_count sm_size sm_format @sm_icon create_time"),
                "category", "素材", "category_id", String.valueOf(num(m, "c")), "category_name", category,
                "category_title", category, "content", str(m, "contentText"));
    }

    JsonObject materialDetail(JsonObject m) {
        JsonObject v = put(material(m), m, "sm_price sm_discount_price sm_price_status sm_price_time");
        v.remove("category");
        v.remove("category_title");
        set(v, "category_id", num(m, "c"), "comment_count", commentCount(3, num(m, "id")));
        return withPages(v, "material", m);
    }

    JsonObject shop(JsonObject s) {
        JsonArray img = new JsonArray();
        img.add(abs(str(s, "image")));
        img.add(base + "img/shop" + num(s, "id") + "-2.png");
        img.add(base + "img/shop" + num(s, "id") + "-3.png");
        return withPages(set(pick(s, "id type name @image price activity_price unit"), "img", img), "shop", s);
    }

    JsonObject tour(JsonObject t) {
        return pick(t, "id title day year start_time end_time @image recruit");
    }

    JsonObject tourDetail(JsonObject t) {
        return withPages(pick(t, "id title @image price sign_up_deadline"), "tour", t);
    }

    JsonObject user(JsonObject u) {
        JsonObject province = find("provinces", num(u, "province_id"));
        String city = "";
        for (JsonElement c : province == null ? new JsonArray() : province.getAsJsonArray("cities")) {
            city = num(c.getAsJsonObject(), "id") == num(u, "city_id") ? str(c.getAsJsonObject(), "name") : city;
        }
        return set(pick(u, "id name @avatar sex province_id city_id profession addressee email contact_number address mobile"),
                "province", province == null ? "" : str(province, "name"), "city", city);
    }

    /** count = articles in the folder, image = the first one's image. */
    JsonObject favorite(JsonObject f) {
        JsonArray ids = f.getAsJsonArray("articles");
        JsonObject first = ids.size() == 0 ? null : find("articles", ids.get(0).getAsInt());
        return set(pick(f, "id title"), "count", ids.size(), "image", first == null ? "" : abs(str(first, "image")));
    }

    /** A stored comment with the replies under it (replies carry pid = the top-level comment). */
    JsonObject comment(JsonObject c) {
        List<JsonObject> replies = num(c, "pid") == 0 ? where("comments", r -> num(r, "pid") == num(c, "id")) : List.of();
        return set(pick(c, "id pid user_id comment_id content user_name create_time comment_name @user_avatar"),
                "comment", map(replies, this::comment));
    }

    JsonObject history(JsonObject h) {
        boolean material = num(h, "type") == 3;
        JsonObject row = find(material ? "materials" : "articles", num(h, "target"));
        if (row == null) {
            return null;
        }
        JsonObject v = material ? material(row) : article(row, null);
        v.remove("content");
        v.remove("banner");
        v.remove("is_collection");
        return set(v, "type", material ? 3 : 1);
    }

    JsonObject order(JsonObject o) {
        return pick(o, "order_id remark status commodity_id commodity_name @commodity_image price express_num count pay_price");
    }

    JsonObject message(JsonObject m) {
        return pick(m, "id type article_id content create_time @user_avatar user_content user_name");
    }
}
