/*
 * Stand-in for the app's backend: a small HTTP/JSON server on localhost (JDK com.sun.net.httpserver
 * and Gson). Its state lives in memory, seeded afresh from seed.json (class-path resource
 * /standin/backend/seed.json) on every start. It answers, relative to the root: commonRoute (GET list
 * with searchInfo, POST add, PUT change, DELETE codes), supply (POST publish -> code, GET supply/{code}),
 * account/balance, account/info/{type}, bankCard (GET list, GET bankCard/{code}, POST add, PUT change,
 * DELETE codes, PUT default/{code}, POST bind/{code}, POST unbind/{code}), dict (GET type, status,
 * name) and insured (GET with the seven policy filters).
 * Every reply is {"status":0,"msg":...,"data":...}; a refused request answers status 1 with a message.
 * Lists answer {"records":[...],"total":n}, 10 a page, pageNum from 1. Params come from the query and
 * from an x-www-form-urlencoded UTF-8 body.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Function;
import java.util.function.Predicate;

public class StandInServer {
    private static final int PAGE_SIZE = 10;
    private static final String[] ROUTE_FIELDS = {"shipperName", "shipperPhone", "shipperAddress",
            "consigneeName", "consigneePhone", "consigneeAddress"};
    private static final String[] CARD_FIELDS = {"bankName", "account", "name"};
    private static final String[] POLICY_TEXT = {"mainOrderNumber", "orderDetailNumber", "policyNo",
            "shipmentInfo", "driverInfo"};
    /** Fields the server keeps itself; posted values for them are ignored. */
    private static final List<String> OWNED = Arrays.asList("code", "isDefault", "bindCardStatus", "bindCardFailReason");

    private final HttpServer server;
    private final JsonObject state;
    private int seq = 100;

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("wuche.port", 8089);
        start(port);
        System.out.println("Backend stand-in at http://localhost:" + port + "/");
    }

    private StandInServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("/standin/backend/seed.json"),
                StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        JsonObject noDefaults = new JsonObject();
        JsonObject newCard = new JsonObject();
        newCard.addProperty("isDefault", 0);
        newCard.addProperty("bindCardStatus", "0");
        handle("commonRoute", q -> records(q, "R", ROUTE_FIELDS, noDefaults, r -> anyContains(r, q.get("searchInfo"))));
        handle("supply", q -> records(q, "S", new String[0], noDefaults, r -> true));
        handle("bankCard", q -> q.path.length > 2 ? cardAction(q) : records(q, "C", CARD_FIELDS, newCard, r -> true));
        handle("account", q -> {
            if (q.path.length == 2 && q.path[1].equals("balance")) return ok("查询成功", state.get("balance"));
            if (q.path.length == 3 && q.path[1].equals("info")) return ok("查询成功", state.getAsJsonObject("accounts").get(q.path[2]));
            return fail("未知接口");
        });
        handle("dict", q -> page(q, r -> is(r, "type", q.get("type")) && is(r, "status", q.get("status"))
                && contains(r, "name", q.get("name"))));
        handle("insured", q -> page(q, r -> {
            for (String f : POLICY_TEXT) if (!contains(r, f, q.get(f))) return false;
            String t = str(r, "gmtCreated"), from = q.get("gmtCreatedStart"), to = q.get("gmtCreatedEnd");
            return (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to) <= 0);
        }));
        server.start();
    }

    /** Stops at once, releasing the port. */
    public void stop() {
        server.stop(0);
    }

    /** One request: method, path segments (first = resource) and the params of query and body. */
    private static class Req {
        final String method;
        final String[] path;
        final Map<String, String> params = new HashMap<>();

        Req(String method, String path, String query, String body) throws IOException {
            this.method = method;
            this.path = path.substring(1).split("/");
            for (String form : new String[]{query, body}) {
                if (form == null || form.isEmpty()) continue;
                for (String pair : form.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }
    }

    private void handle(String resource, Function<Req, JsonObject> handler) {
        server.createContext("/" + resource, ex -> {
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            Req q = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                    body.hasNext() ? body.next() : "");
            byte[] out = handler.apply(q).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
    }

    /** GET list or {code}, POST add (newest first), PUT change by code, DELETE by codes, on one table. */
    private JsonObject records(Req q, String prefix, String[] required, JsonObject defaults, Predicate<JsonObject> keep) {
        List<JsonElement> rows = table(q.path[0]);
        String code = q.path.length > 1 ? q.path[1] : q.get("code");
        switch (q.method) {
            case "GET":
                if (q.path.length == 1) return page(q, keep);
                JsonObject one = find(rows, code);
                return one == null ? unknown(code) : ok("查询成功", one);
            case "POST":
            case "PUT":
                if (q.params.isEmpty()) return fail("提交内容为空");
                for (String f : required) if (q.get(f).isEmpty()) return fail("缺少必填项：" + f);
                JsonObject row = q.method.equals("POST") ? defaults.deepCopy() : find(rows, code);
                if (row == null) return unknown(code);
                for (Map.Entry<String, String> e : q.params.entrySet()) {
                    if (!OWNED.contains(e.getKey())) row.addProperty(e.getKey(), e.getValue());
                }
                if (q.method.equals("PUT")) return ok("修改成功", null);
                row.addProperty("code", prefix + (++seq));
                rows.add(0, row);
                return ok("添加成功", row.get("code"));
            case "DELETE":
                if (q.get("codes").isEmpty()) return fail("缺少必填项：codes");
                List<JsonObject> gone = new ArrayList<>();
                for (String c : q.get("codes").split(",")) {
                    JsonObject r = find(rows, c.trim());
                    if (r == null) return unknown(c.trim());
                    gone.add(r);
                }
                rows.removeAll(gone);
                return ok("删除成功", null);
            default:
                return fail("不支持的请求方式");
        }
    }

    /** bankCard/default/{code} (PUT), bankCard/bind/{code} and bankCard/unbind/{code} (POST). */
    private JsonObject cardAction(Req q) {
        List<JsonElement> cards = table("bankCard");
        JsonObject card = find(cards, q.path[2]);
        if (card == null) return unknown(q.path[2]);
        String status = str(card, "bindCardStatus");
        switch (q.method + " " + q.path[1]) {
            case "PUT default":
                for (JsonElement e : cards) e.getAsJsonObject().addProperty("isDefault", e == card ? 1 : 0);
                return ok("设置默认银行卡成功", null);
            case "POST bind":
                if (!status.equals("0") && !status.equals("4")) return fail("该银行卡当前状态不能绑定");
                card.addProperty("bindCardStatus", "3");
                card.remove("bindCardFailReason");
                return ok("绑定成功", null);
            case "POST unbind":
                if (!status.equals("3")) return fail("该银行卡未绑定，不能解绑");
                card.addProperty("bindCardStatus", "0");
                return ok("解绑成功", null);
            default:
                return fail("未知接口");
        }
    }

    /** The rows of the request's table that pass the filter, page pageNum (missing = 1) of 10. */
    private JsonObject page(Req q, Predicate<JsonObject> keep) {
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : table(q.path[0])) if (keep.test(e.getAsJsonObject())) hits.add(e);
        int n = q.get("pageNum").isEmpty() ? 1 : Integer.parseInt(q.get("pageNum"));
        JsonArray records = new JsonArray();
        for (int i = Math.max(0, (n - 1) * PAGE_SIZE); i < Math.min(hits.size(), n * PAGE_SIZE); i++) records.add(hits.get(i));
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", hits.size());
        return ok("查询成功", data);
    }

    private List<JsonElement> table(String name) {
        return state.getAsJsonArray(name).asList();
    }

    private static JsonObject find(List<JsonElement> rows, String code) {
        for (JsonElement e : rows) if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject r, String key) {
        JsonElement v = r.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static boolean is(JsonObject r, String key, String value) {
        return value.isEmpty() || value.equals(str(r, key));
    }

    private static boolean contains(JsonObject r, String key, String text) {
        return text.isEmpty() || str(r, key).contains(text);
    }

    private static boolean anyContains(JsonObject r, String text) {
        for (String f : ROUTE_FIELDS) if (!text.isEmpty() && str(r, f).contains(text)) return true;
        return text.isEmpty();
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return reply(0, msg, data);
    }

    private static JsonObject fail(String msg) {
        return reply(1, msg, null);
    }

    private static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        if (data != null) reply.add("data", data);
        return reply;
    }

    private static JsonObject unknown(String code) {
        return fail("记录不存在：" + code);
    }
}
