package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for the sign-in and sync service (not the real one): accounts live in memory. It
 * registers, logs in with a password or a social network's token, logs out, keeps each account's
 * synced data (getdata / storemergeddata), takes the terms agreement and deletes accounts,
 * answering with the JSON the app's lsid code reads: "r" XY1 on success, "err" XE1 for a wrong
 * login or session, XE3 for a taken e-mail, "err2" XE8 while the terms wait for agreement.
 */
final class LsidServer {

    private static final class Account {
        String password;
        String hash;
        boolean termsAgreed;
        JsonObject data = new JsonObject();
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = StubServers.form(exchange);
        String path = exchange.getRequestURI().getPath().substring("/lsid/".length());
        String email = form.getOrDefault("email", "");
        JsonObject answer;
        synchronized (accounts) {
            answer = answer(path.endsWith("/") ? path.substring(0, path.length() - 1) : path, email, form);
        }
        StubServers.sendText(exchange, answer == null ? 404 : 200, "application/json", answer == null ? "{}" : answer.toString());
    }

    private JsonObject answer(String path, String email, Map<String, String> form) {
        Account account = accounts.get(email);
        switch (path) {
            case "v2/registration-mobile":
                if (email.isEmpty() || form.getOrDefault("password", "").isEmpty()) {
                    return status("err", "XE1");
                }
                if (account != null) {
                    return status("err", "XE3");
                }
                account = new Account();
                account.password = form.get("password");
                account.termsAgreed = true;
                accounts.put(email, account);
                return status("r", "XY1");
            case "v2/login":
                if (account == null || account.password == null || !account.password.equals(form.get("password"))) {
                    return status("err", "XE1");
                }
                return session(account);
            case "v2/loginusingprovider":
                if (email.isEmpty() || form.getOrDefault("accessToken", "").isEmpty()) {
                    return status("err", "XE1");
                }
                if (account == null) {
                    account = new Account();
                    accounts.put(email, account);
                }
                return session(account);
            case "forgottenpassword":
                return status("r", "XY1");
            default:
                break;
        }
        if (account == null || account.hash == null || !account.hash.equals(form.get("hash"))) {
            return path.startsWith("v2/") ? status("err", "XE1") : null;
        }
        switch (path) {
            case "v2/logout":
                account.hash = null;
                return status("r", "XY1");
            case "v2/getdata": {
                JsonObject answer = status("r", "XY1");
                answer.add("data", account.data.deepCopy());
                return answer;
            }
            case "v2/storemergeddata":
                merge(account.data, new JsonParser().parse(form.getOrDefault("dataDiff", "{}")).getAsJsonObject());
                return status("r", "XY1");
            case "v2/termsagree":
                account.termsAgreed = true;
                return status("r", "XY1");
            case "v2/deleteaccount":
                accounts.remove(email);
                return status("r", "XY1");
            default:
                return null;
        }
    }

    private static JsonObject session(Account account) {
        account.hash = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = account.termsAgreed ? status("r", "XY1") : status("err2", "XE8");
        answer.addProperty("hash", account.hash);
        return answer;
    }

    private static JsonObject status(String key, String code) {
        JsonObject o = new JsonObject();
        o.addProperty(key, code);
        return o;
    }

    /** Applies {"merge": {"a.b": value}, "unmerge": ["a.c"]}, paths split at the dots. */
    private static void merge(JsonObject data, JsonObject diff) {
        if (diff.has("merge")) {
            for (Map.Entry<String, JsonElement> e : diff.getAsJsonObject("merge").entrySet()) {
                String[] path = e.getKey().split("\\.");
                parent(data, path, true).add(path[path.length - 1], e.getValue());
            }
        }
        if (diff.has("unmerge")) {
            for (JsonElement key : diff.getAsJsonArray("unmerge")) {
                String[] path = key.getAsString().split("\\.");
                JsonObject parent = parent(data, path, false);
                if (parent != null) {
                    parent.remove(path[path.length - 1]);
                }
            }
        }
    }

    private static JsonObject parent(JsonObject data, String[] path, boolean create) {
        JsonObject node = data;
        for (int i = 0; i < path.length - 1; i++) {
            if (!node.has(path[i]) || !node.get(path[i]).isJsonObject()) {
                if (!create) {
                    return null;
                }
                node.add(path[i], new JsonObject());
            }
            node = node.getAsJsonObject(path[i]);
        }
        return node;
    }
}
