// Stands in for the app's backend, which can't be had: a small HTTP server (the JDK's
// com.sun.net.httpserver) that answers NetWorkRequest's four calls from a JSON data file and serves
// the agreement and privacy pages. The file's first user is the one signed in on this device.
package server;

import com.dasc.base_self_innovate.model.vo.UserVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Server {

    public static class Config {
        public String freezeHint;
        public boolean hasVipEntrance;
        public long uniqueId;
    }

    public static class User extends UserVo {
        public boolean freeze;
    }

    public static class Feedback {
        public String text;
        public String contact;
    }

    static class Data {
        Config config;
        List<User> users;
    }

    private static final Gson gson = new Gson();

    public final Config config;
    /** The current users; the first is the one signed in. */
    public final List<User> users;
    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    private Server(Data data, HttpServer http) {
        this.config = data.config;
        this.users = new CopyOnWriteArrayList<>(data.users);
        this.http = http;
    }

    /** Port 0 takes a free port; binds 127.0.0.1. */
    public static Server start(int port, String dataFile) throws IOException {
        Data data = gson.fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), "UTF-8"), Data.class);
        final Server server = new Server(data, HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.handle(exchange);
            }
        });
        server.http.start();
        return server;
    }

    /** Base URL with a trailing slash, for NetWorkRequest.setServerUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestBody());
        User me = users.isEmpty() ? null : users.get(0);
        String answer;
        if (path.equals("/agreement.html")) {
            answer = page("用户协议", "欢迎使用本应用。使用本应用即表示您同意遵守本协议。请勿利用本应用从事违法活动。");
        } else if (path.equals("/privacy.html")) {
            answer = page("隐私政策", "我们仅收集提供服务所必需的信息，不会向第三方出售您的个人信息。");
        } else if (path.equals("/config")) {
            JsonObject data = new JsonObject();
            data.add("configVo", object("freezeHint", config.freezeHint));
            data.add("switchVo", object("hasVipEntrance", config.hasVipEntrance));
            data.add("initDataVo", object("uniqueId", config.uniqueId));
            data.add("userVo", gson.toJsonTree(me));
            answer = result(0, "成功", data);
        } else if (path.equals("/userInfo")) {
            answer = result(1001, "用户不存在", null);
            for (User user : users) {
                if ((user.userId + "").equals(params.get("targetUserId"))) {
                    JsonObject data = new JsonObject();
                    data.add("userVo", gson.toJsonTree(user));
                    data.addProperty("freeze", user.freeze);
                    answer = result(0, "成功", data);
                }
            }
        } else if (path.equals("/feedback")) {
            Feedback feedback = new Feedback();
            feedback.text = params.get("text");
            feedback.contact = params.get("contact");
            feedbacks.add(feedback);
            System.out.println("feedback: " + feedback.text + " | contact: " + feedback.contact);
            answer = result(0, "提交成功", null);
        } else if (path.equals("/cancellation")) {
            if (me != null) {
                users.remove(me);
                System.out.println("cancellation: " + me.userId);
            }
            answer = result(0, "注销成功", null);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = answer.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type",
                path.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, gson.toJsonTree(value));
        return object;
    }

    private static String result(int code, String message, JsonObject data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        result.addProperty("data", data == null ? "{}" : data.toString());
        return result.toString();
    }

    private static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    /** Runs the server alone. Args: [data file] [port]; defaults stubs/server/data.json and 8080. */
    public static void main(String[] args) throws IOException {
        Server server = start(args.length > 1 ? Integer.parseInt(args[1]) : 8080,
                args.length > 0 ? args[0] : "stubs/server/data.json");
        System.out.println("Server running at " + server.url());
    }
}
