/*
 * Removes old baby moments as a background job. enqueue passes an intent to JobIntentService, and
 * onHandleWork subscribes to the use case's removal, reporting to RemoveSuccessAction or
 * RemoveErrorConsumer. The subscription is kept so that onDestroy can dispose of it.
 */
package com.dratano.babymonitor.workers

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.enums.JobIds
import com.dratano.babymonitor.executor.SynchronousExecutor
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class ClearOldBabyMomentsService(): JobIntentService() {

    private var removalSubscription: Disposable? = null

    private val babyMomentsUseCase: BabyMomentsUseCase by inject()

    /**
     * Reading the lazily injected use case here resolves it from Koin when the service is
     * constructed, so the executor is set before any work arrives.
     */
    init {
        babyMomentsUseCase.threadExecutor = SynchronousExecutor()
    }

    override fun onDestroy() {
        removalSubscription?.dispose()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        removalSubscription = babyMomentsUseCase.removeOldBabyMoments()
            .execute(Unit)
            .subscribe(RemoveSuccessAction.INSTANCE, RemoveErrorConsumer.INSTANCE)
    }

    companion object {
        val serviceClass = ClearOldBabyMomentsService::class.java
        val tag: String = serviceClass.name

        /**
         * JobIntentService expects one job id per service class, so every call uses the same id.
         */
        fun enqueue(context: Context) {
            JobIntentService.enqueueWork(
                context,
                serviceClass,
                JobIds.OLD_BABY_MOMENTS_CLEANER.id,
                Intent(context, serviceClass)
            )
        }
    }
}
