/*
 * Gives each background job a fixed integer id, 1001 to 1003.
 */
package com.dratano.babymonitor.enums

enum class JobIds(val id: Int) {
    GLIDE_CACHE_CLEANER(1001),
    BABY_MOMENTS_BUILDER(1002),
    OLD_BABY_MOMENTS_CLEANER(1003),
}
