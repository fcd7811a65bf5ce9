/*
 * Saves baby-moment media to shared storage and shares it through the system chooser. Videos get a
 * File path under the public Movies folder, named from the moment's camera and start time. Images
 * are written as JPEG through MediaStore on Android 10 and later, or directly into the public
 * Pictures folder on earlier versions, and a content Uri is returned either way. Sharing wraps a
 * Uri in an ACTION_SEND intent with read permission granted; video files are first turned into a
 * FileProvider Uri under the app's authority.
 */
package com.dratano.babymonitor.utils.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.dratano.babymonitor.R
import com.dratano.babymonitor.ext.format
import com.dratano.babymonitor.ui.baby_monitoring.baby_moments.video.BabyMomentInfo
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.concurrent.TimeUnit

class MediaHelper(val context: Context) {

    companion object

    /**
     * Only builds the path and ensures the folder exists; the file itself is not created here.
     */
    fun createFileForVideo(babyMomentInfo: BabyMomentInfo): File {
        val moviesDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val filesDir = File(moviesDir, "Safety 1st Baby Moments")
        filesDir.mkdirs()
        // The start time is stored in seconds, so 90 becomes 90000 ms before formatting.
        val startDate = Date(TimeUnit.SECONDS.toMillis(babyMomentInfo.baseInfo.startTimeSec))
        val fileName = "Baby_Moment_"
        val cameraName = babyMomentInfo.baseInfo.cameraProductNo
        val date = startDate.format("MM_dd_yyyy_HH_mm_ss")
        return File(filesDir, "$fileName${cameraName}_$date.mp4")
    }

    fun isFileExists(path: String?): Boolean {
        // A null path or a path with no file both give false.
        return path?.let { File(it) }?.exists() == true
    }

    fun saveImage(bitmap: Bitmap?): Uri? {
        val fileName = "Baby_Moment_" + Date().format("MM_dd_yyyy_HH_mm_ss") + ".jpeg"
        var savedUri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/Safety 1st Baby Moments/"
                )
                // The pending flag keeps the entry hidden from other apps while the JPEG is
                // written; clearing it below publishes the image.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val uri = context.contentResolver.insert(collection, contentValues)
            // If MediaStore refuses the insert, nothing is written and null is returned.
            uri?.let {
                context.contentResolver.openOutputStream(uri)!!.use { outputStream ->
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                contentValues.clear()
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, contentValues, null, null)
                savedUri = uri
            }
        } else {
            // On older versions, any exception while writing or building the Uri returns null.
            try {
                val filesDir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ),
                    "Safety 1st Baby Moments"
                )
                filesDir.mkdirs()
                val file = File(filesDir, fileName)
                FileOutputStream(file).use {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                }
                savedUri = FileProvider.getUriForFile(
                    context,
                    context.getString(R.string.files_authorities),
                    file
                )
            } catch (e: Exception) {
                return null
            }
        }
        return savedUri
    }

    fun shareImage(activityContext: Context, uri: Uri, title: String = "") {
        sendWithChooser(activityContext, uri, "image/*", title)
    }

    fun shareVideo(activityContext: Context, file: File, title: String = "") {
        // Builds the Uri with this helper's own context, while the chooser is started from the
        // caller's activity context.
        val uri = FileProvider.getUriForFile(
            context,
            context.getString(R.string.files_authorities),
            file
        )
        sendWithChooser(activityContext, uri, "video/*", title)
    }

    private fun sendWithChooser(context: Context, uri: Uri, type: String, title: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            this.type = type
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app chosen in the chooser open the content Uri without holding storage
            // permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, title))
    }
}
