/*
 * Builds and saves baby moments for one camera inside a JobIntentService. enqueue puts the camera
 * product number in the intent under a fixed job id. onHandleWork reads it back and subscribes to
 * the use case, keeping the latest subscription so onDestroy can dispose it.
 */
package com.dratano.babymonitor.push_notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dratano.babymonitor.domain.usecase.BabyMomentsUseCase
import com.dratano.babymonitor.enums.JobIds
import com.dratano.babymonitor.executor.SynchronousExecutor
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class BabyMomentBuildingService : JobIntentService() {

    companion object {
        private val serviceClass = BabyMomentBuildingService::class.java
        internal val TAG = BabyMomentBuildingService::class.java.name

        fun enqueue(context: Context, cameraProductNo: String) {
            enqueueWork(context, serviceClass, JobIds.BABY_MOMENTS_BUILDER.id, Intent(context, serviceClass).apply {
                putExtra("CAMERA_PRODUCT_NO", cameraProductNo)
            })
        }
    }

    private val babyMomentsUseCase by inject<BabyMomentsUseCase>()

    private var buildDisposable: Disposable? = null

    /**
     * Touching the lazily injected use case here resolves it from Koin at construction and swaps
     * its executor before any work is handled.
     */
    init {
        babyMomentsUseCase.threadExecutor = SynchronousExecutor()
    }

    override fun onDestroy() {
        buildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        val useCase = babyMomentsUseCase.buildAndSaveBabyMoments("bnZLS0FJeTZkZ205b0hIVElhelFNQnpNUEM2Q25KWk06ZDdQM1JPODEyMUtKSEprNWVXdlljaWg5SG9PTW5POHJwblk=")
        with(intent.extras?.getString("CAMERA_PRODUCT_NO")) {
            if (this != null) {
                buildDisposable = useCase.execute(this)
                    .subscribe(BabyMomentsBuiltConsumer, BabyMomentsErrorConsumer)
            } else {
                // A missing extra fails the job instead of building with no camera.
                throw IllegalArgumentException("CAMERA_PRODUCT_NO must be passed to $TAG")
            }
        }
    }
}
