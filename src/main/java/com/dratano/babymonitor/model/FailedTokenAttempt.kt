/*
 * Pairs an email with a count of failed token attempts; holds no logic.
 */
package com.dratano.babymonitor.model

data class FailedTokenAttempt (
  val attemptCount: Int,
  val email: String,
)
