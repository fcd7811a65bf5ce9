/*
 * Deletes data left by an older install: preference files, a database and a folder on external
 * storage. clear checks a flag in SharedPreferenceManager, runs the deletions on an io thread
 * inside a Single, and sets the flag on the main thread after success. Each group of deletions
 * sits in its own try block, so a failure is swallowed and later groups still run. The Single
 * therefore always succeeds, and the flag is set even when some data survived.
 */
package com.dratano.babymonitor.old_app_clean_up

import android.content.Context
import android.os.Environment
import android.util.Log
import com.dratano.babymonitor.SharedPreferenceManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class OldAppDataCleaner(
    private val context: Context,
    private val currentPreferences: SharedPreferenceManager
) {
    companion object {
        private val TAG = OldAppDataCleaner::class.java.name
    }

    /**
     * Removes a file or directory tree bottom-up, ignoring each child's result. The returned value
     * only says whether the top-level entry went, which fails if any child remained, since
     * File.delete cannot remove a non-empty directory; a missing path returns false from the final
     * delete.
     */
    private fun deleteRecursively(fileOrDirectory: File): Boolean {
        if (fileOrDirectory.exists()) {
            fileOrDirectory.listFiles()?.let {
                for (i in it.indices) {
                    if (it[i].isDirectory) {
                        deleteRecursively(it[i])
                    } else {
                        it[i].delete()
                    }
                }
            } ?: return fileOrDirectory.delete()
        }

        return fileOrDirectory.delete()
    }

    /**
     * Returns the subscription so the caller can dispose it, or null when the flag says cleanup
     * already ran. The flag is only set after the work finishes, so a second call before then
     * starts a second run.
     */
    fun clear(): Disposable? {
        if (!currentPreferences.isOldAppDataCleared) {
            return Single.create<Unit> {
                try {
                    // All ten files are cleared in one try block, so if one throws, the files
                    // after it are left as they were; apply writes the emptied files
                    // asynchronously.
                    context.getSharedPreferences(
                        OLD_PREF_USER_DATA,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_GENERAL,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_MEDIA_STATS,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_LOCAL_CONNECTIVITY,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_BACKGROUND_AUDIO,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_MUTE_BUTTON,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_NOTIFICATIONS,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_TOKENS,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_VERIFY_CREDENTIALS,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    context.getSharedPreferences(
                        OLD_PREF_WIFI_CREDENTIALS,
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                } catch (e: Exception) {
                    // should not crash
                }

                try {
                    Log.d(TAG, "$DATABASE_NAME isDeleted: ${context.deleteDatabase(DATABASE_NAME)}")
                } catch (e: Exception) {
                    // should not crash
                }

                try {
                    val path = Environment.getExternalStorageDirectory().absolutePath + APP_FOLDER_NAME
                    val dir = File(path)
                    if (dir.exists()) {
                        val isDeleted = deleteRecursively(dir)
                        Log.d(TAG, "/.BabyMonitor isDeleted: ${isDeleted}")
                    }
                } catch (e: Exception) {
                    // should not crash
                }

                it.onSuccess(Unit)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread; ClearErrorLogger discards errors, so on error the
                    // flag stays false and the next clear call tries again.
                    currentPreferences.isOldAppDataCleared = true
                }, ClearErrorLogger)
        }

        return null
    }
}
