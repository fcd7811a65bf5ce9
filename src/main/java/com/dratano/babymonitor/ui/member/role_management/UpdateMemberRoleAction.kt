/*
 * Action names for a member's camera role change, each carrying its string id.
 */
package com.dratano.babymonitor.ui.member.role_management

enum class UpdateMemberRoleAction(val id: String) {
    ADD("ADD"),
    REMOVE("REMOVE"),
    UPDATE("UPDATE")
}
