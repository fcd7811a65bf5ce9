/*
 * Follows a member invitation from both the owner's side and the invitee's. The owner invites a
 * not-yet-registered email to a camera with a role, and the invitee signs up and sees it pending.
 * The invitee accepts, the owner changes the role, a non-owner's invite is ignored, and the owner
 * removes the member. After each step both views are checked, through members for the owner and
 * listdevices for the guest.
 */
package com.dratano.babymonitor.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MembersServerTest extends ServerTestBase {

    /**
     * Returns the MembersList for the owner's id; each invited email appears as one entry.
     */
    JsonArray members(String auth, String id) throws Exception {
        return call("GET", "api/user/members/" + id, auth, null).getAsJsonArray("MembersList");
    }

    JsonArray devices(String auth, String id) throws Exception {
        return call("GET", "api/user/" + id + "/ParentUnit/listdevices?ostype=android&devicetokenid=1", auth, null)
            .getAsJsonArray("CamerasList");
    }

    @Test
    public void inviteAcceptUpdateRemove() throws Exception {
        String owner = signedIn("mum@example.com", "pw");
        String ownerId = userId(owner, "mum@example.com");
        addCamera(owner, ownerId, "CAM1", "Nursery");
        // The invite names a camera and a role per product. It is sent before the invitee has an
        // account and shows up as Pending with role Family.
        call("POST", "api/user/invite", owner, Map.of("djguserid", ownerId, "email", "nan@example.com", "language", "en",
            "productlist", List.of(Map.of("productserialno", "CAM1", "djgrolecode", "Family"))));
        JsonObject m = members(owner, ownerId).get(0).getAsJsonObject();
        assertEquals("Pending", m.get("Status").getAsString());
        assertEquals("Family", m.get("Djgrolecode").getAsString());

        // the invitee signs up later and finds the invitation
        String guest = signedIn("nan@example.com", "pw");
        String guestId = userId(guest, "nan@example.com");
        // The guest's device list holds the pending invitation. Its Pairedproductid, sent back
        // with status Yes, accepts it.
        JsonObject invite = devices(guest, guestId).get(0).getAsJsonObject();
        assertEquals("Pending", invite.get("Status").getAsString());
        call("PUT", "api/user/acceptance", guest, Map.of("djguserid", guestId, "status", "Yes",
            "pairedproductid", invite.get("Pairedproductid").getAsString()));
        // After acceptance the member entry turns Active and carries the guest's user id.
        m = members(owner, ownerId).get(0).getAsJsonObject();
        assertEquals("Active", m.get("Status").getAsString());
        assertEquals(guestId, m.get("Djguserid").getAsString());

        // action UPDATE changes the role to Sitter, and the new role shows on both the owner's and
        // the guest's side.
        call("PUT", "api/user/invite/update", owner, Map.of("djguserid", ownerId, "email", "nan@example.com",
            "productlist", List.of(Map.of("productserialno", "CAM1", "djgrolecode", "Sitter", "action", "UPDATE"))));
        assertEquals("Sitter", members(owner, ownerId).get(0).getAsJsonObject().get("Djgrolecode").getAsString());
        assertEquals("Sitter", devices(guest, guestId).get(0).getAsJsonObject().get("Djgrolecode").getAsString());

        // only the owner manages members
        call("POST", "api/user/invite", guest, Map.of("email", "x@example.com",
            "productlist", List.of(Map.of("productserialno", "CAM1", "djgrolecode", "Family"))));
        assertEquals(1, members(owner, ownerId).size());

        // action REMOVE drops the member from the owner's list and the camera from the guest's
        // devices.
        call("PUT", "api/user/invite/update", owner, Map.of("djguserid", ownerId, "email", "nan@example.com",
            "productlist", List.of(Map.of("productserialno", "CAM1", "djgrolecode", "Sitter", "action", "REMOVE"))));
        assertEquals(0, members(owner, ownerId).size());
        assertEquals(0, devices(guest, guestId).size());
    }
}
