package com.dratano.babymonitor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.Test;

public class CloudServerTest extends ServerTestBase {

    String tekToken(JsonObject user) throws Exception {
        JsonObject key = accessKey("tek");
        return form("oauth/token", null, Map.of("username", user.get("CydeniaUserId").getAsString(),
            "password", user.get("CydeniaPassword").getAsString(), "client_id", key.get("clientID").getAsString(),
            "client_secret", key.get("clientSecret").getAsString(), "grant_type", "password", "scope", "read write"))
            .get("access_token").getAsString();
    }

    @Test
    public void devicePropertiesAndSdkCalls() throws Exception {
        String auth = signedIn("pp@example.com", "pw");
        addCamera(auth, userId(auth, "pp@example.com"), "CAM1", "Nursery");
        String tek = "?access_token=" + tekToken(call("POST", "api/loguser", auth, Map.of("email", "pp@example.com")));

        assertEquals("1.0.0", call("GET", "api/2/devices/CAM1/properties/device.firmware.version.min" + tek, null, null)
            .getAsJsonObject("data").getAsJsonObject("property").get("value").getAsString());
        JsonObject missing = call("GET", "api/2/devices/CAM1/properties/device.mic.gain" + tek, null, null);
        assertEquals(404, status);
        assertTrue(missing.get("error_description").getAsString().contains("device.mic.gain"));
        assertEquals("ok", call("PUT", "api/2/devices/CAM1/properties/device.mic.gain" + tek + "&value=7", null, null).get("messageId").getAsString());
        call("PUT", "api/2/devices/CAM1/properties" + tek, null, Map.of("device.led", "off"));
        JsonObject props = call("GET", "api/2/devices/CAM1/properties" + tek, null, null).getAsJsonObject("data");
        assertEquals(3, props.getAsJsonArray("properties").size());
        assertEquals("7", call("GET", "api/2/devices/CAM1/properties/device.mic.gain" + tek, null, null)
            .getAsJsonObject("data").getAsJsonObject("property").get("value").getAsString());

        call("PUT", "api/2/properties/user.theme" + tek + "&value=dark", null, null);
        assertEquals("dark", call("GET", "api/2/properties/user.theme" + tek, null, null).getAsJsonObject("data")
            .getAsJsonObject("property").get("value").getAsString());
        call("PUT", "api/2/devices/CAM1" + tek + "&name=Crib", null, null);
        assertEquals("Crib", call("GET", "api/2/devices" + tek, null, null).getAsJsonObject("data").getAsJsonArray("devices")
            .get(0).getAsJsonObject().get("name").getAsString());
        call("POST", "api/2/devices/CAM1/snapshot" + tek, null, null);
        assertEquals(1, call("GET", "api/2/media" + tek, null, null).getAsJsonObject("data").getAsJsonArray("media").size());
        assertEquals(1, call("GET", "api/2/events" + tek, null, null).getAsJsonObject("data").getAsJsonArray("events").size());
        call("GET", "api/2/devices/CAM1/properties?access_token=nope", null, null);
        assertEquals(401, status);
    }

    @Test
    public void supportLogsAndTalk() throws Exception {
        server.setSupport("callus", "+15550100");
        String data = call("GET", "api/user/support", null, null).get("data").getAsString();
        assertEquals("+15550100", JsonParser.parseString(data).getAsJsonObject().get("callus").getAsString());

        String bulk = "{\"index\":{}}\n{\"m\":1}\n{\"index\":{}}\n{\"m\":2}\n";
        send("POST", "_bulk", "ApiKey k", "application/x-ndjson", bulk);
        JsonObject reply = JsonParser.parseString(new String(send("POST", "_bulk", "ApiKey k", "application/x-ndjson", bulk).body()))
            .getAsJsonObject();
        assertEquals(2, reply.getAsJsonArray("items").size());
        assertEquals(4, server.loggedDocuments());

        WebSocket ws = http.newWebSocketBuilder().buildAsync(URI.create(server.url().replaceFirst("^http", "ws")),
            new WebSocket.Listener() { }).join();
        ws.sendBinary(ByteBuffer.wrap(new byte[300]), true).join();
        ws.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
        for (int i = 0; i < 50 && server.talkBytes() < 300; i++) Thread.sleep(20);
        assertEquals(300, server.talkBytes());
    }
}
