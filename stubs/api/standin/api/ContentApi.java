// Stand-in for the app's own API server, which can't be had here; this part answers the public
// content endpoints (home, articles, materials, mall, study tours, search) from the in-memory state.
package standin.api;

import static standin.api.Store.intField;
import static standin.api.Store.map;
import static standin.api.Store.num;
import static standin.api.Store.object;
import static standin.api.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class ContentApi {

    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparing((JsonObject o) -> str(o, "create_time")).thenComparing(o -> num(o, "id")).reversed();
    private static final Comparator<JsonObject> HOTTEST =
            Comparator.comparing((JsonObject o) -> num(o, "view_count")).thenComparing(o -> num(o, "id")).reversed();

    private final Store st;

    ContentApi(Store st) {
        this.st = st;
    }

    /** Answers one request, or returns null when the path is not one of these endpoints. */
    JsonElement call(String path, Map<String, String> f, JsonObject user) {
        int p = Store.pageNo(f);
        int id = intField(f, "id");
        int c = intField(f, "c");
        Function<JsonObject, JsonObject> article = a -> st.article(a, user);
        switch (path) {
            case "api/index/index": {
                List<JsonObject> rows = st.where("articles", a -> c == 0 || num(a, "c") == c);
                rows.sort("hot".equals(f.get("o")) ? HOTTEST : NEWEST);
                return map(Store.page(rows, p, Store.PAGE_SIZE), article);
            }
            case "api/index/indexBanner":
                return banners("indexBanner");
            case "api/index/ad3":
                return banners("ad3");
            case "api/article/findCategory":
                return categories("categories");
            case "api/article/find":
                return newest("articles", a -> c == 0 || num(a, "c") == c, p, article);
            case "api/article/guideCategory":
                return object("category1", categories("guide1"), "category2", categories("guide2"));
            case "api/article/guide": {
                int c1 = intField(f, "c1");
                int c2 = intField(f, "c2");
                return newest("articles", a -> (c1 == 0 || num(a, "c1") == c1) && (c2 == 0 || num(a, "c2") == c2), p, article);
            }
            case "api/article/article": {
                JsonObject a = st.need("articles", id, "文章");
                a.addProperty("view_count", num(a, "view_count") + 1);
                remember(user, 1, id);
                return st.articleDetail(a, user);
            }
            case "api/article/articleComment":
                st.need("articles", id, "文章");
                return comments(1, id, f);
            case "api/article/articleRelevant": {
                JsonObject a = st.need("articles", id, "文章");
                return newest("articles", o -> num(o, "c") == num(a, "c") && num(o, "id") != id, p, article);
            }
            case "api/material/category":
                return categories("materialCategories");
            case "api/material/lists":
                return newest("materials", m -> c == 0 || num(m, "c") == c, p, st::material);
            case "api/material/detail": {
                JsonObject m = st.need("materials", id, "素材");
                m.addProperty("view_count", num(m, "view_count") + 1);
                remember(user, 3, id);
                return st.materialDetail(m);
            }
            case "api/material/materialComment":
                st.need("materials", id, "素材");
                return comments(3, id, f);
            case "api/material/materialRelevant": {
                JsonObject m = st.need("materials", id, "素材");
                return newest("materials", o -> num(o, "c") == num(m, "c") && num(o, "id") != id, p, st::material);
            }
            case "api/mall/shopBanner":
                return object("banner", banners("shopBanner"), "banner2", banners("shopBanner2"),
                        "banner3", banners("shopBanner3"));
            case "api/mall/shop":
                // the mall home shows three of each kind per page
                return object("list", shops(1, p, 3), "book", shops(2, p, 3), "products", shops(3, p, 3));
            case "api/mall/shopType":
                return shops(c, p, Store.PAGE_SIZE);
            case "api/mall/commodity":
                return st.shop(st.need("shops", id, "商品"));
            case "api/mall/wenan": {
                JsonObject s = st.need("shops", id, "商品");
                JsonObject texts = st.seed.getAsJsonObject("wenan").getAsJsonObject(str(s, "type"));
                JsonObject v = st.pick(texts, "peisong fahuo tigong");
                v.keySet().forEach(key -> v.addProperty(key, str(v, key).replace("{name}", str(s, "name"))));
                return v;
            }
            case "api/mall/commodityRelevant": {
                JsonObject s = st.need("shops", id, "商品");
                List<JsonObject> rows = st.where("shops", o -> num(o, "type") == num(s, "type") && num(o, "id") != id);
                return map(Store.pageIfAsked(rows, f), st::shop);
            }
            case "api/tour/tour": {
                List<JsonObject> rows = new ArrayList<>(st.table("tours"));
                rows.sort(Comparator.comparing((JsonObject t) -> str(t, "start_time")).reversed());
                return map(Store.page(rows, p, Store.PAGE_SIZE), st::tour);
            }
            case "api/tour/tourDetail":
                return st.tourDetail(st.need("tours", id, "考察"));
            case "api/tour/tourArticle": {
                int tourCategory = st.seed.get("tourCategory").getAsInt();
                return newest("articles", a -> num(a, "c") == tourCategory, p, article);
            }
            case "api/search/searchArticle":
                return search(f, "articles", "title contentText author_name", article, "title", "content");
            case "api/search/searchMaterial":
                return search(f, "materials", "title contentText", st::material, "title", "content");
            case "api/search/searchCommodity":
                return search(f, "shops", "name contentText", st::shop, "name", "contentText");
            case "api/search/searchTour":
                return search(f, "tours", "title contentText", st::tour, "title");
            case "api/search/search":
                return object("article", call("api/search/searchArticle", f, user),
                        "material", call("api/search/searchMaterial", f, user),
                        "tour", call("api/search/searchTour", f, user),
                        "commodity", call("api/search/searchCommodity", f, user));
            default:
                return null;
        }
    }

    private JsonArray newest(String table, Predicate<JsonObject> test, int p, Function<JsonObject, JsonObject> view) {
        List<JsonObject> rows = st.where(table, test);
        rows.sort(NEWEST);
        return map(Store.page(rows, p, Store.PAGE_SIZE), view);
    }

    /** Reading a detail while logged in records it in the user's history (newest first, once per item). */
    private void remember(JsonObject user, int type, int target) {
        if (user == null) {
            return;
        }
        List<JsonObject> history = st.table("history");
        history.removeIf(h -> num(h, "user_id") == num(user, "id") && num(h, "type") == type && num(h, "target") == target);
        history.add(0, object("user_id", num(user, "id"), "type", type, "target", target));
    }

    /** Top-level comments newest first, each with its replies. */
    private JsonArray comments(int type, int target, Map<String, String> f) {
        List<JsonObject> top = st.where("comments",
                c -> num(c, "type") == type && num(c, "target") == target && num(c, "pid") == 0);
        top.sort(Comparator.comparing((JsonObject c) -> num(c, "id")).reversed());
        return map(Store.pageIfAsked(top, f), st::comment);
    }

    private JsonArray shops(int type, int p, int size) {
        return map(Store.page(st.where("shops", s -> num(s, "type") == type), p, size), st::shop);
    }

    private JsonArray banners(String table) {
        return map(st.table(table), b -> st.pick(b, "title @image @url"));
    }

    private JsonArray categories(String table) {
        return map(st.table(table), c -> st.pick(c, "id title"));
    }

    /** Rows whose fields contain the keyword (case-insensitive), with the matches marked in the copies. */
    private JsonArray search(Map<String, String> f, String table, String fields,
                             Function<JsonObject, JsonObject> view, String... marked) {
        String keyword = f.getOrDefault("search", "").trim();
        List<JsonObject> hits = st.where(table, row -> {
            for (String field : fields.split(" ")) {
                if (!keyword.isEmpty() && str(row, field).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
            return false;
        });
        hits.sort(NEWEST);
        return map(Store.pageIfAsked(hits, f), row -> Store.highlight(view.apply(row), keyword, marked));
    }
}
