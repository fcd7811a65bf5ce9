/*
 * Lists the ways a login can happen, with no attached data.
 */
package com.dratano.babymonitor.enums

enum class LoginType {
    MANUAL,
    AUTO,
    AFTER_PASSWORD_RESET,
    SIGN_UP_LOGIN;
}
