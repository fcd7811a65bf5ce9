/*
 * Opens the dialer or SMS app for the receiver number through implicit intents.
 */
package com.dratano.babymonitor.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

fun String?.openDialerApp(context: Context) {
  val intent = Intent(Intent.ACTION_DIAL)
  // A null receiver is interpolated as the text null.
  intent.data = Uri.parse("tel:$this")
  context.startActivity(intent)
}

fun String?.openSmsApp(context: Context) {
  val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$this"))
  intent.putExtra("sms_body", "")
  context.startActivity(intent)
}
