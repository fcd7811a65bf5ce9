/*
 * Exercises the shared VueClient singleton under Robolectric. Each test first gets an initialized
 * client from initializedClient, then drives live video connections or REST calls and waits with
 * waitFor for their asynchronous callbacks. into() and recorder() capture the callbacks in
 * AtomicReferences or lists. waitFor idles the main looper between polls so that callbacks posted
 * there are delivered. setUp initializes the SDK before every test, and tearDown clears the server
 * property that the events and properties test sets.
 */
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
import com.dratano.babymonitor.server.ServerTestBase;
import com.cydenia.vuesdk.model.response.GetEventsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Drives VueClient the way the live stream screen does: initialize, a live video connection
 * through the P2P stand-in (stream mode, audio, close), and REST calls (events, properties) sent
 * to the backend stand-in on this machine through the babymonitor.server setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VueClientTest extends ServerTestBase {


    @Before
    public void setUp() throws Exception {
        // The SDK is initialized against this test's application before any VueClient call is
        // made.
        VueSDK.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Only eventsAndPropertiesComeFromTheServerSetting sets this property; clearing it stops
        // later tests from inheriting that test's server URL.
        System.clearProperty("babymonitor.server");
    }

    /**
     * Polls for up to ten seconds of wall time. The deadline is checked before each round, so a
     * condition that is already true returns at once without idling. Each round runs the main
     * looper's pending tasks, where callbacks arrive, then sleeps 10 ms so background threads can
     * move on.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Collapses both outcomes into one slot. A successful response is stored as itself, or as the
     * string "success" when it is null. A failure stores the VueErrorResponse. Waiting on
     * result.get() != null therefore ends on either outcome, and the test then casts to the type
     * it expects.
     */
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

    /**
     * Initializes the shared client with fixed endpoint arguments and the given token, waits for
     * the callback, and asserts it succeeded with a null response.
     */
    private static VueClient initializedClient(String token) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        VueClient client = VueClient.sharedInstance();
        client.initialize("api.monitor-cloud.example", 443, "api.monitor-cloud.example:443",
                "https://api.monitor-cloud.example", token, into(result));
        waitFor(() -> result.get() != null);
        assertEquals("success", result.get());
        assertTrue(client.isInitialized());
        return client;
    }

    @Test
    public void liveVideoRunsOverTheP2PStandIn() throws Exception {
        VueClient client = initializedClient("token");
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
        // Waits for two state events, then checks their order: connecting first, then connected
        // with the stream URL and the direct connection type.
        waitFor(() -> events.size() >= 2);
        assertEquals("connecting", events.get(0));
        assertEquals("connected rtsp://127.0.0.1:PORT/stream2 VueLiveConnectionTypeP2PDirect", events.get(1));

        // The camera end of the tunnel confirms the requested format.
        AtomicReference<Object> mode = new AtomicReference<>();
        client.setLiveStreamMode(VueSDKConstants.VueLiveStreamMode.VueLiveStreamMode_640x360_15, "CAM1", 1000000, into(mode));
        waitFor(() -> mode.get() != null);
        assertEquals("success", mode.get());

        // Finds the tunnel through the reference kept on the active camera object, so the checks
        // below see what that camera's end received.
        long tunnelRef = P2PCameraHelper.sharedInstance().getActiveCameraObjectForCamera("CAM1").p2pCamera.mTunnelContextRef;
        P2PClient.Tunnel tunnel = P2PClient.sTunnels.get(tunnelRef);
        assertEquals("CAM1", tunnel.serialNumber);
        // The first message on the tunnel is the stream mode request, and its JSON carries the 640
        // width of VueLiveStreamMode_640x360_15.
        assertTrue(tunnel.messages.get(0).contains("\"width\" : 640"));

        // Only 3 of the 4 bytes are sent because the length argument is 3, and the wait expects
        // exactly 3 bytes in the tunnel's audio.
        assertTrue(client.sendAudioPacket(new byte[]{1, 2, 3, 4}, 3, "CAM1"));
        waitFor(() -> tunnel.audio.size() == 3);

        // Closing must report disconnecting before disconnected, and it must remove the tunnel
        // from P2PClient.sTunnels.
        client.closeLiveVideoConnection("CAM1");
        waitFor(() -> events.contains("disconnected"));
        assertEquals("disconnecting", events.get(2));
        assertFalse(P2PClient.sTunnels.containsKey(tunnelRef));
    }

    @Test
    public void reopeningAStreamingCameraConnectsAgain() throws Exception {
        VueClient client = initializedClient("token");
        List<String> first = new ArrayList<>();
        client.openLiveVideoConnection("CAM2", recorder(first));
        waitFor(() -> first.contains("connected"));

        List<String> second = new ArrayList<>();
        client.openLiveVideoConnection("CAM2", recorder(second));
        waitFor(() -> second.contains("connected"));
        // Opening CAM2 again while it is streaming must still reach connected for the new
        // listener, and exactly one tunnel may carry the CAM2 serial.
        assertEquals(1, P2PClient.sTunnels.values().stream().filter(t -> "CAM2".equals(t.serialNumber)).count());

        client.closeLiveVideoConnection("CAM2");
        waitFor(() -> second.contains("disconnected"));
    }

    @Test
    public void eachStreamingCameraKeepsItsOwnStreamUrl() throws Exception {
        VueClient client = initializedClient("token");
        List<String> first = new ArrayList<>();
        client.openLiveVideoConnection("CAM3", recorder(first));
        waitFor(() -> first.contains("connected"));
        // CAM3's URL is read before CAM4 connects and compared afterwards, so connecting a second
        // camera must leave the first camera's stream URL unchanged.
        String url = P2PCameraHelper.sharedInstance().getActiveCameraObjectForCamera("CAM3").p2pCamera.getLiveStreamUrl();

        List<String> second = new ArrayList<>();
        client.openLiveVideoConnection("CAM4", recorder(second));
        waitFor(() -> second.contains("connected"));
        assertEquals(url, P2PCameraHelper.sharedInstance().getActiveCameraObjectForCamera("CAM3").p2pCamera.getLiveStreamUrl());

        // Both connections are closed before the wait, and the wait needs a disconnected event
        // from each listener.
        client.closeLiveVideoConnection("CAM3");
        client.closeLiveVideoConnection("CAM4");
        waitFor(() -> first.contains("disconnected") && second.contains("disconnected"));
    }

    /**
     * Records only the kind of each event, without the URL, for tests that wait on "connected" or
     * "disconnected" with contains.
     */
    private static LiveVideoConnectionStateListener recorder(List<String> events) {
        return new LiveVideoConnectionStateListener() {
            public void onLiveVideoConnecting(String key) { events.add("connecting"); }
            public void onLiveVideoConnected(String key, String url, VueSDKConstants.VueLiveConnectionType type) { events.add("connected"); }
            public void onLiveVideoConnectFailed(String key, String reason) { events.add("failed " + reason); }
            public void onLiveVideoDisconnecting(String key) { events.add("disconnecting"); }
            public void onLiveVideoDisconnected(String key) { events.add("disconnected"); }
            public void onLiveVideoQualityReport(String key, int a, int v, float f, boolean p) { }
        };
    }

    @Test
    public void eventsAndPropertiesComeFromTheServerSetting() throws Exception {
        // Points REST calls at the test server, then creates on it a signed-in user, the camera
        // CAM1 and one motion event, whose id getEvents must return later.
        System.setProperty("babymonitor.server", server.url());
        String auth = signedIn("sdk@example.com", "pw");
        addCamera(auth, userId(auth, "sdk@example.com"), "CAM1", "Nursery");
        long eventId = server.cameraEvent("CAM1", "motion", "motion", 1700000000L, 0);
        // The client's token is produced by tekToken from the api/loguser response for the same
        // user.
        VueClient client = initializedClient(tekToken(call("POST", "api/loguser", auth, Map.of("email", "sdk@example.com"))));

        AtomicReference<Object> events = new AtomicReference<>();
        client.getEvents("CAM1", 0, 2000000000L, 0, 50, into(events));
        waitFor(() -> events.get() != null);
        // Ids are compared as strings: the long id from the server against the id field of the
        // first returned event.
        assertEquals(String.valueOf(eventId), ((GetEventsResponse) events.get()).data.events.get(0).id);

        VueProperty property = new VueProperty();
        property.deviceId = "CAM1";
        property.name = "device.mic.gain";
        property.value = "7";
        AtomicReference<Object> updated = new AtomicReference<>();
        // Writes the property, then reads it back: the update answers with messageId "ok", and the
        // read returns value "7" under the property's name.
        client.updateProperty(property, into(updated));
        waitFor(() -> updated.get() != null);
        assertEquals("ok", ((VueResponse) updated.get()).messageId);

        AtomicReference<Object> read = new AtomicReference<>();
        client.getDeviceProperty("device.mic.gain", "CAM1", into(read));
        waitFor(() -> read.get() != null);
        assertEquals("7", ((GetPropertiesResponse) read.get()).data.properties.get("device.mic.gain").value);

        AtomicReference<Object> missing = new AtomicReference<>();
        // An unknown property name comes back through onFailedAction, with an error message that
        // contains the name.
        client.getDeviceProperty("device.unknown", "CAM1", into(missing));
        waitFor(() -> missing.get() != null);
        assertTrue(((VueErrorResponse) missing.get()).errorMessage.contains("device.unknown"));
    }
}
