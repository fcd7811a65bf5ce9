/*
 * Seeds three camera events through a server hook and reads them back in several ways: by paging
 * teknewevents, through the camera cloud's media list, and as a video found by time, whose bytes
 * are fetched. It then deletes a time range. All times are Unix seconds offset from t.
 */
package com.dratano.babymonitor.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.Test;

public class EventsServerTest extends ServerTestBase {

    @Test
    public void eventsPreviewsVideoAndDelete() throws Exception {
        String auth = signedIn("ev@example.com", "pw");
        String id = userId(auth, "ev@example.com");
        addCamera(auth, id, "CAM1", "Nursery");
        // The events start at t, t + 100 and t + 5000. The teknewevents window of 3600 seconds
        // from t covers only the first two.
        long t = 1_700_000_000L;
        // The id returned for the first event is later matched in the media list and inside the
        // video bytes.
        long first = server.cameraEvent("CAM1", "motion", "motion", t, 30);
        server.cameraEvent("CAM1", "sound", "cry", t + 100, 20);
        server.cameraEvent("CAM1", "motion", "motion", t + 5000, 0);

        String q = "api/user/teknewevents?seconds=3600&devicetokenid=1&djguserid=" + id + "&productserialno=CAM1&startTime=" + t;
        // maxCount=1 returns one of the two matching events and sets truncated; maxCount=10
        // returns both.
        JsonObject page = call("GET", q + "&pageOffset=0&maxCount=1", auth, null).getAsJsonObject("data");
        assertEquals(1, page.getAsJsonArray("events").size());
        assertTrue(page.get("truncated").getAsBoolean());
        JsonArray events = call("GET", q + "&pageOffset=0&maxCount=10", auth, null).getAsJsonObject("data").getAsJsonArray("events");
        assertEquals(2, events.size());
        // Each event carries the djguserids that can see it, and the first one is this user.
        assertEquals(id, events.get(0).getAsJsonObject().getAsJsonArray("djguserids").get(0).getAsString());

        JsonObject user = call("POST", "api/loguser", auth, Map.of("email", "ev@example.com"));
        JsonObject key = accessKey("tek");
        // Builds the cloud token inline, the same way the base class's tekToken does.
        String tek = form("oauth/token", null, Map.of("username", user.get("CydeniaUserId").getAsString(),
            "password", user.get("CydeniaPassword").getAsString(), "client_id", key.get("clientID").getAsString(),
            "client_secret", key.get("clientSecret").getAsString(), "grant_type", "password", "scope", "read write"))
            .get("access_token").getAsString();
        JsonArray media = call("GET", "api/2/devices/CAM1/media?access_token=" + tek + "&seconds=86400&requestStorageUrls=true"
            + "&pageOffset=0&startTime=" + t + "&type=video&maxCount=10", null, null).getAsJsonObject("data").getAsJsonArray("media");
        // The video media list for 86400 seconds from t holds two items, and the first one has the
        // first event's id.
        assertEquals(2, media.size());
        assertEquals(first, media.get(0).getAsJsonObject().get("id").getAsLong());

        // Asking for t + 10 returns the event that started at t, with utctime t.
        JsonObject video = call("POST", "api/user/activity", auth, Map.of("djguserid", id, "productserialno", "CAM1", "starttime", t + 10));
        assertEquals(t, video.get("utctime").getAsLong());
        // The video URL is fetched without authorization. Its body joins the serial, the two event
        // strings, the start time and the id with colons, for example
        // CAM1:motion:motion:1700000000 followed by ":" and the id.
        HttpResponse<byte[]> bytes = http.send(HttpRequest.newBuilder(URI.create(video.get("url").getAsString())).build(),
            HttpResponse.BodyHandlers.ofByteArray());
        assertArrayEquals(("CAM1:motion:motion:" + t + ":" + first).getBytes(), bytes.body());

        // Deleting from t to t + 200 removes both events in the window, so the page comes back
        // empty. An activity query that omits djguserid then gets messageCode 404.
        call("POST", "api/user/deleteallevents", auth, Map.of("djguserid", id, "productserialno", "CAM1", "startutc", t, "endutc", t + 200));
        assertEquals(0, call("GET", q + "&pageOffset=0&maxCount=10", auth, null).getAsJsonObject("data").getAsJsonArray("events").size());
        assertEquals(404, call("POST", "api/user/activity", auth, Map.of("productserialno", "CAM1", "starttime", t + 10)).get("messageCode").getAsInt());
    }
}
