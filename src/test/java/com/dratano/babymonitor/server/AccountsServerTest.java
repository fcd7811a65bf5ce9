/*
 * Exercises the account endpoints of the test server over HTTP through the ServerTestBase helpers:
 * registration, email verification, password login with its failed-attempt count, refresh tokens,
 * password reset and per-user settings. Each test makes its own account under its own address, so
 * the tests do not depend on one another. Within a test the steps must run in order, because later
 * calls reuse codes, ids and tokens that earlier calls returned. Verification codes are read back
 * from the server with server.lastCode instead of from mail.
 */
package com.dratano.babymonitor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;

public class AccountsServerTest extends ServerTestBase {

    @Test
    public void registerVerifyThenToken() throws Exception {
        JsonObject reg = register("ann@example.com", "Secret1!");
        assertEquals(200, reg.get("messageCode").getAsInt());
        assertFalse(reg.get("IsEmailVerified").getAsBoolean());
        // Registering the same address again with only the letter case changed is answered with
        // 1513, so the server compares addresses without regard to case.
        assertEquals(1513, register("ANN@example.com", "x").get("messageCode").getAsInt());

        // An unverified account gets its token; log user then tells the app to ask for the code.
        assertTrue(token("ann@example.com", "Secret1!").has("access_token"));
        // A code that does not match is refused with 1518 before the real code is sent, so the
        // verification that follows shows that a wrong try does not use up the code.
        assertEquals(1518, verify("ann@example.com", "VEREMAIL", "000000x").get("messageCode").getAsInt());
        JsonObject v = verify("ann@example.com", "VEREMAIL", server.lastCode("ann@example.com"));
        assertEquals(200, v.get("messageCode").getAsInt());
        assertFalse(v.get("CydeniaUserId").getAsString().isEmpty());

        // The count grows by one with each wrong password for the same address: 1 and then 2.
        assertEquals(1, token("ann@example.com", "wrong").get("failedattempts").getAsInt());
        assertEquals(2, token("ann@example.com", "wrong").get("failedattempts").getAsInt());
        // An unknown address gets a different error_description from a wrong password, as the
        // reset test shows with "Bad credentials".
        assertEquals("User not found", token("bob@example.com", "Secret1!").get("error_description").getAsString());
        // The right password still gets a token after two failures, so two failures do not lock
        // the account.
        JsonObject t = token("ann@example.com", "Secret1!");
        assertTrue(t.get("expires_in").getAsLong() > 0);
        String auth = "Bearer " + t.get("access_token").getAsString();

        JsonObject user = call("POST", "api/loguser", auth, Map.of("email", "ann@example.com", "devicetoken", "push-1"));
        assertTrue(user.get("IsEmailVerified").getAsBoolean());
        // The user id that log user returns equals the one the verification returned, so both
        // calls refer to the same account.
        assertEquals(v.get("CydeniaUserId").getAsString(), user.get("CydeniaUserId").getAsString());

        JsonObject key = accessKey("dorel");
        Map<String, String> refresh = Map.of("client_id", key.get("dorelClientID").getAsString(),
            "client_secret", key.get("dorelClientSecret").getAsString(), "grant_type", "refresh_token",
            "refresh_token", t.get("refresh_token").getAsString());
        // The same refresh request is sent twice: the first gets a new token and the second gets
        // invalid_grant, so each refresh token works only once.
        assertTrue(form("api/oauth/token", BASIC, refresh).has("access_token"));
        assertEquals("invalid_grant", form("api/oauth/token", BASIC, refresh).get("error").getAsString());
        // This key name is answered with a clientSecret field rather than the prefixed field names
        // read above.
        assertTrue(accessKey("tek").has("clientSecret"));
    }

