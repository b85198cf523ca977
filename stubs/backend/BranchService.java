// Stand-in for Branch's service (the link service the Branch SDK talks to), part of the backend
// stand-in: served under branch/ of the backend stand-in's https address (the SDK only takes an
// https address, Branch.setAPIUrl; the certificate is Tls's). It answers the calls the SDK makes to
// open a session (v1/install, v1/open) and to create a link (v1/url). A created link keeps its data;
// a session opened with a link's address (the app opened from it) returns that data, marked as
// clicked; one opened with another address returns it as a non-Branch link. Other paths answer 404.
//   The host points the SDK here: Branch.setAPIUrl(root()), Branch.setCDNBaseUrl(root()), and trusts
//   the certificate: HttpsURLConnection.setDefaultSSLSocketFactory(BranchService.trustingSockets()).
package backend;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

public class BranchService {
    private final BackendServer server;
    /** Link address → the link's data. */
    private final Map<String, JsonObject> links = new LinkedHashMap<>();
    /** Device token → whether it opened a session before. */
    private final Map<String, Boolean> devices = new LinkedHashMap<>();

    BranchService(BackendServer server) {
        this.server = server;
    }

    /** Sockets that trust the stand-in's certificate (for the host's HTTPS clients). */
    public static SSLSocketFactory trustingSockets() {
        try {
            return Tls.context().getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("branch stand-in: no certificate", e);
        }
    }

    /** The SDK's API address, branch/ under the backend stand-in's https root; links are made under it. */
    public String root() {
        return server.imageRoot() + "branch/";
    }

    /** A new link with that data (as the SDK's v1/url makes one); returns its address. */
    public synchronized String createLink(JsonObject data) {
        String url;
        do url = root() + Crypto.randomText(11); while (links.containsKey(url));
        links.put(url, data.deepCopy());
        return url;
    }

    /** The data of a link made here, or null. */
    public synchronized JsonObject link(String url) {
        JsonObject d = links.get(url);
        return d == null ? null : d.deepCopy();
    }

    void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+branch/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            JsonObject req = new JsonObject();
            if (body.length > 0) {
                JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (el.isJsonObject()) req = el.getAsJsonObject();
            }
            BackendServer.log("branch " + ex.getRequestMethod() + " " + path);
            synchronized (this) {
                if (!"POST".equals(ex.getRequestMethod()) || !(path.equals("v1/install") || path.equals("v1/open") || path.equals("v1/url"))) {
                    code = 404;
                    answer = error("Not found: " + path);
                } else if (!str(req, "branch_key").startsWith("key_")) {
                    code = 400;
                    answer = error("Invalid or missing app id, Branch key, or secret");
                } else if (path.equals("v1/url")) {
                    answer = createUrl(req);
                } else {
                    answer = openSession(req, path.equals("v1/install"));
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = error(String.valueOf(e));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** v1/url: a link of the posted data, with its channel, feature, campaign and stage as "~" keys. */
    private JsonObject createUrl(JsonObject req) {
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data").deepCopy() : new JsonObject();
        for (String k : new String[] {"channel", "feature", "campaign", "stage", "alias"})
            if (req.has(k)) data.addProperty("~" + k, str(req, k));
        if (req.has("tags")) data.add("~tags", req.get("tags"));
        JsonObject a = new JsonObject();
        a.addProperty("url", createLink(data));
        return a;
    }

    /**
     * v1/install, v1/open: a new session for the device (a new device gets its tokens). Opened from
     * a link made here (its address as the app link), the session's data is that link's, clicked.
     */
    private JsonObject openSession(JsonObject req, boolean install) {
        String device = str(req, "randomized_device_token");
        if (device.isEmpty()) device = Crypto.randomText(18);
        boolean first = devices.put(device, true) == null && install;
        String opened = str(req, "android_app_link_url");
        JsonObject data = new JsonObject();
        JsonObject link = links.get(opened);
        if (link != null) {
            data = link.deepCopy();
            data.addProperty("+clicked_branch_link", true);
            data.addProperty("~referring_link", opened);
        } else {
            data.addProperty("+clicked_branch_link", false);
            if (!opened.isEmpty()) data.addProperty("+non_branch_link", opened);
        }
        data.addProperty("+is_first_session", first);
        String identity = str(req, "randomized_bundle_token").isEmpty() ? Crypto.randomText(18) : str(req, "randomized_bundle_token");
        JsonObject a = new JsonObject();
        a.addProperty("session_id", Crypto.randomText(18));
        a.addProperty("randomized_device_token", device);
        a.addProperty("randomized_bundle_token", identity);
        a.addProperty("link", root() + "?%24identity_id=" + identity);   // the user's own link
        a.addProperty("data", data.toString());
        return a;
    }

    private static JsonObject error(String message) {
        JsonObject e = new JsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("message", message);
        e.add("error", m);
        return e;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
