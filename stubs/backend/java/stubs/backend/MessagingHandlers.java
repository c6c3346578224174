/*
 * Registers message routes that keep threads in the Store's "threads" array, each with
 * participants, messages and per-person readBy and deletedBy lists. A thread is visible only to
 * participants who have not deleted it, and every lookup by id goes through that filter, so anyone
 * else gets 404. The thread list gives one row per thread, built from its latest message at or
 * before the cutoff and matched case-insensitively against subject, body, recipients and author,
 * newest first unless descending is sent as false. Creating a thread gathers the sender plus the
 * visible drivers chosen by person, fleet or sendToAll, and each new message resets readBy to its
 * author alone and clears deletedBy.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;

/**
 * Message threads between the people of the company: recipients, thread list (filtered, paged by
 * cutoff), thread messages, new threads, replies, read and deleted marks per person.
 */
final class MessagingHandlers {
    private final BackendServer server;
    private final Store store;

    MessagingHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("POST", "message/getMessageRecipients", this::recipients);
        server.on("POST", "message/getMessages", this::threads);
        server.on("POST", "message/getMessageDetails", this::details);
        server.on("POST", "message/markMessageThreadDeleted", this::markDeleted);
        server.on("PUT", "v1/message/markThreadAsRead", this::markRead);
        server.on("POST", "message/createMessage", this::create);
        server.on("POST", "message/saveMessageReply", this::reply);
    }

    private Long me(Req req) {
        return Json.lng(req.user, "personId");
    }

    private String personName(Long personId) {
        JsonObject d = Json.find(store.array("drivers"), "personId", personId);
        if (d != null) return Json.str(d, "firstName") + " " + Json.str(d, "lastName");
        JsonObject u = Json.find(store.array("users"), "personId", personId);
        return u == null ? "Unknown" : Json.str(u, "firstName") + " " + Json.str(u, "lastName");
    }

    /** People (type null, id = personId) and groups (type GROUP, id = groupId) the user can write to. */
    private Object recipients(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.driversFor(req.user)) {
            if (me(req).equals(Json.lng(d, "personId"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", d.get("personId"));
            o.addProperty("name", personName(Json.lng(d, "personId")));
            o.add("fleetId", d.get("fleetId"));
            out.add(o);
        }
        for (Long groupId : store.viewableFleetIds(req.user)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", groupId);
            o.addProperty("name", store.groupName(groupId));
            o.addProperty("type", "GROUP");
            o.addProperty("fleetId", groupId);
            out.add(o);
        }
        return ok(out);
    }

    private List<JsonObject> myThreads(Req req) {
        Long me = me(req);
        return Json.filter(store.array("threads"),
                t -> Json.longs(t, "participants").contains(me) && !Json.longs(t, "deletedBy").contains(me));
    }

    private JsonObject thread(Req req, Long threadId) {
        for (JsonObject t : myThreads(req)) {
            if (threadId != null && threadId.equals(Json.lng(t, "threadId"))) return t;
        }
        throw new HttpError(404, "No thread " + threadId);
    }

    private String recipientNames(JsonObject thread, Long author) {
        List<String> names = new ArrayList<>();
        for (Long p : Json.longs(thread, "participants")) {
            if (!p.equals(author)) names.add(personName(p));
        }
        return String.join(", ", names);
    }

    private JsonObject message(JsonObject thread, JsonObject m, Long me) {
        JsonObject o = Json.pick(m, "messageId", "createPersonId", "body", "date");
        Long author = Json.lng(m, "createPersonId");
        o.addProperty("createPersonName", personName(author));
        o.add("subject", thread.get("subject"));
        o.addProperty("status", Json.longs(thread, "readBy").contains(me) ? "READ" : "NEW");
        o.add("threadId", thread.get("threadId"));
        o.addProperty("recipients", recipientNames(thread, author));
        o.addProperty("uuid", Json.str(m, "uuid") != null ? Json.str(m, "uuid") : "msg-" + Json.str(m, "messageId"));
        return o;
    }

    private static JsonObject latest(JsonObject thread) {
        List<JsonObject> ms = Json.objects(Json.arr(thread, "messages"));
        return ms.isEmpty() ? null : ms.get(ms.size() - 1);
    }

    /** MessagingThreadsBody {limit, filter, descending, cutoff}: one row per thread (its latest message). */
    private Object threads(Req req) {
        JsonObject b = req.obj();
        long cutoff = Json.lng(b, "cutoff", Long.MAX_VALUE);
        String filter = String.valueOf(Json.str(b, "filter") == null ? "" : Json.str(b, "filter")).toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : myThreads(req)) {
            JsonObject last = latest(t);
            if (last == null || Json.lng(last, "date", 0) > cutoff) continue;
            JsonObject row = message(t, last, me(req));
            String text = (Json.str(row, "subject") + " " + Json.str(row, "body") + " " + Json.str(row, "recipients")
                    + " " + Json.str(row, "createPersonName")).toLowerCase();
            if (!filter.isEmpty() && !text.contains(filter)) continue;
            rows.add(row);
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(r -> Json.lng(r, "date", 0));
        rows.sort(b.has("descending") && !Json.bool(b, "descending") ? byDate : byDate.reversed());
        return ok(Json.page(rows, 0L, Json.lng(b, "limit")));
    }

    /** MessageDetailsBody {threadIds, limit, cutoff, descending}: the thread's messages. */
    private Object details(Req req) {
        JsonObject b = req.obj();
        List<Long> ids = Json.longs(b, "threadIds");
        JsonObject t = thread(req, ids.isEmpty() ? Json.lng(b, "threadId") : ids.get(0));
        long cutoff = Json.lng(b, "cutoff", Long.MAX_VALUE);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Json.objects(Json.arr(t, "messages"))) {
            if (Json.lng(m, "date", 0) <= cutoff) rows.add(message(t, m, me(req)));
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(r -> Json.lng(r, "date", 0));
        rows.sort(b.has("descending") && !Json.bool(b, "descending") ? byDate : byDate.reversed());
        return ok(Json.page(rows, 0L, Json.lng(b, "limit")));
    }

    private void addTo(JsonObject thread, String key, Long personId) {
        JsonArray a = Json.arr(thread, key);
        if (!Json.longs(thread, key).contains(personId)) a.add(personId);
        thread.add(key, a);
    }

    private Object markDeleted(Req req) {
        addTo(thread(req, Json.lng(req.obj(), "threadId")), "deletedBy", me(req));
        return ok(null);
    }

    private Object markRead(Req req) {
        addTo(thread(req, Json.lng(req.obj(), "threadId")), "readBy", me(req));
        return ok(null);
    }

    /** CreateMessageBody {subject, body, sendToAll, messagePersonIds, messageGroupIds}. */
    private Object create(Req req) {
        JsonObject b = req.obj();
        String subject = Json.str(b, "subject");
        String body = Json.str(b, "body");
        if (subject == null || subject.isBlank() || body == null || body.isBlank()) {
            throw new HttpError(400, "ERROR", "A message needs a subject and a body");
        }
        List<Long> groups = Json.longs(b, "messageGroupIds");
        List<Long> persons = Json.longs(b, "messagePersonIds");
        Set<Long> participants = new LinkedHashSet<>();
        participants.add(me(req));
        for (JsonObject d : store.driversFor(req.user)) {
            Long p = Json.lng(d, "personId");
            if (Json.bool(b, "sendToAll") || persons.contains(p) || groups.contains(Json.lng(d, "fleetId"))) participants.add(p);
        }
        if (participants.size() < 2) throw new HttpError(400, "ERROR", "Choose at least one recipient");
        JsonObject t = new JsonObject();
        t.addProperty("threadId", store.newId());
        t.addProperty("subject", subject.trim());
        t.add("participants", Json.array(participants));
        t.add("groupIds", Json.array(groups));
        t.add("messages", new JsonArray());
        store.array("threads").add(t);
        post(t, me(req), body);
        return ok(null);
    }

    /** MessageReplyBody {threadId, messageBody}. */
    private Object reply(Req req) {
        JsonObject b = req.obj();
        String body = Json.str(b, "messageBody");
        if (body == null || body.isBlank()) throw new HttpError(400, "ERROR", "The reply is empty");
        post(thread(req, Json.lng(b, "threadId")), me(req), body);
        return ok(null);
    }

    /** Adds a message; the thread becomes unread for everyone else and undeleted for all. */
    private void post(JsonObject thread, Long author, String body) {
        JsonObject m = new JsonObject();
        long id = store.newId();
        m.addProperty("messageId", id);
        m.addProperty("createPersonId", author);
        m.addProperty("body", body);
        m.addProperty("date", store.now());
        m.addProperty("uuid", java.util.UUID.randomUUID().toString());
        JsonArray messages = Json.arr(thread, "messages");
        messages.add(m);
        thread.add("messages", messages);
        JsonArray read = new JsonArray();
        read.add(author);
        thread.add("readBy", read);
        thread.add("deletedBy", new JsonArray());
    }
}
