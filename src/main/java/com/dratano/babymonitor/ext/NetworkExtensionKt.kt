/*
 * Answers connectivity questions through ConnectivityManager and starts camera discovery with
 * ZeRXconf. Below API 23 the checks read the active network's legacy NetworkInfo. From API 23 they
 * inspect the active network's capabilities. getNetworkInfo bundles both checks into a NetworkInfo
 * value and is all-false for a null context. startSearchingCamera returns the RxJava subscription,
 * which the caller keeps so it can unsubscribe and end the scan early.
 */
package com.dratano.babymonitor.ext

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.NetworkCapabilities
import android.os.Build
import com.dratano.babymonitor.utils.network.NetworkInfo
import it.ennova.zerxconf.ZeRXconf
import it.ennova.zerxconf.model.NetworkServiceDiscoveryInfo
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@SuppressLint("MissingPermission")
fun Context.isConnectedToTheInternet(): Boolean {
  val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
  if (manager != null) {
    return if (Build.VERSION.SDK_INT < 23) {
      manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    } else {
      val network = manager.activeNetwork
      val capabilities = network?.let { manager.getNetworkCapabilities(it) }

      // Counts as connected only when the active network has capabilities with a cellular, Wi-Fi
      // or Ethernet transport. Any other transport, such as Bluetooth, reads as offline.
      network != null && capabilities != null && (
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
  }
  // A missing ConnectivityManager is treated as offline.
  return false
}

@SuppressLint("MissingPermission")
fun Context.isConnectedToTheMobileInternet(): Boolean {
  val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
  if (manager != null) {
    return if (Build.VERSION.SDK_INT < 23) {
      manager.activeNetworkInfo?.let { activeNetwork ->
        activeNetwork.isConnectedOrConnecting && activeNetwork.type == TYPE_MOBILE
      } ?: false
    } else {
      manager.activeNetwork?.let { activeNetwork ->
        val capabilities = manager.getNetworkCapabilities(activeNetwork)
        // Only the cellular transport counts, so an active Wi-Fi network gives false.
        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
      } ?: false
    }
  }
  return false
}

const val ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"

/**
 * Both flags are computed independently, so a cellular connection yields true for both.
 */
fun Context?.getNetworkInfo(): NetworkInfo = if (this != null) {
  NetworkInfo(isConnectedToTheInternet(), isConnectedToTheMobileInternet())
} else {
  NetworkInfo(false, false)
}

fun Context.startSearchingCamera(
  onNext: (NetworkServiceDiscoveryInfo) -> Unit,
  onError: (Throwable) -> Unit,
  onComplete: () -> Unit = {},
  timeout: Long = 2 * 60,
  protocolName: String = "_camera_discover._udp."
): Subscription =
  ZeRXconf
    .startDiscovery(this, protocolName, true)
    .take(timeout, TimeUnit.SECONDS)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .unsubscribeOn(Schedulers.newThread())
    .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
