/*
 * Pairs each product kind with the code-name string it carries.
 */
package com.dratano.babymonitor.domain.utils

enum class ProductCode(val codeName: String) {
    PARENT_UNIT("ParentUnit"),
    APU("APU")
}
