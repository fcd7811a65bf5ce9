/*
 * Lists privacy consent categories as plain constants with no data.
 */
package com.dratano.babymonitor.enums

enum class PrivacyType {
    MARKETING,
    ANALYTICS;
}
