package com.cydenia.vuesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cydenia.vuesdk.callbacks.LiveVideoConnectionStateListener;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.internal.P2PCameraHelper;
import com.cydenia.vuesdk.internal.P2PClient;
import com.cydenia.vuesdk.model.property.VueProperty;
import com.cydenia.vuesdk.model.response.GetPropertiesResponse;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Drives VueClient the way the live stream screen does: initialize, a live video connection
 * through the P2P stand-in (stream mode, audio, close), and REST property calls sent to this
 * machine through the babymonitor.server setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VueClientTest {

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> properties = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        VueSDK.initialize(RuntimeEnvironment.getApplication());
        // Properties are kept per path: a PUT stores ?value=, a GET returns what was stored.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + path);
            }
            Map<String, String> params = new HashMap<>();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            String body;
            int status = 200;
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!"token".equals(params.get("access_token"))) {
                status = 401;
                body = "{\"error_description\":\"bad token\"}";
            } else if ("PUT".equals(exchange.getRequestMethod())) {
                properties.put(path, params.get("value"));
                body = "{\"messageId\":\"ok\"}";
            } else if (properties.containsKey(path)) {
                body = "{\"data\":{\"deviceId\":\"CAM1\",\"property\":{\"type\":\"string\",\"name\":\"" + name
                        + "\",\"value\":\"" + properties.get(path) + "\"}}}";
            } else {
                status = 404;
                body = "{\"data\":{\"description\":\"no such property\"}}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("babymonitor.server");
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static <T> VueCallback<T> into(AtomicReference<Object> result) {
        return new VueCallback<T>() {
            @Override
            public void onSuccessAction(T response) {
                result.set(response == null ? "success" : response);
            }

            @Override
            public void onFailedAction(VueErrorResponse error) {
                result.set(error);
            }
        };
    }

    private static VueClient initializedClient() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        VueClient client = VueClient.sharedInstance();
        client.initialize("api.monitor-cloud.example", 443, "api.monitor-cloud.example:443",
                "https://api.monitor-cloud.example", "token", into(result));
        waitFor(() -> result.get() != null);
        assertEquals("success", result.get());
        assertTrue(client.isInitialized());
        return client;
    }

    @Test
    public void liveVideoRunsOverTheP2PStandIn() throws Exception {
        VueClient client = initializedClient();
        List<String> events = new ArrayList<>();
        client.openLiveVideoConnection("CAM1", new LiveVideoConnectionStateListener() {
            public void onLiveVideoConnecting(String key) { events.add("connecting"); }
            public void onLiveVideoConnected(String key, String url, VueSDKConstants.VueLiveConnectionType type) {
                events.add("connected " + url.replaceFirst(":\\d+/", ":PORT/") + " " + type);
            }
            public void onLiveVideoConnectFailed(String key, String reason) { events.add("failed " + reason); }
            public void onLiveVideoDisconnecting(String key) { events.add("disconnecting"); }
            public void onLiveVideoDisconnected(String key) { events.add("disconnected"); }
            public void onLiveVideoQualityReport(String key, int a, int v, float f, boolean p) { }
        });
        waitFor(() -> events.size() >= 2);
        assertEquals("connecting", events.get(0));
        assertEquals("connected rtsp://127.0.0.1:PORT/stream2 VueLiveConnectionTypeP2PDirect", events.get(1));

        // The camera end of the tunnel confirms the requested format.
        AtomicReference<Object> mode = new AtomicReference<>();
        client.setLiveStreamMode(VueSDKConstants.VueLiveStreamMode.VueLiveStreamMode_640x360_15, "CAM1", 1000000, into(mode));
        waitFor(() -> mode.get() != null);
        assertEquals("success", mode.get());

        long tunnelRef = P2PCameraHelper.sharedInstance().getActiveCameraObjectForCamera("CAM1").p2pCamera.mTunnelContextRef;
        P2PClient.Tunnel tunnel = P2PClient.sTunnels.get(tunnelRef);
        assertEquals("CAM1", tunnel.serialNumber);
        assertTrue(tunnel.messages.get(0).contains("\"width\" : 640"));

        assertTrue(client.sendAudioPacket(new byte[]{1, 2, 3, 4}, 3, "CAM1"));
        waitFor(() -> tunnel.audio.size() == 3);

        client.closeLiveVideoConnection("CAM1");
        waitFor(() -> events.contains("disconnected"));
        assertEquals("disconnecting", events.get(2));
        assertFalse(P2PClient.sTunnels.containsKey(tunnelRef));
    }

    @Test
    public void propertyUpdateGoesToTheServerSetting() throws Exception {
        System.setProperty("babymonitor.server", "http://127.0.0.1:" + server.getAddress().getPort());
        VueClient client = initializedClient();

        VueProperty property = new VueProperty();
        property.deviceId = "CAM1";
        property.name = "device.night_light";
        property.value = "on";
        AtomicReference<Object> updated = new AtomicReference<>();
        client.updateProperty(property, into(updated));
        waitFor(() -> updated.get() != null);
        assertEquals("ok", ((VueResponse) updated.get()).messageId);

        AtomicReference<Object> read = new AtomicReference<>();
        client.getDeviceProperty("device.night_light", "CAM1", into(read));
        waitFor(() -> read.get() != null);
        VueProperty stored = ((GetPropertiesResponse) read.get()).data.properties.get("device.night_light");
        assertNotNull(stored);
        assertEquals("on", stored.value);

        AtomicReference<Object> missing = new AtomicReference<>();
        client.getDeviceProperty("device.unknown", "CAM1", into(missing));
        waitFor(() -> missing.get() != null);
        assertEquals("no such property", ((VueErrorResponse) missing.get()).errorMessage);

        assertEquals("PUT /api/2/devices/CAM1/properties/device.night_light", requests.get(0));
        assertEquals("GET /api/2/devices/CAM1/properties/device.night_light", requests.get(1));
    }
}
