/*
 * Stands in for the app's backend (account service, DorelService): registration, verification
 * codes, OAuth tokens, access keys, log user, logout, e-mail / password / name changes, legal
 * consent, privacy preferences and device tokens. Part of BackendServer.
 */
package com.dratano.babymonitor.server;

import static com.dratano.babymonitor.server.BackendServer.map;
import static com.dratano.babymonitor.server.BackendServer.msg;

import com.dratano.babymonitor.server.BackendServer.Fail;
import com.dratano.babymonitor.server.BackendServer.Link;
import com.dratano.babymonitor.server.BackendServer.Req;
import com.dratano.babymonitor.server.BackendServer.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Accounts {
    // the app's enums.ResponseCode
    static final int SUCCESS = 200, EMAIL_EXISTS = 1513, EMAIL_INVALID = 1517, BAD_CODE = 1518, BAD_PASSWORD = 1519;

    private Accounts() {
    }

    static void register(BackendServer s) {
        s.on("POST", "api/oauth/token", r -> {
            s.basic(r);
            return grant(s, r.form());
        });
        s.on("POST", "api/v3/user/registration", r -> {
            if (s.userByEmail(r.s("email")) != null) return msg(EMAIL_EXISTS, "Email already exists");
            User u = new User();
            u.id = "DJG" + s.ids.incrementAndGet();
            u.email = r.s("email");
            u.password = r.s("password");
            u.consented = r.json().has("termsAndConditions") && r.json().get("termsAndConditions").getAsBoolean();
            u.tekId = "tek" + u.id;
            u.tekPassword = s.token();
            addDeviceToken(s, u, r.s("deviceToken"));
            s.users.put(u.id, u);
            s.sendCode(u, "VEREMAIL", u.email);
            return map("CydeniaUserId", "", "Email", u.email, "CydeniaPassword", "", "Fullname", u.fullName,
                "DJGUserId", u.id, "messageCode", SUCCESS, "EventsDeleteTime", 30, "DjgRoleCode", "USER",
                "message", "Verification code sent", "IsEmailVerified", false, "PasswordExpiry", "");
        });
        s.on("GET", "api/application/androiddorelaccesskey", r -> {
            s.basic(r);
            return map("data", BackendServer.encrypt(s.gson.toJson(map("dorelClientID", s.dorelClientId,
                "dorelClientSecret", s.dorelClientSecret))), "messageCode", SUCCESS, "message", "Success");
        });
        s.on("GET", "api/application/androidtekaccesskey", r -> {
            s.basic(r);
            return map("data", BackendServer.encrypt(s.gson.toJson(map("clientID", s.tekClientId, "clientSecret",
                s.tekClientSecret, "localRTSPUserName", s.rtspUser, "localRTSPPassword", s.rtspPassword))),
                "messageCode", SUCCESS, "message", "Success");
        });
        s.on("GET", "api/{email}/{product_code}/forgotpassword", r -> {
            User u = s.userByEmail(r.p("email"));
            if (u == null) return msg(EMAIL_INVALID, "Email is not registered");
            s.sendCode(u, "PWDEMAIL", u.email);
            return msg(SUCCESS, "Verification code sent");
        });
        s.on("POST", "api/resetpassword", r -> {
            s.basic(r);
            User u = s.userByEmail(r.s("email"));
            if (u == null) return msg(EMAIL_INVALID, "Email is not registered");
            checkCode(u, "PWDEMAIL", r.s("verificationcode"));
            u.password = r.s("password");
            u.failedAttempts = 0;
            u.passwordChanged = true;
            return msg(SUCCESS, "Password reset");
        });
        s.on("POST", "api/verification", r -> {
            String type = r.s("verificationcodetype").isEmpty() ? "VEREMAIL" : r.s("verificationcodetype");
            User u = byEmailOrPending(s, r.s("email"));
            if (u == null) return msg(EMAIL_INVALID, "Email is not registered");
            checkCode(u, type, r.s("verificationcode"));
            // The app checks a reset code here first, then sends it again with the new password.
            if (type.equals("PWDEMAIL")) u.codes.put(type, r.s("verificationcode"));
            if (type.equals("VEREMAIL")) u.verified = true;
            if (type.equals("UPDEMAIL") && u.pendingEmail != null) {
                for (Link l : s.links) if (l.email.equalsIgnoreCase(u.email)) l.email = u.pendingEmail;
                u.email = u.pendingEmail;
                u.pendingEmail = null;
            }
            addDeviceToken(s, u, r.s("devicetoken"));
            return map("CydeniaUserId", u.tekId, "CydeniaPassword", u.tekPassword, "messageCode", SUCCESS,
                "message", "Verified");
        });
        s.on("POST", "api/resendotp", r -> {
            s.basic(r);
            User u = byEmailOrPending(s, r.s("email"));
            String type = r.s("verificationcodetype");
            if (u == null || type.equals("UPDEMAIL") && u.pendingEmail == null) return msg(EMAIL_INVALID, "Email is not registered");
            s.sendCode(u, type, type.equals("UPDEMAIL") ? u.pendingEmail : u.email);
            return msg(SUCCESS, "Verification code sent");
        });
        s.on("POST", "api/loguser", r -> {
            User u = s.auth(r);
            if (!u.email.equalsIgnoreCase(r.s("email"))) throw new Fail(401, msg(401, "Token belongs to another user"));
            String tokenId = addDeviceToken(s, u, r.s("devicetoken"));
            return map("isMarketingAllowed", Boolean.TRUE.equals(u.privacy.get("MARKETING")),
                "isMarketingCanBeShown", !u.privacy.containsKey("MARKETING"), "isTermsOfUseConsented", u.consented,
                "isPrivacyPolicyConsented", u.consented, "CydeniaUserId", u.tekId, "devicetokenid", tokenId,
                "Email", u.email, "ChangPWD", u.passwordChanged, "CydeniaPassword", u.tekPassword, "DJGUserId", u.id,
                "messageCode", SUCCESS, "EventsDeleteTime", 30, "DjgRoleCode", u.role, "message", "Success",
                "IsEmailVerified", u.verified, "Fullname", u.fullName);
        });
        s.on("DELETE", "api/logout", r -> {
            User u = s.auth(r);
            u.deviceTokens.values().remove(r.s("devicetoken"));
            s.accessTokens.remove(r.header("authorization").replaceFirst("(?i)^bearer\\s+", ""));
            return msg(SUCCESS, "Logged out");
        });
        s.on("PUT", "api/changeemail", r -> {
            User u = s.auth(r);
            if (!u.email.equalsIgnoreCase(r.s("email")) || !u.password.equals(r.s("password"))) return msg(BAD_PASSWORD, "Incorrect password");
            if (s.userByEmail(r.s("newemail")) != null) return msg(EMAIL_EXISTS, "Email already exists");
            u.pendingEmail = r.s("newemail");
            s.sendCode(u, "UPDEMAIL", u.pendingEmail);
            return msg(SUCCESS, "Verification code sent");
        });
        s.on("PUT", "api/user/updateusername", r -> {
            User u = s.auth(r);
            u.fullName = r.s("fullname");
            return msg(SUCCESS, "Name updated");
        });
        s.on("POST", "api/user/updatepassword", r -> {
            User u = s.auth(r);
            if (!u.password.equals(r.s("currentpassword"))) return msg(BAD_PASSWORD, "Incorrect password");
            u.password = r.s("newpassword");
            u.passwordChanged = true;
            return msg(SUCCESS, "Password changed");
        });
        s.on("POST", "api/v3/user/legalnoticeconsent", r -> {
            s.auth(r).consented = true;
            return msg(SUCCESS, "Consent saved");
        });
        s.on("GET", "api/user/privacypreferences", r -> {
            User u = s.auth(r);
            List<Object> result = new ArrayList<>();
            u.privacy.forEach((type, agree) -> result.add(map("type", type, "agree", agree)));
            return map("result", result, "messageCode", SUCCESS, "message", "Success");
        });
        s.on("POST", "api/user/privacypreferences", r -> {
            User u = s.auth(r);
            u.privacy.put(r.s("type"), r.json().get("agree").getAsBoolean());
            return msg(SUCCESS, "Preference saved");
        });
        s.on("POST", "api/refreshtoken", r -> {
            User u = s.auth(r);
            String id = r.s("devicetokenid");
            for (Map.Entry<String, String> e : u.deviceTokens.entrySet())
                if (!u.deviceTokens.containsKey(id) && e.getValue().equals(r.s("olddevicetoken"))) id = e.getKey();
            if (u.deviceTokens.containsKey(id)) u.deviceTokens.put(id, r.s("devicetoken"));
            else id = addDeviceToken(s, u, r.s("devicetoken"));
            return map("devicetokenid", id, "Email", u.email, "ChangPWD", u.passwordChanged, "Fullname", u.fullName,
                "IsEmailVerified", u.verified ? "Yes" : "No", "messageCode", SUCCESS, "message", "Token updated");
        });
        s.on("DELETE", "api/devicetoken", r -> {
            User u = s.auth(r);
            return u.deviceTokens.values().remove(r.s("deviceToken")) ? msg(SUCCESS, "Token deactivated")
                : msg(404, "Unknown device token");
        });
    }

    /** OAuth password and refresh_token grants; errors come back in the body the app's TokenMapper reads. */
    static Object grant(BackendServer s, Map<String, String> f) {
        if (!s.dorelClientId.equals(f.get("client_id")) || !s.dorelClientSecret.equals(f.get("client_secret")))
            return tokenError("invalid_client", "Bad client credentials", 0);
        User u;
        if ("refresh_token".equals(f.get("grant_type"))) {
            String id = s.refreshTokens.remove(String.valueOf(f.get("refresh_token")));
            if (id == null) return tokenError("invalid_grant", "Invalid refresh token", 0);
            u = s.users.get(id);
        } else {
            u = s.userByEmail(String.valueOf(f.get("username")));
            if (u == null) return tokenError("invalid_grant", "User not found", 0);
            if (!u.password.equals(f.get("password"))) return tokenError("invalid_grant", "Bad credentials", ++u.failedAttempts);
            u.failedAttempts = 0;
            addDeviceToken(s, u, f.get("devicetoken"));
        }
        String access = s.token(), refresh = s.token();
        s.accessTokens.put(access, u.id);
        s.refreshTokens.put(refresh, u.id);
        return map("access_token", access, "refresh_token", refresh, "scope", String.valueOf(f.getOrDefault("scope", "")),
            "token_type", "bearer", "expires_in", 3600, "messageCode", SUCCESS, "message", "Success");
    }

    static Map<String, Object> tokenError(String error, String description, int attempts) {
        return map("error", error, "error_description", description, "failedattempts", attempts, "messageCode", 400,
            "message", description);
    }

    static void checkCode(User u, String type, String code) {
        if (code == null || !code.equals(u.codes.get(type))) throw new Fail(200, msg(BAD_CODE, "Invalid verification code"));
        u.codes.remove(type);
    }

    static User byEmailOrPending(BackendServer s, String email) {
        for (User u : s.users.values()) if (email.equalsIgnoreCase(u.pendingEmail)) return u;
        return s.userByEmail(email);
    }

    /** Keeps a push token for the account and returns its id. */
    static String addDeviceToken(BackendServer s, User u, String token) {
        if (token == null || token.isEmpty()) return "";
        for (Map.Entry<String, String> e : u.deviceTokens.entrySet()) if (e.getValue().equals(token)) return e.getKey();
        String id = String.valueOf(s.ids.incrementAndGet());
        u.deviceTokens.put(id, token);
        return id;
    }
}
