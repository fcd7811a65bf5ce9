/*
 * Maps night vision mode strings to types, defaulting to automatic.
 */
package com.dratano.babymonitor.enums

enum class NightVisionType(val value: String) {
    AUTO("Auto"), ON("On"), OFF("Off");

    companion object {
        /**
         * Comparison ignores case, so "on" gives ON; null or no match returns AUTO.
         */
        fun getTypeFromValue(value: String?): NightVisionType {
            for (type in values()) {
                if (type.value.equals(value, true)) {
                    return type
                }
            }
            return AUTO
        }
    }
}
