package com.dratano.babymonitor.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scottyab.aescrypt.AESCrypt;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;

/** Starts a BackendServer per test and talks to it over real HTTP, as the app's clients do. */
public abstract class ServerTestBase {
    static final Gson GSON = new Gson();
    static final String BASIC = "Basic Y2xpZW50OnNlY3JldA==";
    final HttpClient http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    BackendServer server;
    int status;

    static {
        // Android's providers take "AES/CBC/PKCS7Padding", which AESCrypt asks for; on the JVM Bouncy Castle does.
        java.security.Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    HttpResponse<byte[]> send(String method, String path, String auth, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + "/" + path))
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (auth != null) b.header("Authorization", auth);
        if (type != null) b.header("Content-Type", type);
        HttpResponse<byte[]> r = http.send(b.build(), HttpResponse.BodyHandlers.ofByteArray());
        status = r.statusCode();
        return r;
    }

    /** A JSON call; body is any object Gson writes (or null). */
    JsonObject call(String method, String path, String auth, Object body) throws Exception {
        HttpResponse<byte[]> r = send(method, path, auth, "application/json", body == null ? null : GSON.toJson(body));
        return JsonParser.parseString(new String(r.body(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject form(String path, String auth, Map<String, String> fields) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet())
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        HttpResponse<byte[]> r = send("POST", path, auth, "application/x-www-form-urlencoded", sb.toString());
        return JsonParser.parseString(new String(r.body(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Reads an access key the way the app's utils/DecriptionUtils.kt does. */
    JsonObject accessKey(String which) throws Exception {
        String data = call("GET", "api/application/android" + which + "accesskey", BASIC, null).get("data").getAsString();
        return JsonParser.parseString(AESCrypt.decrypt("AES_KEY_PLACEHOLDER", data)).getAsJsonObject();
    }

    JsonObject register(String email, String password) throws Exception {
        return call("POST", "api/v3/user/registration", null, Map.of("email", email, "password", password,
            "termsAndConditions", true, "deviceToken", "push-" + email, "language", "en"));
    }

    JsonObject verify(String email, String type, String code) throws Exception {
        return call("POST", "api/verification", null, Map.of("email", email, "productcode", "ParentUnit",
            "verificationcode", code, "verificationcodetype", type, "devicetoken", "push-" + email));
    }

    JsonObject token(String email, String password) throws Exception {
        JsonObject key = accessKey("dorel");
        return form("api/oauth/token", BASIC, Map.of("username", email, "password", password,
            "client_id", key.get("dorelClientID").getAsString(), "client_secret", key.get("dorelClientSecret").getAsString(),
            "grant_type", "password", "scope", "read write", "devicetoken", "push-" + email));
    }

    /** Registers, verifies with the mailed code and logs in; returns the Authorization header value. */
    String signedIn(String email, String password) throws Exception {
        register(email, password);
        assertEquals(200, verify(email, "VEREMAIL", server.lastCode(email)).get("messageCode").getAsInt());
        return "Bearer " + token(email, password).get("access_token").getAsString();
    }

    String userId(String auth, String email) throws Exception {
        return call("POST", "api/loguser", auth, Map.of("email", email, "password", "", "devicetoken", "push-" + email))
            .get("DJGUserId").getAsString();
    }

    JsonObject addCamera(String auth, String userId, String serial, String name) throws Exception {
        return call("POST", "api/user/addcamera", auth, Map.of("displayname", name, "djguserid", userId,
            "productserialno", serial, "productcode", "ParentUnit", "wifiname", "home", "tekauthkey", "auth-" + serial,
            "productusersetting", Map.of("videoquality", "HD", "cameravideoquality", "HD")));
    }
}
