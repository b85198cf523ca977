// Stand-in for the app's server (backend stand-in, see README): an HTTP server on 127.0.0.1 that
// speaks the app's protocol. Paths under its root: api/<path> (the app server), chat/<path> (the
// chat server), ext/<host>/<path> (outside hosts the app names). Every api/chat answer is HTTP 200
// with the JSON envelope; the business status is inside it. The same paths are served over https
// at the next port (imageRoot()), where the app loads the server's images (its image loader allows
// TLS only; the certificate is Tls's).
//   Tests: BackendServer s = new BackendServer(0).start(); ServerCommunicator.SERVER_ROOT = s.root();
//   Console: java … backend.BackendServer [port]   (default 8090), then type `help`.
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class BackendServer {

    /** How a route's `data` is encrypted: not at all, type 1 (handshake keys), type 2 (session key). */
    public enum Enc { PLAIN, DEVICE, SESSION }

    public interface Handler {
        Envelope handle(Request req) throws Exception;
    }

    public interface Command {
        /** Runs a console command; returns the text to print. */
        String run(String[] args) throws Exception;
    }

    private static final class Route {
        final Enc enc;
        final Handler handler;

        Route(Enc enc, Handler handler) {
            this.enc = enc;
            this.handler = handler;
        }
    }

    private final int requestedPort;
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;
    private final State state = new State();
    private final Map<String, Route> routes = new LinkedHashMap<>();   // "api/<path>", "chat/<path>", "ext/<host>/<path>"
    private final Map<String, Command> commands = new LinkedHashMap<>();
    private final Map<String, String> commandHelp = new LinkedHashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final BranchService branch = new BranchService(this);

    public BackendServer(int port) {
        this.requestedPort = port;
        registerCommands();
        AuthHandlers.register(this);
        MainScreenHandlers.register(this);
        AccountHandlers.register(this);
        WalletHandlers.register(this);
        ChatHandlers.register(this);
        ExtrasHandlers.register(this);
        HomeHandlers.register(this);
        RideHandlers.register(this);
        TripHandlers.register(this);
        ImageHandlers.register(this);
    }

    // ---- routes and commands (job handlers add theirs) ----

    public void api(String path, Enc enc, Handler handler) {
        routes.put("api/" + path.trim(), new Route(enc, handler));
    }

    public void chat(String path, Enc enc, Handler handler) {
        routes.put("chat/" + path.trim(), new Route(enc, handler));
    }

    /** An outside host's path (exact; a path ending in "*" matches by prefix). Answers are raw. */
    public void ext(String host, String path, Handler handler) {
        routes.put("ext/" + host + "/" + path.trim(), new Route(Enc.PLAIN, handler));
    }

    public void command(String name, String help, Command command) {
        commands.put(name, command);
        commandHelp.put(name, help);
    }

    // ---- life cycle ----

    public synchronized BackendServer start() {
        if (http != null) return this;
        // https on the next port (a free pair when the port is 0)
        for (int tries = 0; https == null; tries++) {
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
                https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), http.getAddress().getPort() + 1), 0);
            } catch (IOException e) {
                if (http != null) http.stop(0);
                http = null;
                if (requestedPort != 0 || tries > 20)
                    throw new IllegalStateException("backend: cannot listen on port " + requestedPort + " and the next", e);
            }
        }
        try {
            https.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
        } catch (Exception e) {
            throw new IllegalStateException("backend: no TLS certificate", e);
        }
        http.createContext("/", this::exchange);
        https.createContext("/", this::exchange);
        https.createContext("/branch/", branch::exchange);
        // One thread: requests are handled one at a time, in order.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        https.setExecutor(executor);
        http.start();
        https.start();
        log("listening on " + root() + " and " + imageRoot());
        return this;
    }

    public int port() {
        return http == null ? requestedPort : http.getAddress().getPort();
    }

    /** The root URL the app's ServerCommunicator.SERVER_ROOT takes: "http://127.0.0.1:<port>/". */
    public String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The same over https, where the app loads images (ServerCommunicator.imageHost()): "https://127.0.0.1:<port + 1>/". */
    public String imageRoot() {
        return "https://127.0.0.1:" + (port() + 1) + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            https.stop(0);
            executor.shutdownNow();
            http = null;
            https = null;
        }
    }

    // ---- state for tests ----

    public State state() {
        return state;
    }

    /** The stand-in for Branch's link service (under branch/ of the https address, root()). */
    public BranchService branch() {
        return branch;
    }

    /** The last OTP issued for a phone (with or without country code), or null. */
    public String lastOtp(String phone) {
        return state.lastOtp(phone);
    }

    public State.User user(String phone) {
        return state.userByPhone(phone);
    }

    /** Paths called so far, in order, e.g. "api/auth_v2/get-access-keys". */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public int callCount(String path) {
        int n = 0;
        for (String c : calls()) if (c.equals(path) || c.endsWith("/" + path)) n++;
        return n;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        Request req = new Request();
        byte[] out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            req.method = ex.getRequestMethod();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            req.contentType = ct == null ? "" : ct;
            Request.parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.query);
            req.parseBody(ex.getRequestBody());
            String full = ex.getRequestURI().getPath();
            while (full.startsWith("/")) full = full.substring(1);
            int slash = full.indexOf('/');
            req.area = slash < 0 ? full : full.substring(0, slash);
            String rest = slash < 0 ? "" : full.substring(slash + 1);
            if ("ext".equals(req.area)) {
                int s2 = rest.indexOf('/');
                req.host = s2 < 0 ? rest : rest.substring(0, s2);
                rest = s2 < 0 ? "" : rest.substring(s2 + 1);
            }
            req.path = rest.trim();
            Envelope env;
            synchronized (state) {
                env = dispatch(req);
            }
            out = env.render(req);
            if (env.rawBody != null) {
                code = env.httpCode;
                type = env.rawType;
            } else {
                log("   <- " + env.status + " " + env.message);
            }
        } catch (Exception e) {
            log("   !! " + e);
            e.printStackTrace(System.out);
            out = ("{\"status\":500,\"message\":\"Server error\",\"status_message\":\"Server error\",\"data\":\"\"}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Envelope dispatch(Request req) throws Exception {
        String key = "ext".equals(req.area) ? "ext/" + req.host + "/" + req.path : req.area + "/" + req.path;
        calls.add(key);
        Route route = routes.get(key);
        if (route == null) {
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                String k = e.getKey();
                if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1))) route = e.getValue();
            }
        }
        log(req.method + " " + key + describe(req));
        if (route == null) {
            log("   no handler");
            if ("ext".equals(req.area)) return Envelope.raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return Envelope.status(404, "Not found: " + req.path);
        }
        req.enc = route.enc;
        String data = req.field("data");
        if (route.enc == Enc.DEVICE) {
            State.Keys k = state.keys.get(nz(req.field("token_id")));
            if (k == null) return Envelope.status(401, "Session expired");
            req.deviceKeys = k;
            req.key = k.appToken;
            req.iv = k.vector;
            if (!decrypt(req, data)) return Envelope.status(401, "Session expired");
        } else if (route.enc == Enc.SESSION) {
            State.Session s = state.sessions.get(nz(req.field("customer_id")));
            if (s != null) {
                req.session = s;
                req.key = s.token;
                req.iv = s.iv;
                if (!decrypt(req, data)) return Envelope.status(401, "Session expired");
            } else {
                // No (known) customer_id: the session whose key opens the payload.
                for (State.Session c : state.sessions.values()) {
                    req.key = c.token;
                    req.iv = c.iv;
                    if (data != null && decrypt(req, data)) {
                        req.session = c;
                        break;
                    }
                }
                if (req.session == null) {
                    req.key = null;
                    return Envelope.status(401, "Session expired");
                }
            }
        }
        if (!req.jsonText.isEmpty()) log("   " + abbreviate(req.jsonText));
        return route.handler.handle(req);
    }

    /** Decrypts the `data` field into req.json; false if it does not open with the key. */
    private static boolean decrypt(Request req, String data) {
        if (data == null || data.isEmpty()) return true;
        try {
            String text = Crypto.aesDecrypt(data, req.key, req.iv);
            JsonElement el = JsonParser.parseString(text);
            req.jsonText = text;
            req.json = el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String describe(Request req) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : req.form.entrySet()) {
            if (e.getKey().equals("data")) continue;
            sb.append(' ').append(e.getKey()).append('=').append(abbreviate(e.getValue().replace("\n", "")));
        }
        for (String f : req.files.keySet()) sb.append(" file:").append(f);
        if (!req.query.isEmpty()) sb.append(" ?").append(req.query);
        return sb.toString();
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "…" : s;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- console ----

    /** Runs one console line (also for tests): "otp <phone>", "expire all", …; returns what it prints. */
    public String runCommand(String line) {
        String[] args = line.trim().split("\\s+");
        if (args.length == 0 || args[0].isEmpty()) return "";
        Command c = commands.get(args[0].toLowerCase());
        if (c == null) return "unknown command: " + args[0] + " (try help)";
        try {
            synchronized (state) {
                return c.run(args);
            }
        } catch (Exception e) {
            return "error: " + e;
        }
    }

    private void registerCommands() {
        command("help", "help: this list", a -> {
            StringBuilder sb = new StringBuilder();
            for (String h : commandHelp.values()) sb.append(h).append('\n');
            return sb.toString().trim();
        });
        command("otp", "otp <phone>: the last code sent to a phone", a -> {
            if (a.length < 2) return "usage: otp <phone>";
            String otp = state.lastOtp(a[1]);
            return otp == null ? "no code sent to " + a[1] : otp;
        });
        command("users", "users: the users", a -> {
            StringBuilder sb = new StringBuilder();
            for (State.User u : state.users.values())
                sb.append(u.id).append(" +").append(State.phoneKey(u.countryCode, u.phone)).append(' ')
                        .append(u.firstname).append(' ').append(u.email).append(u.temporary ? " (sign-up not completed)" : "")
                        .append(state.sessions.containsKey(u.id) ? " [session]" : "").append('\n');
            return sb.length() == 0 ? "no users" : sb.toString().trim();
        });
        command("adduser", "adduser <country code> <phone> <first name> [email]: a returning user", a -> {
            if (a.length < 4) return "usage: adduser <country code> <phone> <first name> [email]";
            return "added " + state.addUser(a[1], a[2], a[3], a.length > 4 ? a[4] : "").id;
        });
        command("expire", "expire <customer_id|all>: end sessions (next call gets 401)", a ->
                a.length < 2 ? "usage: expire <customer_id|all>" : "expired " + state.expireSessions(a[1]));
        command("version", "version <n> [force] [text…]: newest app version (the app is 83) and update text", a -> {
            if (a.length < 2) return "latest version " + state.latestVersion;
            state.latestVersion = Integer.parseInt(a[1]);
            int from = 2;
            state.updateType = "0";
            if (a.length > 2 && a[2].equals("force")) {
                state.updateType = "1";
                from = 3;
            }
            if (a.length > from) state.updateDescription = String.join(" ", java.util.Arrays.copyOfRange(a, from, a.length));
            return "latest version " + state.latestVersion;
        });
        command("set", "set <key> <value>: a get-dynamic-data setting (e.g. is_google_login_enabled 1)", a -> {
            if (a.length < 3) return state.dynamicData.toString();
            state.dynamicData.addProperty(a[1], String.join(" ", java.util.Arrays.copyOfRange(a, 2, a.length)));
            return a[1] + " = " + state.dynamicData.get(a[1]);
        });
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer server = new BackendServer(port).start();
        System.out.println("[backend] type help for commands, quit to stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String l = line.trim();
            if (l.equals("quit") || l.equals("exit")) break;
            if (!l.isEmpty()) System.out.println(server.runCommand(l));
        }
        // stdin closed (e.g. run in the background): keep serving until killed
        if (line == null) {
            try {
                Thread.currentThread().join();
            } catch (InterruptedException ignored) {
                // stop
            }
        }
        server.stop();
    }
}
