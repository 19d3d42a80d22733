/*
 * Stand-in for the app's backend: an HTTP/JSON server on localhost, its state in memory, seeded afresh
 * from seed.json on every start. Replies are {"status":0,"msg":...,"data":...}, status 1 when refused.
 */
package standin.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;

public class StandInServer {
    private static final String[] ROUTE_FIELDS = {"shipperName", "shipperPhone", "shipperAddress",
            "consigneeName", "consigneePhone", "consigneeAddress"};
    // Set by the server only: posted values for these are ignored.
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
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), "UTF-8")) {
            state = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (String t : new String[]{"commonRoute", "bankCard", "dict", "insured"}) toRecords(table(t));
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        JsonObject newCard = JsonParser.parseString("{\"isDefault\":0,\"bindCardStatus\":\"0\"}").getAsJsonObject();
        handle("commonRoute", q -> records(q, "R", new JsonObject(),
                r -> Stream.of(ROUTE_FIELDS).anyMatch(f -> contains(r, f, q.get("searchInfo"))), ROUTE_FIELDS));
        handle("supply", q -> records(q, "S", new JsonObject(), r -> true));
        handle("bankCard", q -> q.path.length > 2 ? cardAction(q) : records(q, "C", newCard, r -> true, "bankName", "account", "name"));
        handle("account", q -> q.path.length == 2 && q.path[1].equals("balance") ? ok("查询成功", state.get("balance"))
                : q.path.length == 3 && q.path[1].equals("info") ? ok("查询成功", state.getAsJsonObject("accounts").get(q.path[2]))
                : fail("未知接口"));
        handle("dict", q -> page(q, r -> is(r, "type", q.get("type")) && is(r, "status", q.get("status"))
                && contains(r, "name", q.get("name"))));
        handle("insured", q -> page(q, r -> {
            String t = str(r, "gmtCreated"), from = q.get("gmtCreatedStart"), to = q.get("gmtCreatedEnd");
            return Stream.of("mainOrderNumber", "orderDetailNumber", "policyNo", "shipmentInfo", "driverInfo")
                    .allMatch(f -> contains(r, f, q.get(f))) && (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to) <= 0);
        }));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Seed tables hold a row of field names, then a row of values per record (null: field absent). */
    private static void toRecords(List<JsonElement> rows) {
        JsonArray names = rows.remove(0).getAsJsonArray();
        rows.replaceAll(row -> {
            JsonObject r = new JsonObject();
            JsonArray values = row.getAsJsonArray();
            for (int i = 0; i < values.size(); i++) if (!values.get(i).isJsonNull()) r.add(names.get(i).getAsString(), values.get(i));
            return r;
        });
    }

    private static class Req {
        String method;
        String[] path;
        final Map<String, String> params = new HashMap<>();

        String get(String key) {
            return params.getOrDefault(key, "");
        }
    }

    private void handle(String resource, Function<Req, JsonObject> handler) {
        server.createContext("/" + resource, ex -> {
            Req q = new Req();
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getPath().substring(1).split("/");
            Scanner body = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String form = Objects.toString(ex.getRequestURI().getRawQuery(), "") + "&" + (body.hasNext() ? body.next() : "");
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            byte[] out = handler.apply(q).toString().getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
    }

    private JsonObject records(Req q, String prefix, JsonObject defaults, Predicate<JsonObject> keep, String... required) {
        List<JsonElement> rows = table(q.path[0]);
        String code = q.path.length > 1 ? q.path[1] : q.get("code");
        boolean add = q.method.equals("POST");
        JsonObject row = add ? defaults.deepCopy() : find(rows, code);
        if (q.method.equals("GET")) return q.path.length == 1 ? page(q, keep) : row == null ? unknown(code) : ok("查询成功", row);
        if (q.method.equals("DELETE")) {
            if (q.get("codes").isEmpty()) return fail("缺少必填项：codes");
            for (String c : q.get("codes").split(",")) if (find(rows, c.trim()) == null) return unknown(c.trim());
            for (String c : q.get("codes").split(",")) rows.remove(find(rows, c.trim()));
            return ok("删除成功", null);
        }
        if (!add && !q.method.equals("PUT")) return fail("不支持的请求方式");
        if (q.params.isEmpty()) return fail("提交内容为空");
        for (String f : required) if (q.get(f).isEmpty()) return fail("缺少必填项：" + f);
        if (row == null) return unknown(code);
        q.params.forEach((k, v) -> {
            if (!OWNED.contains(k)) row.addProperty(k, v);
        });
        if (!add) return ok("修改成功", null);
        row.addProperty("code", prefix + (++seq));
        rows.add(0, row);
        return ok("添加成功", row.get("code"));
    }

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

    /** Page pageNum (1 if missing) of the filtered rows, 10 a page. */
    private JsonObject page(Req q, Predicate<JsonObject> keep) {
        JsonArray hits = new JsonArray(), records = new JsonArray();
        for (JsonElement e : table(q.path[0])) if (keep.test(e.getAsJsonObject())) hits.add(e);
        int n = q.get("pageNum").isEmpty() ? 1 : Integer.parseInt(q.get("pageNum"));
        for (int i = Math.max(0, (n - 1) * 10); i < Math.min(hits.size(), n * 10); i++) records.add(hits.get(i));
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
        return r.has(key) ? r.get(key).getAsString() : "";
    }

    private static boolean is(JsonObject r, String key, String value) {
        return value.isEmpty() || value.equals(str(r, key));
    }

    private static boolean contains(JsonObject r, String key, String text) {
        return text.isEmpty() || str(r, key).contains(text);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", msg);
        if (data != null) reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = ok(msg, null);
        reply.addProperty("status", 1);
        return reply;
    }

    private static JsonObject unknown(String code) {
        return fail("记录不存在：" + code);
    }
}
