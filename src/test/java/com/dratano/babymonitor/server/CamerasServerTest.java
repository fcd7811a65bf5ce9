/*
 * Drives the camera endpoints end to end over real HTTP, against a fresh backend for each test.
 * One test adds, lists, renames and configures a camera and a child APU device, then reads the
 * same devices through the camera cloud's own API. It also checks that a second account cannot
 * claim a serial that is already taken, then removes one camera and deprovisions another. The
 * other test follows the firmware-update flow. Each test signs in through the base class and takes
 * its user id from api/loguser, and every later call relies on the camera that an earlier call
 * registered.
 */
package com.dratano.babymonitor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CamerasServerTest extends ServerTestBase {

    /**
     * Returns the CamerasList array that listdevices gives for the user id. Callers read entry 0,
     * because at each point where they list, the account holds exactly one camera.
     */
    JsonArray devices(String auth, String id) throws Exception {
        return call("GET", "api/user/" + id + "/ParentUnit/listdevices?ostype=android&devicetokenid=1", auth, null)
            .getAsJsonArray("CamerasList");
    }

    /**
     * Asks camerasstatus about a single serial and returns the provisioned string of the first
     * (only) entry, which the tests compare with "Yes" or "No".
     */
    String status(String auth, String serial) throws Exception {
        return call("POST", "api/user/camerasstatus", auth, Map.of("language", "en", "productserialnos", List.of(serial)))
            .getAsJsonArray("Cameras").get(0).getAsJsonObject().get("provisioned").getAsString();
    }

    /** A camera-cloud token from the credentials the account side hands out. */
    String tekToken(String user, String password) throws Exception {
        // Decrypts the "tek" access key for its clientID and clientSecret, then runs a password
        // grant on oauth/token with no Authorization header. Unlike the base-class overload, it
        // takes the user name and password directly, so it also works with the credentials that
        // listdevices returns for a camera.
        JsonObject key = accessKey("tek");
        return form("oauth/token", null, Map.of("username", user, "password", password, "client_id",
            key.get("clientID").getAsString(), "client_secret", key.get("clientSecret").getAsString(),
            "grant_type", "password", "scope", "read write")).get("access_token").getAsString();
    }

    @Test
    public void addCameraThenListAndUpdate() throws Exception {
        String auth = signedIn("own@example.com", "pw");
        String id = userId(auth, "own@example.com");
        // A serial that has not been added reports "No". An addcamera reply with messageCode 200
        // turns the status to "Yes".
        assertEquals("No", status(auth, "CAM1"));
        assertEquals(200, addCamera(auth, id, "CAM1", "Nursery").get("messageCode").getAsInt());
        assertEquals("Yes", status(auth, "CAM1"));

        JsonObject cam = devices(auth, id).get(0).getAsJsonObject();
        assertEquals("Nursery", cam.get("Displayname").getAsString());
        // ProductUserSettings comes back as a JSON string, so it is checked with contains rather
        // than parsed; "HD" is the videoquality that addCamera sent.
        assertTrue(cam.get("ProductUserSettings").getAsString().contains("HD"));
        // Pairedproductid identifies this camera pairing. updatewifi and addapudevice address the
        // camera by this id, while updatecamera and camerasettings take the serial.
        String paired = cam.get("Pairedproductid").getAsString();
        call("POST", "api/user/updatecamera", auth, Map.of("productserialno", "CAM1", "pairedproductid", paired, "displayName", "Crib"));
        call("POST", "api/user/camerasettings", auth, Map.of("productserialno", "CAM1", "productusersetting", Map.of("videoquality", "SD")));
        call("POST", "api/user/updatewifi", auth, Map.of("pairedproductid", paired, "wifiname", "garden"));
        // The APU device names CAM1 as its parent serial and the paired id as its parent id. It
        // later appears inside the camera's APUDevices array, not as a second listdevices entry.
        call("POST", "api/user/addapudevice", auth, Map.of("productserialno", "APU1", "parentserialno", "CAM1", "parentid", paired, "productcode", "APU"));
        call("PUT", "api/user/apusettings", auth, Map.of("productserialno", "APU1", "parentserialno", "CAM1",
            "productusersetting", Map.of("tekbaseSettings", Map.of("baseSettings", Map.of()))));
        // A second listing confirms that every earlier update was stored: the name Crib, the wifi
        // garden, SD quality and the APU child.
        cam = devices(auth, id).get(0).getAsJsonObject();
        assertEquals("Crib", cam.get("Displayname").getAsString());
        assertEquals("garden", cam.get("WifiName").getAsString());
        assertTrue(cam.get("ProductUserSettings").getAsString().contains("SD"));
        JsonObject apu = cam.getAsJsonArray("APUDevices").get(0).getAsJsonObject();
        assertEquals("APU1", apu.get("Productserialno").getAsString());
        assertTrue(apu.get("ProductUserSettings").getAsString().contains("baseSettings"));

        // the camera cloud sees the same devices, with the camera's own credentials
        String tek = tekToken(cam.get("CydeniaUserId").getAsString(), cam.get("CydeniaPassword").getAsString());
        // The cloud token travels in the query string, with no Authorization header. The cloud
        // then lists two devices, and the APU at index 1 reports CAM1 as its parentDeviceId.
        JsonArray tekDevices = call("GET", "api/2/devices?access_token=" + tek, null, null).getAsJsonObject("data").getAsJsonArray("devices");
        assertEquals(2, tekDevices.size());
        assertEquals("CAM1", tekDevices.get(1).getAsJsonObject().get("parentDeviceId").getAsString());

        // someone else cannot take the camera
        String other = signedIn("other@example.com", "pw");
        // Adding the already-owned CAM1 from a different account returns messageCode 1533 instead
        // of 200.
        assertEquals(1533, addCamera(other, userId(other, "other@example.com"), "CAM1", "Mine").get("messageCode").getAsInt());

        // removecamera empties the list and sets the status back to "No". deprovisionCamera,
        // checked with CAM2, reaches the same status through different field names.
        call("DELETE", "api/user/removecamera", auth, Map.of("djguserid", id, "productserialno", "CAM1"));
        assertEquals(0, devices(auth, id).size());
        assertEquals("No", status(auth, "CAM1"));
        addCamera(auth, id, "CAM2", "Hall");
        call("POST", "api/user/deprovisionCamera", auth, Map.of("productSerialNumber", "CAM2", "userId", id, "language", "en"));
        assertEquals("No", status(auth, "CAM2"));
    }

    @Test
    public void firmwareUpdate() throws Exception {
        String auth = signedIn("fw@example.com", "pw");
        String id = userId(auth, "fw@example.com");
        addCamera(auth, id, "CAM9", "Room");
        // The same body is reused for every firmware call, with an empty fwversion.
        Map<String, String> body = Map.of("djguserid", id, "productserialno", "CAM9", "fwversion", "");
        // Before publishFirmware no upgrade is offered. After 1.2.0 is published, the same request
        // answers "Yes" and names 1.2.0.
        assertEquals("No", call("POST", "api/camera/isfwupgradeavailable", auth, body).get("isUpdateAvailable").getAsString());
        server.publishFirmware("1.2.0", "high");
        JsonObject avail = call("POST", "api/camera/isfwupgradeavailable", auth, body);
        assertEquals("Yes", avail.get("isUpdateAvailable").getAsString());
        assertEquals("1.2.0", avail.get("fwversion").getAsString());

        // api/loguser supplies the user's CydeniaUserId and CydeniaPassword, which are exchanged
        // here for a cloud token.
        JsonObject user = call("POST", "api/loguser", auth, Map.of("email", "fw@example.com"));
        String tek = tekToken(user.get("CydeniaUserId").getAsString(), user.get("CydeniaPassword").getAsString());
        JsonObject version = call("GET", "api/2/devices/CAM9/version?access_token=" + tek, null, null).getAsJsonObject("data");
        assertEquals("1.0.0", version.get("currentVersion").getAsString());
        // Unlike the cloud GET calls, this one sends the token as a Bearer header. The cloud had
        // reported 1.0.0 just before.
        call("PUT", "api/2/devices/CAM9/firmware?newVersion=1.2.0", "Bearer " + tek, null);
        // state starts empty so the loop runs at least once. It polls getfwstatus at most 10 times
        // with no pause and stops early on "completed".
        String state = "";
        for (int i = 0; i < 10 && !state.equals("completed"); i++)
            state = call("POST", "api/camera/getfwstatus", auth, body).get("devicestate").getAsString();
        assertEquals("completed", state);
        // Once updatefirmware records 1.2.0, listdevices shows that version and the availability
        // check answers "No" again.
        call("PUT", "api/camera/updatefirmware", auth, Map.of("djguserid", id, "productserialno", "CAM9", "newversion", "1.2.0"));
        assertEquals("1.2.0", devices(auth, id).get(0).getAsJsonObject().get("Productfirmwareversion").getAsString());
        assertEquals("No", call("POST", "api/camera/isfwupgradeavailable", auth, body).get("isUpdateAvailable").getAsString());
    }
}
