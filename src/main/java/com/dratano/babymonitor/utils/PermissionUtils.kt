/*
 * Checks runtime permissions and whether location services are on, and asks for one permission
 * from an Activity or a Fragment when it is not held. The answer to a request arrives through the
 * caller's permission-result callback with the same `permissionCode`.
 */
package com.dratano.babymonitor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

// [Camera] [Mic] [Location] [Storage] Permission

fun checkPermission(activity: Activity, permissionCode: Int, permissions: String) {
    // Below API 23 nothing is requested, and the caller gets no result callback.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        // Permission is automatically granted on sdk < 23 upon installation
        return
    }

    val status = ContextCompat.checkSelfPermission(activity, permissions)
    // Have permission --> return. Otherwise request permission
    if (status == PackageManager.PERMISSION_GRANTED) {
        return
    }
    // Requests only the single permission passed in.
    ActivityCompat.requestPermissions(activity, arrayOf(permissions), permissionCode)
}

/**
 * The `is...Granted` helpers only read the current grant and never ask the user.
 */
fun isCameraGranted(context: Context): Boolean {
    val status = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
    return status == PackageManager.PERMISSION_GRANTED
}

fun isFineLocationGranted(context: Context): Boolean {
    val status = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    return status == PackageManager.PERMISSION_GRANTED
}

fun isLocationEnable(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // `or` is not short-circuiting, so both providers are always queried; either one being on
    // gives true.
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) or manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

fun isRecordAudioGranted(context: Context): Boolean {
    val status = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
    return status == PackageManager.PERMISSION_GRANTED
}

fun isWriteExternalStorageGranted(context: Context): Boolean {
    val status = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    return status == PackageManager.PERMISSION_GRANTED
}

fun checkPermission(fragment: Fragment, permissionCode: Int, permissions: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        // Permission is automatically granted on sdk < 23 upon installation
        return
    }

    // A fragment with no context, such as one not attached, makes this do nothing. The `return`
    // inside `let` leaves `checkPermission` itself.
    fragment.context?.let { ctx ->
        val status = ContextCompat.checkSelfPermission(ctx, permissions)
        // Have permission --> return. Otherwise request permission
        if (status == PackageManager.PERMISSION_GRANTED) {
            return
        }
        // The fragment's own `requestPermissions` sends the result to that fragment rather than to
        // its activity.
        fragment.requestPermissions(arrayOf(permissions), permissionCode)
    }
}