    @Test
    public void forgotAndResetPassword() throws Exception {
        signedIn("cy@example.com", "OldPass1");
        // An address with no account gets 1517 from forgot password and no code.
        assertEquals(1517, call("GET", "api/nobody@example.com/ParentUnit/forgotpassword", null, null).get("messageCode").getAsInt());
        assertEquals(200, call("GET", "api/cy@example.com/ParentUnit/forgotpassword", null, null).get("messageCode").getAsInt());
        JsonObject reset = call("POST", "api/resetpassword", BASIC, Map.of("email", "cy@example.com",
            "verificationcode", server.lastCode("cy@example.com"), "verificationcodetype", "PWDEMAIL", "password", "NewPass2"));
        assertEquals(200, reset.get("messageCode").getAsInt());
        // After the reset, the old password is refused as bad credentials and not as an unknown
        // user.
        assertEquals("Bad credentials", token("cy@example.com", "OldPass1").get("error_description").getAsString());
        assertTrue(token("cy@example.com", "NewPass2").has("access_token"));
    }

    @Test
    public void userSettingsCarryOver() throws Exception {
        String auth = signedIn("dee@example.com", "Pass1");
        String id = userId(auth, "dee@example.com");
        assertEquals(200, call("PUT", "api/user/updateusername", auth, Map.of("djguserid", id, "fullname", "Dee Dee")).get("messageCode").getAsInt());
        // A wrong current password gets 1519. The next call, with the right password, is not
        // checked here; log user later shows its effect through ChangPWD.
        assertEquals(1519, call("POST", "api/user/updatepassword", auth, Map.of("currentpassword", "bad", "newpassword", "x")).get("messageCode").getAsInt());
        call("POST", "api/user/updatepassword", auth, Map.of("currentpassword", "Pass1", "newpassword", "Pass2"));

        call("PUT", "api/changeemail", auth, Map.of("email", "dee@example.com", "newemail", "dee2@example.com", "password", "Pass2"));
        // The change of address takes effect only once the code sent to the new address is
        // verified with type UPDEMAIL.
        assertEquals(200, verify("dee2@example.com", "UPDEMAIL", server.lastCode("dee2@example.com")).get("messageCode").getAsInt());

        call("POST", "api/v3/user/legalnoticeconsent", auth, Map.of("userId", id, "email", "dee2@example.com"));
        call("POST", "api/user/privacypreferences", auth, Map.of("type", "MARKETING", "agree", true, "userId", id));
        JsonObject prefs = call("GET", "api/user/privacypreferences?userId=" + id + "&language=en", auth, null);
        assertEquals("MARKETING", prefs.getAsJsonArray("result").get(0).getAsJsonObject().get("type").getAsString());

        JsonObject user = call("POST", "api/loguser", auth, Map.of("email", "dee2@example.com", "devicetoken", "push-a"));
        assertEquals("Dee Dee", user.get("Fullname").getAsString());
        assertTrue(user.get("isMarketingAllowed").getAsBoolean());
        // All three flags come from the calls above, so log user reports the name, marketing
        // choice and password change made earlier in this test.
        assertTrue(user.get("ChangPWD").getAsBoolean());
        String tokenId = user.get("devicetokenid").getAsString();
        JsonObject fcm = call("POST", "api/refreshtoken", auth, Map.of("djguserid", id, "olddevicetoken", "push-a",
            "devicetoken", "push-b", "devicetokenid", tokenId));
        // Swapping the push token keeps the devicetokenid, so the server updates the same record
        // instead of adding a new one.
        assertEquals(tokenId, fcm.get("devicetokenid").getAsString());
        assertEquals(200, call("DELETE", "api/devicetoken", auth, Map.of("deviceToken", "push-b", "userId", id)).get("messageCode").getAsInt());
        // Deleting the same push token a second time gets 404.
        assertEquals(404, call("DELETE", "api/devicetoken", auth, Map.of("deviceToken", "push-b", "userId", id)).get("messageCode").getAsInt());

        String auth2 = "Bearer " + token("dee2@example.com", "Pass2").get("access_token").getAsString();
        assertNotEquals(auth, auth2);
        call("DELETE", "api/logout", auth, Map.of("djguserid", id, "devicetoken", "push-a"));
        call("POST", "api/loguser", auth, Map.of("email", "dee2@example.com"));
        // status holds the HTTP code of the last call. After logout, the first bearer token is
        // refused with 401.
        assertEquals(401, status);
    }
}
