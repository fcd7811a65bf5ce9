/*
 * Lists where a baby moment comes from; each constant carries a lowercase string form.
 */
package com.dratano.babymonitor.domain.model.baby_moments

enum class BabyMomentSource(
    val source: String,
) {

    REMOTE("remote"),
    LOCAL("local")
}
