/*
 * Clears Glide's on-disk image cache from a weekly WorkManager job. Callers run schedule once,
 * which registers a single named periodic request. WorkManager then calls doWork on a background
 * thread whenever the constraints hold.
 */
package com.dratano.babymonitor.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.dratano.babymonitor.enums.JobIds
import java.util.concurrent.TimeUnit

class ClearGlideCacheWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // clearDiskCache must run off the main thread, and a Worker's doWork already runs on a
        // background thread.
        Glide.get(appContext).clearDiskCache()
        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            // The job repeats every 7 days, but only while the device is charging, idle and not
            // low on battery.
            val workRequest = PeriodicWorkRequest.Builder(
                ClearGlideCacheWorker::class.java,
                7, TimeUnit.DAYS
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresCharging(true)
                        .setRequiresBatteryNotLow(true)
                        .setRequiresDeviceIdle(true)
                        .build()
                )
                .build()

            // KEEP leaves any request already queued under this name in place, so calling schedule
            // again does not reset its timer.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                JobIds.GLIDE_CACHE_CLEANER.id.toString(),
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }
    }

}
