// Stand-in for the app's own API server, which can't be had here; a small in-memory HTTP server
// that answers the app's form POSTs with the {"code","msg","data"} envelope, serves the content
// pages and images it links to, and keeps sessions, SMS codes and a log of received requests.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ApiStandIn {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern CONTENT_PAGE = Pattern.compile("content/(article|material|shop|tour)/(\\d+)\\.html");
    private static final Pattern AVATAR = Pattern.compile("img/avatar/(\\d+)\\.png");
    private static final Map<String, byte[]> PNG_CACHE = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final boolean printCodes;
    private final Map<String, Store.Session> sessions = new HashMap<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private Store store;
    private ContentApi content;
    private UserApi users;

    private ApiStandIn(boolean printCodes) throws IOException {
        this.printCodes = printCodes;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        reset();
    }

    public static ApiStandIn start() {
        return start(false);
    }

    private static ApiStandIn start(boolean printCodes) {
        System.setProperty("java.awt.headless", "true");
        try {
            ApiStandIn api = new ApiStandIn(printCodes);
            api.server.start();
            return api;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized String lastCode(String mobile) {
        for (int i = store.outbox.size() - 1; i >= 0; i--) {
            if (store.outbox.get(i)[0].equals(mobile)) {
                return store.outbox.get(i)[1];
            }
        }
        return null;
    }

    public synchronized List<Map<String, String>> received(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        received.getOrDefault(path.replaceFirst("^/+", ""), List.of()).forEach(fields -> out.add(new LinkedHashMap<>(fields)));
        return out;
    }

    public synchronized void reset() {
        store = new Store();
        store.base = baseUrl();
        content = new ContentApi(store);
        users = new UserApi(store, printCodes);
        sessions.clear();
        received.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiStandIn api = start(true);
        System.out.println("API stand-in listening at " + api.baseUrl() + " (SMS codes are printed here)");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("api/")) {
                api(ex, path, body);
            } else if (path.startsWith("img/") && path.endsWith(".png")) {
                byte[] png = avatar(path);
                send(ex, 200, "image/png", png != null ? png : PNG_CACHE.computeIfAbsent(path, ApiStandIn::png));
            } else if (CONTENT_PAGE.matcher(path).matches()) {
                String html = page(path);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", bytes(html == null ? "Not Found" : html));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", bytes("Not Found"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] upload = null;
        if (type.startsWith("multipart/form-data")) {
            upload = parseMultipart(type, body, fields);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        String token = String.valueOf(ex.getRequestHeaders().getFirst("X-User-Token")).trim();
        String cookie = sessionCookie(ex.getRequestHeaders().getFirst("Cookie"));
        JsonObject envelope;
        synchronized (this) {
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(fields);
            Store.Session session = cookie == null ? null : sessions.get(cookie);
            if (session == null) {
                cookie = UUID.randomUUID().toString().replace("-", "");
                session = new Store.Session();
                sessions.put(cookie, session);
                ex.getResponseHeaders().add("Set-Cookie", "SESSIONID=" + cookie + "; Path=/");
            }
            JsonObject user = store.userBy("token", token.isEmpty() || token.equals("null") ? session.token : token);
            try {
                JsonElement data = content.call(path, fields, user);
                if (data == null) {
                    data = users.call(path, fields, session, user, upload);
                }
                if (data == null) {
                    send(ex, 404, "text/plain; charset=utf-8", bytes("Not Found"));
                    return;
                }
                envelope = Store.object("code", 0, "msg", "success", "data", data);
            } catch (Store.Fail fail) {
                envelope = Store.object("code", fail.code, "msg", fail.getMessage(), "data", JsonNull.INSTANCE);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(envelope)));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String sessionCookie(String header) {
        Matcher m = Pattern.compile("(?:^|;)\\s*SESSIONID=([^;\\s]+)").matcher(header == null ? "" : header);
        return m.find() ? m.group(1) : null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
    }

    /** Puts the text parts into fields and returns the bytes of the file part "image" (or the first file). */
    private static byte[] parseMultipart(String type, byte[] body, Map<String, String> fields) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) {
            return null;
        }
        // ISO-8859-1 maps each byte to one char, so indexes in the string are byte offsets
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        byte[] file = null;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            int next = all.indexOf("\r\n" + delimiter, start);
            if (all.startsWith("--", start) || next < 0) {
                break;
            }
            String part = all.substring(start + 2, next);
            int split = part.indexOf("\r\n\r\n");
            if (split >= 0) {
                String headers = part.substring(0, split);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String key = name.find() ? name.group(1) : "";
                byte[] data = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                if (fileName.find()) {
                    fields.put(key, fileName.group(1));
                    if (file == null || key.equals("image")) {
                        file = data;
                    }
                } else {
                    fields.put(key, new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
        return file;
    }

    // ---------------------------------------------------------------- pages and images

    private synchronized byte[] avatar(String path) {
        Matcher m = AVATAR.matcher(path);
        return m.matches() ? store.avatars.get(Integer.parseInt(m.group(1))) : null;
    }

    private synchronized String page(String path) {
        Matcher m = CONTENT_PAGE.matcher(path);
        m.matches();
        String kind = m.group(1);
        JsonObject row = store.find(kind.equals("shop") ? "shops" : kind + "s", Integer.parseInt(m.group(2)));
        if (row == null) {
            return null;
        }
        String title = escape(Store.str(row, kind.equals("shop") ? "name" : "title"));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>" + escape(Store.str(row, "contentText")) + "</p>"
                + "<img src=\"" + store.base + "img/" + kind + m.group(2) + "-page.png\" alt=\"\"></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small solid-colour PNG whose colour follows from the name. */
    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
