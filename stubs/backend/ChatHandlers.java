// Part of the stand-in for the app's server (backend stand-in, see README): the chat server
// (chat/api/customer/...): messages per order between the customer and the driver, heartbeat,
// read receipts and the unread count. The driver's side is the console ("chat", "chatread") or
// the tests (Extras.driverSays / driverReads).
package backend;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.Enc;

final class ChatHandlers {
    private ChatHandlers() {
    }

    /** Seconds between the app's heartbeats. */
    static final int HEARTBEAT_SECONDS = 5;

    static void register(BackendServer s) {
        State st = s.state();
        Extras x = st.extras;
        s.chat("api/customer/get-chats", Enc.SESSION, r -> list(st, r));
        s.chat("api/customer/heartbeat", Enc.SESSION, r -> heartbeat(st, r));
        s.chat("api/customer/read-chats", Enc.SESSION, r -> read(st, r));
        s.chat("api/customer/send-chat", Enc.SESSION, r -> send(st, r));
        s.chat("api/customer/get-chat-count", Enc.SESSION, r -> count(st, r));

        s.command("chat", "chat <order_id> <text…>: the driver writes in the order's chat", a -> {
            if (a.length < 3) return "usage: chat <order_id> <text…>";
            JsonObject m = x.driverSays(a[1], String.join(" ", java.util.Arrays.copyOfRange(a, 2, a.length)));
            return "sent " + m.get("_id").getAsString();
        });
        s.command("chatread", "chatread <order_id>: the driver reads the customer's messages", a ->
                a.length < 2 ? "usage: chatread <order_id>" : "read " + x.driverReads(a[1]));
        s.command("chats", "chats [order_id]: the chats, or one chat's messages", a -> {
            StringBuilder sb = new StringBuilder();
            if (a.length < 2) {
                for (Extras.Chat c : x.chats.values())
                    sb.append(c.orderId).append(": ").append(c.messages.size()).append(" messages, ")
                            .append(x.unreadByCustomer(c.orderId)).append(" unread by the customer\n");
            } else {
                Extras.Chat c = x.chats.get(a[1]);
                if (c != null)
                    for (JsonObject m : c.messages)
                        sb.append(m.get("sender").getAsString()).append(" [").append(m.get("messageStatus").getAsInt())
                                .append("] ").append(m.get("message").getAsString()).append('\n');
            }
            return sb.length() == 0 ? "no chats" : sb.toString().trim();
        });
    }

    /** The order's chat, claimed by the caller; null when the order is someone else's. */
    private static Extras.Chat chatOf(State st, Request r) {
        String orderId = r.str("order_id");
        if (orderId.isEmpty()) return null;
        JsonObject order = st.orders.get(orderId);
        String owner = order == null ? "" : Extras.ownerOf(order);
        if (!owner.isEmpty() && !owner.equals(r.customerId())) return null;
        Extras.Chat c = st.extras.chat(orderId);
        if (c.customerId.isEmpty() || c.customerId.equals(r.customerId())) {
            c.customerId = r.customerId();
        } else {
            return null;
        }
        if (c.driverId.isEmpty()) c.driverId = r.str("driver_id");
        for (JsonObject m : c.messages) {
            if (m.get("customer_id").getAsString().isEmpty()) m.addProperty("customer_id", c.customerId);
            if (m.get("driver_id").getAsString().isEmpty()) m.addProperty("driver_id", c.driverId);
        }
        return c;
    }

    private static Envelope noChat() {
        return Envelope.status(201, "There is no chat for this trip");
    }

    /** Messages after message_id (all, up to limit, when it is empty or unknown). */
    private static Envelope list(State st, Request r) {
        Extras.Chat c = chatOf(st, r);
        if (c == null) return noChat();
        List<JsonObject> all = c.messages;
        String after = r.str("message_id");
        int from = 0;
        if (!after.isEmpty()) {
            for (int i = 0; i < all.size(); i++) if (all.get(i).get("_id").getAsString().equals(after)) from = i + 1;
        }
        int limit = Math.max(1, AccountHandlers.intOf(r.str("limit"), 50));
        from = Math.max(from, all.size() - limit);
        JsonArray chats = new JsonArray();
        for (int i = from; i < all.size(); i++) {
            JsonObject m = all.get(i);
            if (m.get("sender").getAsString().equals("driver")) m.addProperty("s_notified", 1);
            m.addProperty("_seen", m.get("messageStatus").getAsInt());
            JsonObject copy = m.deepCopy();
            copy.remove("_seen");
            chats.add(copy);
        }
        c.seenVersion = c.version;
        JsonObject d = new JsonObject();
        d.addProperty("master_id", c.masterId);
        d.addProperty("order_id", c.orderId);
        d.addProperty("count", chats.size());
        d.add("chats", chats);
        return Envelope.ok(d);
    }

    /**
     * chat = 1 when something changed since the customer last fetched; message_id is where to
     * fetch from when an already shown message of the customer changed (delivered or read).
     */
    private static Envelope heartbeat(State st, Request r) {
        Extras.Chat c = chatOf(st, r);
        JsonObject d = new JsonObject();
        d.addProperty("e", HEARTBEAT_SECONDS);
        if (c == null) {
            d.addProperty("chat", 0);
            d.addProperty("message_id", "");
            return Envelope.ok(d);
        }
        boolean changed = c.version > c.seenVersion;
        d.addProperty("chat", changed ? 1 : 0);
        String from = "";
        if (changed) {
            for (int i = 0; i < c.messages.size(); i++) {
                JsonObject m = c.messages.get(i);
                if (m.has("_seen") && m.get("_seen").getAsInt() != m.get("messageStatus").getAsInt()) {
                    // Not an id of the chat: the list then starts from the beginning.
                    from = i > 0 ? c.messages.get(i - 1).get("_id").getAsString() : "0";
                    break;
                }
            }
        }
        d.addProperty("message_id", from);
        d.addProperty("count", st.extras.unreadByCustomer(c.orderId));
        return Envelope.ok(d);
    }

    /** The customer has read up to message_id. */
    private static Envelope read(State st, Request r) {
        Extras.Chat c = chatOf(st, r);
        if (c == null) return noChat();
        String upTo = r.str("message_id");
        int n = 0;
        for (JsonObject m : c.messages) {
            if (m.get("_id").getAsString().compareTo(upTo) > 0) break;
            if (m.get("sender").getAsString().equals("driver") && m.get("s_read_status").getAsInt() == 0) {
                m.addProperty("s_read_status", 1);
                n++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("master_id", c.masterId);
        d.addProperty("message_id", upTo);
        d.addProperty("read", n);
        return Envelope.ok(d);
    }

    private static Envelope send(State st, Request r) {
        String text = r.str("message").trim();
        if (text.isEmpty()) return Envelope.status(201, "Please type a message");
        Extras.Chat c = chatOf(st, r);
        if (c == null) return noChat();
        JsonObject m = st.extras.chatMessage(c, "customer", text, r.str("lid"));
        c.seenVersion = c.version;
        BackendServer.log("   chat " + c.orderId + " customer: " + text + " (console: chat " + c.orderId + " <reply>)");
        m.addProperty("_seen", m.get("messageStatus").getAsInt());
        JsonObject copy = m.deepCopy();
        copy.remove("_seen");
        return Envelope.ok(copy);
    }

    private static Envelope count(State st, Request r) {
        Extras.Chat c = chatOf(st, r);
        JsonObject d = new JsonObject();
        d.addProperty("count", c == null ? 0 : st.extras.unreadByCustomer(c.orderId));
        return Envelope.ok(d);
    }
}
