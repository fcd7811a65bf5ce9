/*
 * Stands in for the app's backend (account service, DorelService): cameras, APUs, firmware
 * status, members and invitations, events and baby-moment videos, support info. Part of
 * BackendServer.
 */
package com.dratano.babymonitor.server;

import static com.dratano.babymonitor.server.BackendServer.map;
import static com.dratano.babymonitor.server.BackendServer.msg;

import com.dratano.babymonitor.server.BackendServer.Apu;
import com.dratano.babymonitor.server.BackendServer.Camera;
import com.dratano.babymonitor.server.BackendServer.Event;
import com.dratano.babymonitor.server.BackendServer.Fail;
import com.dratano.babymonitor.server.BackendServer.Link;
import com.dratano.babymonitor.server.BackendServer.Req;
import com.dratano.babymonitor.server.BackendServer.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Cameras {
    static final int SUCCESS = 200, ALREADY_PROVISION = 1533, DEVICE_OFFLINE = 1514;
    static final String[] FW_STATES = {"downloading", "downloaded", "started", "verifying", "completed"};

    private Cameras() {
    }

    static void register(BackendServer s) {
        s.on("POST", "api/user/camerasstatus", r -> {
            s.auth(r);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray("productserialnos"))
                list.add(map("provisioned", s.cameras.containsKey(e.getAsString()) ? "Yes" : "No", "productserialno", e.getAsString()));
            return map("Cameras", list, "messageCode", SUCCESS, "message", "Success");
        });
        s.on("POST", "api/user/addcamera", r -> {
            User u = s.auth(r);
            String serial = r.s("productserialno");
            Camera c = s.cameras.get(serial);
            if (c != null && !c.ownerId.equals(u.id))
                return map("errorMessage", "Camera already provisioned", "message", "Camera already provisioned",
                    "messageCode", ALREADY_PROVISION);
            if (c != null && !c.online) { // the cloud cannot reach the camera: it stays as it was
                Map<String, Object> m = cameraJson(s, c, s.link(u.email, serial));
                m.put("messageCode", DEVICE_OFFLINE);
                m.put("message", "Device offline");
                return m;
            }
            if (c == null) {
                c = new Camera();
                c.serial = c.tekName = serial;
                c.ownerId = u.id;
                c.since = System.currentTimeMillis() / 1000;
                c.tekId = "tekcam" + s.ids.incrementAndGet();
                c.tekPassword = s.token();
                String min = s.minFirmware.getOrDefault(serial, c.fw), newest = latest(s, c);
                Cloud.setProperty(c, "device.firmware.version.min", min);
                if (compare(c.fw, min) < 0 && newest != null) { // below the minimum, the camera updates itself at once
                    c.fwTarget = newest;
                    c.fwState = "downloading";
                }
                s.cameras.put(serial, c);
                Link l = new Link();
                l.email = u.email;
                l.serial = serial;
                l.role = "ADMIN";
                l.status = "Active";
                l.createdBy = u.email;
                l.since = c.since;
                l.pairedId = String.valueOf(s.ids.incrementAndGet());
                s.links.add(l);
            }
            c.productCode = r.s("productcode");
            c.name = r.s("displayname");
            c.image = r.s("displayimage");
            c.wifi = r.s("wifiname");
            c.authKey = r.s("tekauthkey");
            c.settings = r.json().get("productusersetting");
            return cameraJson(s, c, s.link(u.email, serial));
        });
        s.on("DELETE", "api/user/removecamera", r -> {
            Camera c = s.owned(s.auth(r), r.s("productserialno"));
            remove(s, c);
            return msg(SUCCESS, "Camera removed");
        });
        s.on("POST", "api/user/deprovisionCamera", r -> {
            User u = s.users.get(r.s("userId"));
            if (u == null || !u.id.equals(s.auth(r).id)) throw new Fail(200, msg(403, "Not your account"));
            remove(s, s.owned(u, r.s("productSerialNumber")));
            return msg(SUCCESS, "Camera deprovisioned");
        });
        s.on("POST", "api/user/updatecamera", r -> {
            Camera c = s.camera(s.auth(r), r.s("productserialno"));
            c.name = r.s("displayName");
            if (!r.s("displayimage").isEmpty()) c.image = r.s("displayimage");
            return msg(SUCCESS, "Camera updated");
        });
        s.on("POST", "api/user/camerasettings", r -> {
            Camera c = s.camera(s.auth(r), r.s("productserialno"));
            c.settings = r.json().get("productusersetting");
            return msg(SUCCESS, "Settings saved");
        });
        s.on("POST", "api/user/updatewifi", r -> {
            User u = s.auth(r);
            Link l = s.linkByPaired(r.s("pairedproductid"));
            if (l == null) return msg(404, "Camera not found");
            s.camera(u, l.serial).wifi = r.s("wifiname");
            return msg(SUCCESS, "Wi-Fi updated");
        });
        s.on("POST", "api/user/addapudevice", r -> {
            User u = s.auth(r);
            Camera parent = s.camera(u, r.s("parentserialno"));
            String serial = r.s("productserialno");
            for (Camera c : s.cameras.values())
                for (Apu a : c.apus)
                    if (a.serial.equals(serial))
                        return c == parent ? apuJson(a) : msg(ALREADY_PROVISION, "APU already provisioned");
            Apu a = new Apu();
            a.serial = serial;
            a.parentSerial = parent.serial;
            a.parentId = r.s("parentid");
            a.productCode = r.s("productcode");
            a.ownerId = u.id;
            a.pairedId = String.valueOf(s.ids.incrementAndGet());
            parent.apus.add(a);
            return apuJson(a);
        });
        s.on("PUT", "api/user/apusettings", r -> {
            Camera parent = s.camera(s.auth(r), r.s("parentserialno"));
            for (Apu a : parent.apus)
                if (a.serial.equals(r.s("productserialno"))) {
                    a.settings = r.json().get("productusersetting");
                    return msg(SUCCESS, "Settings saved");
                }
            return msg(404, "APU not found");
        });
        s.on("GET", "api/user/{djdUserId}/{productCode}/listdevices", r -> {
            User u = s.auth(r);
            if (!u.id.equals(r.p("djdUserId"))) throw new Fail(401, msg(401, "Not your account"));
            List<Object> list = new ArrayList<>();
            for (Link l : s.links)
                if (l.email.equalsIgnoreCase(u.email) && s.cameras.containsKey(l.serial))
                    list.add(cameraJson(s, s.cameras.get(l.serial), l));
            return map("CamerasList", list, "TotalCameras", list.size(), "messageCode", SUCCESS, "message", "Success");
        });
        // firmware, account side
        s.on("POST", "api/camera/getfwstatus", r -> {
            User u = s.auth(r);
            Camera c = s.camera(u, r.s("productserialno"));
            advanceFirmware(c);
            return map("djguserid", u.id, "devicestate", c.fwState, "messageCode", SUCCESS, "message", "Success");
        });
        s.on("POST", "api/camera/isfwupgradeavailable", r -> {
            User u = s.auth(r);
            Camera c = s.camera(u, r.s("productserialno"));
            String latest = latest(s, c);
            boolean busy = !c.fwState.equals("NA") && !c.fwState.equals("completed") && !c.fwState.equals("failed");
            return map("djguserid", u.id, "isUpdateAvailable", latest == null ? "No" : "Yes",
                "fwversion", latest == null ? c.fw : latest, "showupdateprogress", busy,
                "deviceaccessavailable", c.ownerId.equals(u.id) ? "Yes" : "No", "productserialno", c.serial,
                "productfwversion", c.fw, "devicestate", c.fwState, "severity", latest == null ? "" : s.firmware.get(latest),
                "messageCode", SUCCESS, "message", "Success");
        });
        s.on("PUT", "api/camera/updatefirmware", r -> {
            Camera c = s.camera(s.auth(r), r.s("productserialno"));
            c.fw = r.s("newversion");
            c.fwState = "completed";
            return msg(SUCCESS, "Firmware version recorded");
        });
        // members
        s.on("POST", "api/user/invite", r -> {
            User u = s.auth(r);
            String email = r.s("email");
            if (email.equalsIgnoreCase(u.email)) return msg(400, "You cannot invite yourself");
            for (JsonElement e : r.json().getAsJsonArray("productlist")) {
                JsonObject p = e.getAsJsonObject();
                Camera c = s.owned(u, p.get("productserialno").getAsString());
                Link l = s.link(email, c.serial);
                if (l == null) {
                    l = new Link();
                    l.email = email;
                    l.serial = c.serial;
                    l.status = "Pending";
                    l.createdBy = u.email;
                    l.since = System.currentTimeMillis() / 1000;
                    l.pairedId = String.valueOf(s.ids.incrementAndGet());
                    s.links.add(l);
                }
                l.role = p.get("djgrolecode").getAsString();
            }
            return msg(SUCCESS, "Invitation sent");
        });
        s.on("PUT", "api/user/invite/update", r -> {
            User u = s.auth(r);
            String email = r.s("email");
            for (JsonElement e : r.json().getAsJsonArray("productlist")) {
                JsonObject p = e.getAsJsonObject();
                Camera c = s.owned(u, p.get("productserialno").getAsString());
                Link l = s.link(email, c.serial);
                String action = p.get("action").getAsString(), role = p.get("djgrolecode").getAsString();
                if (action.equals("REMOVE")) {
                    if (l != null && !email.equalsIgnoreCase(u.email)) s.links.remove(l);
                } else if (l != null) {
                    l.role = role;
                } else if (action.equals("ADD")) {
                    l = new Link();
                    l.email = email;
                    l.serial = c.serial;
                    l.role = role;
                    l.status = "Pending";
                    l.createdBy = u.email;
                    l.since = System.currentTimeMillis() / 1000;
                    l.pairedId = String.valueOf(s.ids.incrementAndGet());
                    s.links.add(l);
                }
            }
            return msg(SUCCESS, "Member updated");
        });
        s.on("PUT", "api/user/acceptance", r -> {
            User u = s.auth(r);
            Link l = s.linkByPaired(r.s("pairedproductid"));
            if (l == null || !l.email.equalsIgnoreCase(u.email)) return msg(404, "Invitation not found");
            if (r.s("status").equals("Yes")) l.status = "Active";
            else if (s.cameras.get(l.serial).ownerId.equals(u.id)) return msg(400, "The owner removes the camera instead");
            else s.links.remove(l);
            return msg(SUCCESS, "Saved");
        });
        s.on("GET", "api/user/members/{userId}", r -> {
            User u = s.auth(r);
            List<Object> list = new ArrayList<>();
            for (Link l : s.links) {
                Camera c = s.cameras.get(l.serial);
                if (c == null || !c.ownerId.equals(u.id) || l.email.equalsIgnoreCase(u.email)) continue;
                User m = s.userByEmail(l.email);
                String[] name = (m == null ? "" : m.fullName).split(" ", 2);
                list.add(map("Firstname", name[0], "Djguserid", m == null ? "" : m.id, "Status", l.status,
                    "Email", l.email, "Createdby", l.createdBy, "Productuserid", l.pairedId, "Productserialno", l.serial,
                    "Djgrolecode", l.role, "Lastname", name.length > 1 ? name[1] : ""));
            }
            return map("MembersList", list, "TotalMembers", list.size(), "messageCode", SUCCESS, "message", "Success");
        });
        // events and baby moments, account side
        s.on("GET", "api/user/teknewevents", r -> {
            User u = s.auth(r);
            Camera c = s.camera(u, r.q("productserialno"));
            return map("data", page(r, Cloud.events(s, c.serial, null, r), "events", e -> eventJson(s, e)));
        });
        s.on("POST", "api/user/activity", r -> {
            Req q = r;
            Camera c = s.camera(s.auth(r), q.s("productserialno"));
            long start = q.json().get("starttime").getAsLong();
            for (Event e : s.events)
                if (e.serial.equals(c.serial) && e.utc <= start && start <= e.utc + e.duration)
                    return map("utctime", e.utc, "url", q.base() + "/video/" + e.id, "messageCode", SUCCESS, "message", "Success");
            return map("utctime", start, "url", "", "messageCode", 404, "message", "No video at this time");
        });
        s.on("POST", "api/user/deleteallevents", r -> {
            Camera c = s.owned(s.auth(r), r.s("productserialno"));
            long from = r.json().get("startutc").getAsLong(), to = r.json().get("endutc").getAsLong();
            int before = s.events.size();
            s.events.removeIf(e -> e.serial.equals(c.serial) && e.utc >= from && e.utc <= to);
            return msg(SUCCESS, (before - s.events.size()) + " events deleted");
        });
        s.on("GET", "api/user/support", r -> map("data", s.gson.toJson(s.support), "messageCode", SUCCESS, "message", "Success"));
    }

    static void remove(BackendServer s, Camera c) {
        s.cameras.remove(c.serial);
        s.links.removeIf(l -> l.serial.equals(c.serial));
        s.events.removeIf(e -> e.serial.equals(c.serial));
        s.tekTokens.values().remove("C:" + c.serial);
    }

    /** The newest published firmware above the camera's, or null. */
    static String latest(BackendServer s, Camera c) {
        String best = null;
        for (String v : s.firmware.keySet()) if (compare(v, best == null ? c.fw : best) > 0) best = v;
        return best;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    /** The camera works through an update one step per status poll; on completion it runs the new version. */
    static void advanceFirmware(Camera c) {
        for (int i = 0; i < FW_STATES.length - 1; i++)
            if (FW_STATES[i].equals(c.fwState)) {
                c.fwState = FW_STATES[i + 1];
                if (i + 1 == FW_STATES.length - 1) {
                    c.fw = c.fwTarget;
                    Cloud.setProperty(c, "device.firmware.version", c.fw);
                }
                return;
            }
    }

    static Map<String, Object> cameraJson(BackendServer s, Camera c, Link l) {
        List<Object> apus = new ArrayList<>();
        for (Apu a : c.apus) apus.add(apuJson(a));
        User by = s.userByEmail(l.createdBy);
        Map<String, Object> m = map("Status", l.status, "Sendnotification", true, "Accessprovidedby", by == null ? "" : by.id,
            "Accesssince", l.since, "Cameraauthkey", String.valueOf(c.authKey), "Displayimage", String.valueOf(c.image),
            "Displayname", String.valueOf(c.name), "CydeniaInfo", "", "APUDevices", apus, "Productfirmwareversion", c.fw,
            "WifiName", String.valueOf(c.wifi), "Djguserid", c.ownerId, "Active", c.online, "CydeniaUserId", c.tekId,
            "Productcode", String.valueOf(c.productCode), "Productuserid", l.pairedId, "CydeniaPassword", c.tekPassword,
            "Productserialno", c.serial, "Djgrolecode", l.role, "Pairedproductid", l.pairedId,
            "ProductUserSettings", c.settings == null ? "" : s.gson.toJson(c.settings), "messageCode", SUCCESS, "message", "Success");
        if (c.settings != null) m.put("productUserSettings", c.settings);
        return m;
    }

    static Map<String, Object> apuJson(Apu a) {
        return map("Djguserid", a.ownerId, "Parentid", a.parentId, "Active", true, "Productcode", a.productCode,
            "Productserialno", a.serial, "Parentserialno", a.parentSerial, "Pairedproductid", a.pairedId,
            "ProductUserSettings", a.settings == null ? "" : new com.google.gson.Gson().toJson(a.settings),
            "messageCode", SUCCESS, "message", "Success");
    }

    static Map<String, Object> eventJson(BackendServer s, Event e) {
        List<String> users = new ArrayList<>();
        for (Link l : s.links)
            if (l.serial.equals(e.serial) && "Active".equals(l.status)) {
                User u = s.userByEmail(l.email);
                if (u != null) users.add(u.id);
            }
        return map("djguserids", users, "utcTime", e.utc, "subType", e.subType, "id", e.id, "sensitivity", e.sensitivity,
            "type", e.type, "deviceId", e.serial, "dateadded", e.added);
    }

    interface ToJson {
        Object of(Event e);
    }

    /** One page (pageOffset, maxCount) of the events, under the given key, with "truncated". */
    static Map<String, Object> page(Req r, List<Event> all, String key, ToJson f) {
        int offset = r.q("pageOffset") == null ? 0 : Integer.parseInt(r.q("pageOffset"));
        int max = r.q("maxCount") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("maxCount"));
        if (max <= 0) max = Integer.MAX_VALUE;
        List<Object> out = new ArrayList<>();
        for (int i = offset; i < all.size() && out.size() < max; i++) out.add(f.of(all.get(i)));
        return map(key, out, "truncated", offset + out.size() < all.size());
    }
}
