// Stand-in for the app's server (backend stand-in, see README): one parsed request. Plain fields
// come from the query string, a form-urlencoded body or a multipart body; `json` is the decrypted
// `data` field (type 1 or 2) as the app built it with jsonParameterAdd.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Request {
    /** A file part of a multipart body. */
    public static class Part {
        public String name, filename, contentType;
        public byte[] bytes;
    }

    public String method;
    /** "api", "chat" or "ext". */
    public String area;
    /** The outside host of an ext/ request, else "". */
    public String host = "";
    /** Path below the area (and host), trimmed: e.g. "auth_v2/get-access-keys". */
    public String path;
    public String contentType = "";
    public byte[] body = new byte[0];
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();

    /** The decrypted payload ({} when none) and its text. */
    public JsonObject json = new JsonObject();
    public String jsonText = "";
    /** Encryption of the request: its reply's `data` is encrypted with the same key. */
    public BackendServer.Enc enc = BackendServer.Enc.PLAIN;
    public String key, iv;
    /** Type 1: the handshake keys found by token_id. Type 2: the session found by customer_id. */
    public State.Keys deviceKeys;
    public State.Session session;

    /** A plain field (form, multipart text or query). */
    public String field(String name) {
        String v = form.get(name);
        return v != null ? v : query.get(name);
    }

    /** A key of the payload (also found with a trailing space, as the app sometimes writes it), else the plain field, else "". */
    public String str(String name) {
        JsonElement e = json.has(name) ? json.get(name) : json.get(name + " ");
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        String f = field(name);
        return f == null ? "" : f;
    }

    public boolean has(String name) {
        return json.has(name) || json.has(name + " ") || field(name) != null;
    }

    /** The customer of a type-2 request (its session), else the customer_id it names. */
    public String customerId() {
        return session != null ? session.customerId : str("customer_id");
    }

    void parseBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        body = out.toByteArray();
        String ct = contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            parseMultipart();
        } else if (body.length > 0 && !ct.contains("json")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        }
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart() {
        int b = contentType.toLowerCase().indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4, dataEnd = next - 2; // CRLF before the boundary
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            Part part = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            if (part.name != null) {
                if (part.filename != null) {
                    part.bytes = data;
                    files.put(part.name, part);
                } else {
                    // Retrofit's Gson converter sends @PartMap strings JSON-quoted: "\"value\"".
                    String v = new String(data, StandardCharsets.UTF_8);
                    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                        try {
                            v = JsonParser.parseString(v).getAsString();
                        } catch (RuntimeException ignored) {
                            // keep as sent
                        }
                    }
                    form.put(part.name, v);
                }
            }
            pos = next;
        }
    }

    private static String param(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header.substring(header.indexOf(':') + 1));
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
