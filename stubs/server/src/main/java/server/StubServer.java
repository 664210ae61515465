// Stands in for the app's API server and its object storage (Aliyun OSS by path-style URL), on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Requests are stored and served without checking any signature or Authorization header, unlike
 * Aliyun OSS, which checks the request signature on buckets that are not public.
 */
public final class StubServer {

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Api api;
    /** Stored objects by request path, e.g. /runer/img/x.jpg: {bytes, content type}. */
    private final Map<String, Object[]> objects = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            api = new Api(base, GSON.fromJson(seed, JsonObject.class));
        }
        http.createContext("/api/", this::api);
        http.createContext("/img/", this::image);
        http.createContext("/pages/", this::page);
        http.createContext("/", this::storage);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to phone, as the SMS gateway would deliver it; null if none. */
    public String smsCode(String phone) {
        synchronized (api) {
            return api.smsCode(phone);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(Integer.getInteger("port", 8080));
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            JsonObject params = query(ex.getRequestURI().getRawQuery());
            JsonElement body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonElement.class);
            if (body != null && body.isJsonObject()) {
                body.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else if (body != null && !body.isJsonNull()) {
                throw new Api.Fail(0, "请求格式错误");
            }
            Function<JsonObject, Object> route = api.routes.get(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(5));
            if (route == null) {
                status = 404;
                throw new Api.Fail(404, "接口不存在");
            }
            Object data;
            synchronized (api) {
                data = route.apply(params);
            }
            envelope.addProperty("result", 1);
            envelope.addProperty("msg", "成功");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (Api.Fail e) {
            envelope.addProperty("result", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("result", 0);
            envelope.addProperty("msg", "请求格式错误");
        }
        send(ex, status, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject query(String raw) {
        JsonObject params = new JsonObject();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A solid placeholder picture whose colour follows its name. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath();
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xff) / 255f;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, Color.HSBtoRGB(hue, 0.45f, 0.85f));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private void page(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/pages/".length());
        JsonElement id = query(ex.getRequestURI().getRawQuery()).get("id");
        String[] page;
        synchronized (api) {
            page = api.page(name, id == null ? null : id.getAsString());
        }
        if (page == null) {
            send(ex, 404, "text/plain; charset=utf-8", "页面不存在".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(page[0]) + "</title></head><body><h2>" + escape(page[0]) + "</h2><p>" + escape(page[1])
                + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Object storage: PUT /bucket/key stores the body, GET returns it. */
    private void storage(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath();
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        switch (ex.getRequestMethod()) {
            case "PUT": {
                byte[] data = ex.getRequestBody().readAllBytes();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                objects.put(key, new Object[]{data, type == null ? "application/octet-stream" : type});
                // No ETag header is returned here, unlike OSS PutObject, which returns the
                // object's ETag.
                send(ex, 200, null, null);
                break;
            }
            case "GET":
            case "HEAD": {
                Object[] o = objects.get(key);
                if (o == null) {
                    // A missing key gives a plain-text body here, unlike OSS, which answers 404
                    // with an XML error document whose Code is NoSuchKey.
                    send(ex, 404, "text/plain; charset=utf-8", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (String) o[1], ex.getRequestMethod().equals("HEAD") ? null : (byte[]) o[0]);
                }
                break;
            }
            default:
                // DELETE and every other method give 405 here, unlike OSS, which supports deleting
                // objects.
                send(ex, 405, null, null);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
