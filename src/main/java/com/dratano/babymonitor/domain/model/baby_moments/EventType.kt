/*
 * Maps event type names to constants and tests raw strings against them.
 */
package com.dratano.babymonitor.domain.model.baby_moments

enum class EventType(
    val typeName: String,
) {

    EVENT_COMPLETE(typeName = "Event Complete"),
    EVENT_TRIGGER(typeName = "Event Trigger");

    companion object {

        /**
         * The match is exact and case-sensitive: "Event Complete" gives true, while null or "event
         * complete" gives false.
         */
        fun isComplete(type: String?): Boolean {
            return type == EVENT_COMPLETE.typeName
        }

        fun isTrigger(type: String?): Boolean {
            return type == EVENT_TRIGGER.typeName
        }
    }
}
