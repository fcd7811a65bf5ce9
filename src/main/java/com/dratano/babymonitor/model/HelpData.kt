/*
 * Help entry text where only firstTitle and urlLink may be null; Java-Serializable.
 */
package com.dratano.babymonitor.model

import java.io.Serializable

data class HelpData(
  val firstTitle: String?,
  val secondTitle: String,
  val description: String,
  val urlLink: String?,
) : Serializable
