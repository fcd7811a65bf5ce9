/*
 * Stands in for the app's backend on the camera-cloud side (TekService and the camera SDK's
 * RestClient: tokens, devices, properties, events, media, firmware), the video downloads
 * (VideoService) and the log collector (ElasticService._bulk). Part of BackendServer.
 */
package com.dratano.babymonitor.server;

import static com.dratano.babymonitor.server.BackendServer.map;

import com.dratano.babymonitor.server.BackendServer.Camera;
import com.dratano.babymonitor.server.BackendServer.Event;
import com.dratano.babymonitor.server.BackendServer.Fail;
import com.dratano.babymonitor.server.BackendServer.Link;
import com.dratano.babymonitor.server.BackendServer.Reply;
import com.dratano.babymonitor.server.BackendServer.Req;
import com.dratano.babymonitor.server.BackendServer.User;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Cloud {
    private Cloud() {
    }

    static void register(BackendServer s) {
        s.on("POST", "oauth/token", r -> {
            Map<String, String> f = r.form();
            if (!s.tekClientId.equals(f.get("client_id")) || !s.tekClientSecret.equals(f.get("client_secret")))
                return Accounts.tokenError("invalid_client", "Bad client credentials", 0);
            String who = null, name = String.valueOf(f.get("username")), password = String.valueOf(f.get("password"));
            for (User u : s.users.values()) if (u.verified && u.tekId.equals(name) && u.tekPassword.equals(password)) who = "U:" + u.id;
            for (Camera c : s.cameras.values()) if (c.tekId.equals(name) && c.tekPassword.equals(password)) who = "C:" + c.serial;
            if (who == null) return Accounts.tokenError("invalid_grant", "Bad credentials", 0);
            String token = s.token();
            s.tekTokens.put(token, who);
            return map("access_token", token, "refresh_token", s.token(), "scope", String.valueOf(f.getOrDefault("scope", "")),
                "token_type", "bearer", "expires_in", 2592000, "messageCode", Accounts.SUCCESS, "message", "Success");
        });
        s.on("GET", "api/2/devices", r -> {
            List<Object> list = new ArrayList<>();
            for (Camera c : devices(s, principal(s, r))) {
                list.add(map("status", c.online ? "online" : "offline", "thumbnailUrl", r.base() + "/thumbnail/" + c.serial,
                    "name", c.tekName, "identifier", c.serial, "type", "camera"));
                java.util.Set<String> apus = new java.util.LinkedHashSet<>(c.pairedApus);
                for (BackendServer.Apu a : c.apus) apus.add(a.serial);
                for (String a : apus)
                    list.add(map("status", c.online ? "online" : "offline", "name", a, "parentDeviceId", c.serial,
                        "identifier", a, "type", "apu"));
            }
            return data(s, map("code", 200, "description", "Success", "devices", list));
        });
        s.on("POST", "api/2/devices", r -> { // the SDK's provisionDevice
            String who = principal(s, r);
            if (!who.startsWith("U:")) throw error(403, "Only a user may provision");
            Camera c = s.cameras.get(r.q("deviceId"));
            if (c == null || !c.ownerId.equals(who.substring(2))) throw error(409, "Device is not provisioned to this user");
            c.authKey = r.q("authKey");
            if (r.q("name") != null) c.tekName = r.q("name");
            return ok(s);
        });
        s.on("DELETE", "api/2/devices/{id}", r -> {
            Camera c = device(s, r);
            String who = principal(s, r);
            if (!who.equals("U:" + c.ownerId) && !who.equals("C:" + c.serial)) throw error(403, "Not the owner");
            Cameras.remove(s, c);
            return ok(s);
        });
        s.on("PUT", "api/2/devices/{id}", r -> {
            device(s, r).tekName = r.q("name");
            return ok(s);
        });
        s.on("POST", "api/2/devices/{id}/wake", r -> {
            device(s, r).asleep = false;
            return ok(s);
        });
        s.on("GET", "api/2/devices/{id}/sleep", r -> {
            Camera c = device(s, r);
            return data(s, map("deviceId", c.serial, "status", c.asleep ? "sleeping" : "awake"));
        });
        s.on("POST", "api/2/devices/{id}/snapshot", r -> {
            Camera c = device(s, r);
            s.cameraEvent(c.serial, "snapshot", "snapshot", System.currentTimeMillis() / 1000, 0);
            return ok(s);
        });
        s.on("GET", "api/2/devices/{id}/version", r -> {
            Camera c = device(s, r);
            List<String> available = new ArrayList<>();
            for (String v : s.firmware.keySet()) if (Cameras.compare(v, c.fw) > 0) available.add(v);
            return data(s, map("platform", "camera", "currentVersion", c.fw, "availableVersions", available));
        });
        s.on("PUT", "api/2/devices/{id}/firmware", r -> {
            Camera c = device(s, r);
            String v = r.q("newVersion");
            if (v == null || !s.firmware.containsKey(v)) throw error(400, "Unknown firmware version");
            c.fwTarget = v;
            c.fwState = "downloading";
            return ok(s);
        });
        s.on("GET", "api/2/devices/{id}/properties", r -> {
            Camera c = device(s, r);
            return data(s, map("deviceId", c.serial, "properties", new ArrayList<>(c.properties.values())));
        });
        s.on("GET", "api/2/devices/{id}/properties/{name}", r -> {
            Camera c = device(s, r);
            JsonObject p = c.properties.get(r.p("name"));
            if (p == null) throw error(404, "Property not found: " + r.p("name"));
            return data(s, map("deviceId", c.serial, "property", p));
        });
        s.on("PUT", "api/2/devices/{id}/properties/{name}", r -> {
            setProperty(device(s, r), r.p("name"), r.q("value"));
            return ok(s);
        });
        s.on("PUT", "api/2/devices/{id}/properties", r -> {
            Camera c = device(s, r);
            r.json().entrySet().forEach(e -> setProperty(c, e.getKey(), e.getValue().getAsString()));
            return ok(s);
        });
        s.on("GET", "api/2/properties", r -> {
            List<Object> list = new ArrayList<>();
            userProperties(s, r).forEach((k, v) -> list.add(property(k, v)));
            return data(s, map("properties", list));
        });
        s.on("GET", "api/2/properties/{name}", r -> {
            String v = userProperties(s, r).get(r.p("name"));
            if (v == null) throw error(404, "Property not found: " + r.p("name"));
            return data(s, map("property", property(r.p("name"), v)));
        });
        s.on("PUT", "api/2/properties/{name}", r -> {
            userProperties(s, r).put(r.p("name"), r.q("value"));
            return ok(s);
        });
        s.on("POST", "api/2/users/notifications/token", r -> {
            s.notificationTokens.computeIfAbsent(principal(s, r), k -> new ArrayList<>()).add(r.q("deviceToken"));
            return ok(s);
        });
        s.on("DELETE", "api/2/users/notifications/token", r -> {
            List<String> tokens = s.notificationTokens.getOrDefault(principal(s, r), new ArrayList<>());
            if (r.q("deviceToken") == null) tokens.clear();
            else tokens.remove(r.q("deviceToken"));
            return ok(s);
        });
        s.on("GET", "api/2/events", r -> data(s, Cameras.page(r, events(s, null, devices(s, principal(s, r)), r), "events",
            e -> Cameras.eventJson(s, e))));
        s.on("GET", "api/2/devices/{id}/events", r -> data(s, Cameras.page(r, events(s, device(s, r).serial, null, r),
            "events", e -> Cameras.eventJson(s, e))));
        s.on("GET", "api/2/media", r -> data(s, Cameras.page(r, media(s, r, events(s, null, devices(s, principal(s, r)), r)),
            "media", e -> mediaJson(r, e))));
        s.on("GET", "api/2/devices/{id}/media", r -> data(s, Cameras.page(r, media(s, r, events(s, device(s, r).serial, null, r)),
            "media", e -> mediaJson(r, e))));
        s.on("GET", "api/2/devices/{id}/media/videoAvailable", r -> {
            List<Event> clips = new ArrayList<>();
            for (Event e : events(s, device(s, r).serial, null, r)) if (e.duration > 0) clips.add(e);
            Map<String, Object> page = Cameras.page(r, clips, "media", e -> mediaJson(r, e));
            page.put("videoSegments", List.of(page.get("media")));
            return data(s, page);
        });
        // the bytes behind the URLs handed out above (VideoService downloads these)
        s.on("GET", "video/{id}", r -> new Reply(200, "video/mp4", clip(s, r).clip));
        s.on("GET", "media/{id}", r -> new Reply(200, "image/jpeg", clip(s, r).clip));
        s.on("GET", "thumbnail/{serial}", r -> {
            Camera c = s.cameras.get(r.p("serial"));
            if (c == null) throw error(404, "No such camera");
            return new Reply(200, "image/jpeg", c.serial.getBytes(StandardCharsets.UTF_8));
        });
        // the log collector: newline-delimited action / document pairs
        s.on("POST", "_bulk", r -> {
            if (r.header("authorization") == null) throw error(401, "Missing credentials");
            List<Object> items = new ArrayList<>();
            // Blank lines are skipped and the rest are taken two at a time. An action that has no
            // document line, as an Elasticsearch delete does, is paired here with the next action
            // line. A trailing line that has no partner gives no item.
            String[] lines = r.text().split("\n");
            for (int i = 0; i + 1 < lines.length; i += 2) {
                if (lines[i].isBlank()) {
                    i--;
                    continue;
                }
                // Every pair is answered as an index with status 201 and result created, and
                // nothing is stored. Elasticsearch instead keys each item by its own action and
                // can report failures per item, while here errors is always false.
                items.add(map("index", map("status", 201, "result", "created")));
            }
            s.loggedDocuments += items.size();
            s.bulkRequests++;
            return map("took", 1, "errors", false, "items", items);
        });
    }

    static Fail error(int status, String description) {
        return new Fail(status, map("error_description", description, "data", map("code", status, "description", description)));
    }

    static Map<String, Object> data(BackendServer s, Object data) {
        return map("data", data, "messageId", String.valueOf(s.ids.incrementAndGet()));
    }

    static Map<String, Object> ok(BackendServer s) {
        return map("messageId", "ok", "data", map("code", 200, "description", "Success"));
    }

    /** Who the camera-cloud token in ?access_token= (or the Authorization header) belongs to. */
    static String principal(BackendServer s, Req r) {
        String t = r.q("access_token");
        if (t == null && r.header("authorization") != null) t = r.header("authorization").replaceFirst("(?i)^bearer\\s+", "");
        String who = t == null ? null : s.tekTokens.get(t);
        if (who == null) throw error(401, "Invalid access token");
        return who;
    }

    /** A user's token reaches the cameras the user may use; a camera's token only that camera. */
    static List<Camera> devices(BackendServer s, String who) {
        List<Camera> list = new ArrayList<>();
        if (who.startsWith("C:")) {
            Camera c = s.cameras.get(who.substring(2));
            if (c != null) list.add(c);
            return list;
        }
        User u = s.users.get(who.substring(2));
        for (Link l : s.links)
            if (l.email.equalsIgnoreCase(u.email) && "Active".equals(l.status) && s.cameras.containsKey(l.serial))
                list.add(s.cameras.get(l.serial));
        return list;
    }

    static Camera device(BackendServer s, Req r) {
        for (Camera c : devices(s, principal(s, r))) if (c.serial.equals(r.p("id"))) return c;
        throw error(404, "Device not found: " + r.p("id"));
    }

    static Map<String, String> userProperties(BackendServer s, Req r) {
        return s.tekUserProperties.computeIfAbsent(principal(s, r), k -> new HashMap<>());
    }

    static JsonObject property(String name, String value) {
        long now = System.currentTimeMillis();
        JsonObject p = new JsonObject();
        p.addProperty("createdAt", now);
        p.addProperty("name", name);
        p.addProperty("updatedAt", now);
        p.addProperty("syncCompletedAt", now);
        p.addProperty("syncRequestedAt", now);
        p.addProperty("type", "string");
        p.addProperty("syncSuccessful", 1);
        p.addProperty("value", value);
        return p;
    }

    static void setProperty(Camera c, String name, String value) {
        JsonObject old = c.properties.get(name), p = property(name, value);
        if (old != null) p.add("createdAt", old.get("createdAt"));
        c.properties.put(name, p);
    }

    /** The events of one camera (or of the given cameras), filtered by startTime, seconds and subType. */
    static List<Event> events(BackendServer s, String serial, List<Camera> of, Req r) {
        long from = r.q("startTime") == null ? 0 : Long.parseLong(r.q("startTime"));
        long seconds = r.q("seconds") == null ? 0 : Long.parseLong(r.q("seconds"));
        List<Event> out = new ArrayList<>();
        for (Event e : s.events) {
            boolean mine = serial != null ? e.serial.equals(serial) : of.stream().anyMatch(c -> c.serial.equals(e.serial));
            if (mine && e.utc >= from && (seconds <= 0 || e.utc <= from + seconds)
                && (r.q("subType") == null || r.q("subType").equals(e.subType))) out.add(e);
        }
        return out;
    }

    static List<Event> media(BackendServer s, Req r, List<Event> events) {
        if (!"video".equals(r.q("type"))) return events;
        List<Event> out = new ArrayList<>();
        for (Event e : events) if (e.duration > 0) out.add(e);
        return out;
    }

    static Map<String, Object> mediaJson(Req r, Event e) {
        return map("utcTime", e.utc, "deviceId", e.serial, "id", e.id, "type", e.duration > 0 ? "video" : "image",
            "key", e.serial + "/" + e.id, "duration", e.duration, "contiguous", 1,
            "storage", map("url", r.base() + (e.duration > 0 ? "/video/" : "/media/") + e.id));
    }

    static Event clip(BackendServer s, Req r) {
        for (Event e : s.events) if (String.valueOf(e.id).equals(r.p("id"))) return e;
        throw error(404, "No such media");
    }
}
