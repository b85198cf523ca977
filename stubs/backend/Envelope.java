// Stand-in for the app's server (backend stand-in, see README): one answer. App-server and chat
// answers are the JSON envelope {status, message, status_message, data} sent with HTTP 200, whose
// `data` string is encrypted with the request's key (or RSA to a key the handler names);
// outside-host answers (ext/) are raw bodies.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Envelope {
    private static final Gson GSON = new Gson();

    public int status = 200;
    public String message = "";
    public String statusMessage = "";
    /** String (sent as text), JsonElement (sent as its JSON text), other (Gson), or null (""). */
    public Object data;
    /** Name of the field holding the data: "data", or "token" for get-session-token. */
    public String dataField = "data";
    /** Sends data as given (already encrypted, or a plain request). */
    public boolean plain;
    /** Encrypts data with RSA to this key instead of the request's AES key. */
    public PublicKey rsa;
    /** More top-level fields (sub_message, title…). */
    public final Map<String, Object> extra = new LinkedHashMap<>();
    /** Raw answer (ext hosts): body, its content type and HTTP code. */
    public byte[] rawBody;
    public String rawType;
    public int httpCode = 200;

    public static Envelope ok(Object data) {
        Envelope e = new Envelope();
        e.message = "Success";
        e.statusMessage = "Success";
        e.data = data;
        return e;
    }

    public static Envelope ok(String message, Object data) {
        return ok(data).message(message);
    }

    /** A non-200 status (or 200 without data) with one text as message and status_message. */
    public static Envelope status(int status, String message) {
        Envelope e = new Envelope();
        e.status = status;
        e.message = message;
        e.statusMessage = message;
        return e;
    }

    /** A raw JSON answer (not the envelope), e.g. for Google or 2GIS stand-ins. */
    public static Envelope json(JsonElement body) {
        return raw(200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Envelope raw(int httpCode, String contentType, byte[] body) {
        Envelope e = new Envelope();
        e.httpCode = httpCode;
        e.rawType = contentType;
        e.rawBody = body;
        return e;
    }

    /** A plain HTML page with its title as heading, then the body. */
    public static Envelope html(int httpCode, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return raw(httpCode, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public Envelope message(String m) {
        message = m;
        statusMessage = m;
        return this;
    }

    public Envelope statusMessage(String m) {
        statusMessage = m;
        return this;
    }

    public Envelope put(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    public Envelope rsa(PublicKey key) {
        rsa = key;
        return this;
    }

    public Envelope plain() {
        plain = true;
        return this;
    }

    public Envelope dataField(String name) {
        dataField = name;
        return this;
    }

    /** The data as text before encryption. */
    public String dataText() {
        if (data == null) return "";
        if (data instanceof String) return (String) data;
        if (data instanceof JsonElement) return data.toString();
        return GSON.toJson(data);
    }

    /** The envelope with data encrypted for this request. */
    byte[] render(Request req) throws Exception {
        if (rawBody != null) return rawBody;
        String text = dataText();
        String out;
        if (text.isEmpty() || plain) out = text;
        else if (rsa != null) out = Crypto.rsaEncrypt(text, rsa);
        else if (req.key != null) out = Crypto.aesEncrypt(text, req.key, req.iv);
        else out = text;
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("status_message", statusMessage);
        o.addProperty(dataField, out);
        for (Map.Entry<String, Object> e : extra.entrySet()) o.add(e.getKey(), GSON.toJsonTree(e.getValue()));
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }
}
