// Stand-in for the app's own API server, which can't be had here; this part answers login/account,
// the logged-in user's data (profile, favourites, comments, history, orders) and order creation.
package standin.api;

import static standin.api.Store.intField;
import static standin.api.Store.map;
import static standin.api.Store.num;
import static standin.api.Store.object;
import static standin.api.Store.set;
import static standin.api.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> NEEDS_USER = Set.of(("api/pay/payOrders api/user/userInfo api/user/editInfo"
            + " api/user/uploadAvatar api/user/provinceList api/user/changeCity api/user/destroy api/user/editProfession"
            + " api/user/feedback api/user/message api/user/userFavorites api/user/addFavorites api/user/editFavorites"
            + " api/user/delFavorites api/user/favoritesContent api/user/userCollection api/user/cancelFavorites"
            + " api/user/transferFavorites api/user/userComment api/user/history api/user/material api/user/commodity"
            + " api/user/userShare").split(" "));

    private final Store st;
    private final boolean printCodes;

    UserApi(Store st, boolean printCodes) {
        this.st = st;
        this.printCodes = printCodes;
    }

    /** Refuses the request (code, msg) when bad is true. */
    private static void refuse(boolean bad, int code, String msg) {
        if (bad) {
            throw new Store.Fail(code, msg);
        }
    }

    private static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }

    /** Answers one request, or returns null for an unknown path; upload = the file part of a multipart request. */
    JsonElement call(String path, Map<String, String> f, Store.Session s, JsonObject user, byte[] upload) {
        if (path.startsWith("api/login/")) {
            return login(path, f, s, user);
        }
        if (!NEEDS_USER.contains(path)) {
            return null;
        }
        refuse(user == null, 401, "请先登录");
        int uid = num(user, "id");
        switch (path) {
            case "api/user/userInfo":
                return st.user(user);
            case "api/user/editInfo":
                editInfo(user, f);
                return text("修改成功");
            case "api/user/uploadAvatar": {
                refuse(upload == null || upload.length == 0, 1, "请选择图片");
                int n = st.avatars.size() + 1;
                st.avatars.put(n, upload);
                user.addProperty("avatar", "img/avatar/" + n + ".png");
                return object("url", st.base, "image", str(user, "avatar"));
            }
            case "api/user/provinceList":
                return map(st.table("provinces"), p -> st.pick(p, "id name"));
            case "api/user/changeCity": {
                JsonArray out = new JsonArray();
                for (JsonElement c : st.need("provinces", intField(f, "id"), "省份").getAsJsonArray("cities")) {
                    out.add(st.pick(c.getAsJsonObject(), "id name"));
                }
                return out;
            }
            case "api/user/destroy":
                st.table("users").remove(user);
                for (String table : new String[] {"favorites", "history", "orders", "messages", "feedback"}) {
                    st.table(table).removeIf(row -> num(row, "user_id") == uid);
                }
                s.token = "";
                return text("账号已注销");
            case "api/user/editProfession":
                user.addProperty("profession", f.getOrDefault("profession", "").trim());
                return text("修改成功");
            case "api/user/feedback":
                st.table("feedback").add(set(row("feedback", uid), "content", required(f, "content", "请填写反馈内容"),
                        "email", f.getOrDefault("email", "")));
                return text("感谢您的反馈");
            case "api/user/message": {
                List<JsonObject> rows = st.where("messages", m -> num(m, "user_id") == uid);
                rows.sort((a, b) -> num(b, "id") - num(a, "id"));
                return map(Store.page(rows, Store.pageNo(f), Store.PAGE_SIZE), st::message);
            }
            case "api/user/userFavorites":
                return map(folders(uid), st::favorite);
            case "api/user/addFavorites": {
                JsonObject folder = row("favorites", uid);
                folder.addProperty("title", folderTitle(uid, f, 0));
                folder.add("articles", new JsonArray());
                st.table("favorites").add(folder);
                return st.favorite(folder);
            }
            case "api/user/editFavorites": {
                JsonObject folder = folder(uid, intField(f, "id"));
                folder.addProperty("title", folderTitle(uid, f, num(folder, "id")));
                return text("修改成功");
            }
            case "api/user/delFavorites":
                st.table("favorites").remove(folder(uid, intField(f, "id")));
                return text("删除成功");
            case "api/user/favoritesContent": {
                JsonObject folder = folder(uid, intField(f, "id"));
                List<JsonObject> list = new ArrayList<>();
                folder.getAsJsonArray("articles").forEach(id -> list.add(st.find("articles", id.getAsInt())));
                return object("favorites", st.favorite(folder), "list", map(list, a -> a == null ? null : st.article(a, user)));
            }
            case "api/user/userCollection": {
                JsonArray ids = folder(uid, intField(f, "favorite_id")).getAsJsonArray("articles");
                JsonPrimitive article = new JsonPrimitive(num(st.need("articles", intField(f, "article_id"), "文章"), "id"));
                refuse(ids.contains(article), 1, "已在该收藏夹中");
                ids.add(article);
                return text("收藏成功");
            }
            case "api/user/cancelFavorites": {
                // the app sends the article id as "id"; "article_id" is accepted too
                JsonPrimitive article = new JsonPrimitive(intField(f, f.containsKey("article_id") ? "article_id" : "id"));
                folders(uid).forEach(x -> x.getAsJsonArray("articles").remove(article));
                return text("已取消收藏");
            }
            case "api/user/transferFavorites":
                transfer(uid, f);
                return text("转移成功");
            case "api/user/userComment":
                return comment(user, f);
            case "api/user/history":
                return map(Store.pageIfAsked(st.where("history", h -> num(h, "user_id") == uid), f), st::history);
            case "api/user/material": {
                // the materials this user has viewed (from the history), newest first
                List<JsonObject> rows = st.where("history", h -> num(h, "user_id") == uid && num(h, "type") == 3);
                return map(Store.pageIfAsked(rows, f), h -> {
                    JsonObject m = st.find("materials", num(h, "target"));
                    return m == null ? null : st.material(m);
                });
            }
            case "api/user/commodity": {
                List<JsonObject> rows = st.where("orders", o -> num(o, "user_id") == uid);
                rows.sort((a, b) -> Long.compare(b.get("order_id").getAsLong(), a.get("order_id").getAsLong()));
                return map(Store.pageIfAsked(rows, f), st::order);
            }
            case "api/user/userShare": {
                boolean material = intField(f, "type") == 3;
                JsonObject row = st.need(material ? "materials" : "articles", intField(f, "article_id"), "内容");
                row.addProperty("share_count", num(row, "share_count") + 1);
                return text("分享成功");
            }
            default:
                return pay(user, f);
        }
    }

    /** A new row with the next id, the owner and the time. */
    private JsonObject row(String table, int uid) {
        return object("id", st.nextId(table), "user_id", uid, "create_time", Store.now());
    }

    private static String required(Map<String, String> f, String key, String msg) {
        String value = f.getOrDefault(key, "").trim();
        refuse(value.isEmpty(), 1, msg);
        return value;
    }

    // ---------------------------------------------------------------- login / account

    private JsonElement login(String path, Map<String, String> f, Store.Session s, JsonObject current) {
        String mobile = f.getOrDefault("mobile", "").trim();
        String code = f.getOrDefault("code", "").trim();
        switch (path) {
            case "api/login/sendValidCode":
            case "api/login/SendVerifySMSBinding": {
                refuse(!mobile.matches("1\\d{10}"), 1, "手机号格式不正确");
                int low = (int) Math.pow(10, 3 + RANDOM.nextInt(3));
                String sms = String.valueOf(low + RANDOM.nextInt(9 * low));
                st.validCodes.put(mobile, sms);
                st.outbox.add(new String[] {mobile, sms});
                if (printCodes) {
                    System.out.println("SMS to " + mobile + ": " + sms);
                }
                return text("验证码已发送");
            }
            case "api/login/loginAjax": {
                checkSms(mobile, code);
                JsonObject u = st.userBy("mobile", mobile);
                refuse(u == null, 1, "账号不存在，请先注册");
                if (str(u, "wx").isEmpty()) {
                    s.pendingToken = str(u, "token");
                    throw new Store.Fail(906, "请绑定微信");
                }
                return loggedIn(s, u);
            }
            case "api/login/registerAjax":
                checkSms(mobile, code);
                refuse(st.userBy("mobile", mobile) != null, 1, "账号已存在");
                return loggedIn(s, newUser(mobile));
            case "api/login/wxLogin": {
                JsonObject u = st.userBy("wx", required(f, "code", "微信授权失败"));
                if (u == null) {
                    s.pendingWx = code;
                    throw new Store.Fail(905, "请绑定手机号");
                }
                return loggedIn(s, u);
            }
            case "api/login/bindAjax": {
                checkSms(mobile, code);
                refuse(s.pendingWx == null, 1, "请先使用微信登录");
                JsonObject u = st.userBy("mobile", mobile);
                refuse(u != null && !str(u, "wx").isEmpty() && !str(u, "wx").equals(s.pendingWx), 1,
                        "该手机号已绑定其他微信");
                u = u != null ? u : newUser(mobile);
                u.addProperty("wx", s.pendingWx);
                return loggedIn(s, u);
            }
            case "api/login/bindWxAjax": {
                JsonObject u = current != null ? current : st.userBy("token", s.pendingToken);
                refuse(u == null, 401, "请先登录");
                JsonObject other = st.userBy("wx", required(f, "code", "微信授权失败"));
                refuse(other != null && other != u, 1, "该微信已绑定其他账号");
                u.addProperty("wx", code);
                return loggedIn(s, u);
            }
            default:
                return null;
        }
    }

    /** A code is good once: it must be the newest one sent to that mobile. */
    private void checkSms(String mobile, String code) {
        refuse(code.isEmpty() || !code.equals(st.validCodes.get(mobile)), 1, "验证码错误");
        st.validCodes.remove(mobile);
    }

    private static JsonPrimitive loggedIn(Store.Session s, JsonObject u) {
        s.token = str(u, "token");
        s.pendingToken = "";
        s.pendingWx = null;
        return text(s.token);
    }

    private JsonObject newUser(String mobile) {
        JsonObject u = object("id", st.nextId("users"), "token", UUID.randomUUID().toString().replace("-", ""),
                "name", "用户" + mobile.substring(7), "mobile", mobile, "contact_number", mobile, "sex", 0,
                "province_id", 0, "city_id", 0, "wx", "", "avatar", "", "profession", "", "address", "", "addressee", "",
                "email", "");
        st.table("users").add(u);
        return u;
    }

    /** Stores the sent fields; the province/city names are derived from the ids when read. */
    private void editInfo(JsonObject user, Map<String, String> f) {
        if (f.containsKey("name")) {
            required(f, "name", "昵称不能为空");
        }
        refuse(f.containsKey("sex") && !f.get("sex").matches("[012]"), 1, "性别不正确");
        int provinceId = f.containsKey("province_id") ? intField(f, "province_id") : num(user, "province_id");
        int cityId = f.containsKey("city_id") ? intField(f, "city_id") : num(user, "city_id");
        if (provinceId != 0 || cityId != 0) {
            boolean found = cityId == 0;
            for (JsonElement c : st.need("provinces", provinceId, "省份").getAsJsonArray("cities")) {
                found |= num(c.getAsJsonObject(), "id") == cityId;
            }
            refuse(!found, 1, "城市不存在");
        }
        for (String key : new String[] {"name", "profession", "address", "addressee", "contact_number", "email"}) {
            if (f.containsKey(key)) {
                user.addProperty(key, f.get(key).trim());
            }
        }
        user.addProperty("sex", f.containsKey("sex") ? intField(f, "sex") : num(user, "sex"));
        user.addProperty("province_id", provinceId);
        user.addProperty("city_id", cityId);
    }

    // ---------------------------------------------------------------- favourites

    private List<JsonObject> folders(int uid) {
        return st.where("favorites", x -> num(x, "user_id") == uid);
    }

    private JsonObject folder(int uid, int id) {
        JsonObject folder = st.find("favorites", id);
        refuse(folder == null || num(folder, "user_id") != uid, 1, "收藏夹不存在");
        return folder;
    }

    /** A non-empty title no other folder of this user has (except the one being renamed). */
    private String folderTitle(int uid, Map<String, String> f, int renamed) {
        String title = required(f, "title", "请输入收藏夹名称");
        for (JsonObject x : folders(uid)) {
            refuse(str(x, "title").equals(title) && num(x, "id") != renamed, 1, "收藏夹已存在");
        }
        return title;
    }

    /** id = the folder it is in (0: any folder holding it), article_id, favorite_id = target folder. */
    private void transfer(int uid, Map<String, String> f) {
        JsonPrimitive article = new JsonPrimitive(intField(f, "article_id"));
        JsonArray target = folder(uid, intField(f, "favorite_id")).getAsJsonArray("articles");
        int from = intField(f, "id");
        JsonObject source = null;
        for (JsonObject x : folders(uid)) {
            if ((from == 0 || num(x, "id") == from) && x.getAsJsonArray("articles").contains(article)) {
                source = x;
            }
        }
        refuse(source == null, 1, "收藏内容不存在");
        source.getAsJsonArray("articles").remove(article);
        if (!target.contains(article)) {
            target.add(article);
        }
    }

    // ---------------------------------------------------------------- comments

    /**
     * type 3 = material, anything else = article. A reply names the comment it answers (comment_id, or
     * pid when comment_id is missing) and is stored under that comment's top-level comment.
     */
    private JsonObject comment(JsonObject user, Map<String, String> f) {
        int type = intField(f, "type") == 3 ? 3 : 1;
        int target = num(st.need(type == 3 ? "materials" : "articles", intField(f, "article_id"), "内容"), "id");
        String content = required(f, "content", "请输入评论内容");
        int answered = intField(f, "comment_id") != 0 ? intField(f, "comment_id") : intField(f, "pid");
        JsonObject parent = answered == 0 ? null : st.find("comments", answered);
        refuse(answered != 0 && (parent == null || num(parent, "type") != type || num(parent, "target") != target),
                1, "评论不存在");
        int top = parent == null ? 0 : num(parent, "pid") == 0 ? num(parent, "id") : num(parent, "pid");
        JsonObject row = set(row("comments", num(user, "id")), "type", type, "target", target, "pid", top,
                "comment_id", answered, "comment_user_id", parent == null ? 0 : num(parent, "user_id"),
                "comment_name", parent == null ? "" : str(parent, "user_name"),
                "user_name", str(user, "name"), "user_avatar", str(user, "avatar"), "content", content);
        st.table("comments").add(row);
        if (parent != null && num(parent, "user_id") != num(user, "id")) {
            // the answered user gets a message
            st.table("messages").add(set(st.put(row("messages", num(parent, "user_id")), row, "content user_name user_avatar"),
                    "type", "回复", "article_id", target, "user_content", str(parent, "content")));
        }
        // Reply: comment_id = the new comment, pid = its top-level comment, comment_* = the answered one
        return set(st.pick(row, "comment_name create_time user_name @user_avatar content"), "ret", "评论成功",
                "comment_id", str(row, "id"), "pid", str(row, "pid"), "comment_user_id", str(row, "comment_user_id"));
    }

    // ---------------------------------------------------------------- orders

    /** Creates (or, for a known unpaid order_id, updates) an unpaid order (status 0 = 待付款). */
    private JsonPrimitive pay(JsonObject user, Map<String, String> f) {
        JsonObject shop = st.need("shops", intField(f, "commodity_id"), "商品");
        String payType = f.getOrDefault("pay_type", "");
        refuse(!payType.equals("wechat") && !payType.equals("alipay"), 1, "不支持的支付方式");
        required(f, "addressee", "请填写收货人");
        required(f, "contact_number", "请填写联系电话");
        int count = Math.max(1, intField(f, "count"));
        String unitPrice = "0.00".equals(str(shop, "activity_price")) ? str(shop, "price") : str(shop, "activity_price");
        JsonObject order = null;
        long last = 20240000000L;
        for (JsonObject o : st.table("orders")) {
            last = Math.max(last, o.get("order_id").getAsLong());
            if (num(o, "user_id") == num(user, "id") && num(o, "status") == 0 && str(o, "order_id").equals(f.get("order_id"))) {
                order = o;
            }
        }
        if (order == null) {
            order = object("order_id", last + 1, "user_id", num(user, "id"), "status", 0, "express_num", "");
            st.table("orders").add(order);
        }
        String total = String.format(Locale.ROOT, "%.2f", Double.parseDouble(unitPrice) * count);
        set(order, "commodity_id", num(shop, "id"), "commodity_name", str(shop, "name"), "commodity_image", str(shop, "image"),
                "price", unitPrice, "count", count, "pay_price", total);
        for (String key : new String[] {"remark", "addressee", "address", "contact_number", "email", "pay_type"}) {
            order.addProperty(key, f.getOrDefault(key, "").trim());
        }
        String no = str(order, "order_id");
        long time = System.currentTimeMillis() / 1000;
        // nothing here can take money: the answers have the right shape and a marker instead of a signature
        if (payType.equals("alipay")) {
            JsonObject biz = object("out_trade_no", no, "total_amount", str(order, "pay_price"), "subject", str(shop, "name"),
                    "product_code", "QUICK_MSECURITY_PAY");
            return text("app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&out_trade_no=" + no + "&sign_type=RSA2&timestamp=" + time + "&version=1.0&sign=STANDIN-NOT-SIGNED");
        }
        return text(object("appid", "wx0000standin0000", "partnerid", "1900000000", "prepayid", "wx" + no,
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "package", "Sign=WXPay",
                "timestamp", String.valueOf(time), "sign", "STANDIN-NOT-SIGNED").toString());
    }
}
