/*
 * Pairs moments with preview images as an RxJava BiFunction: apply attaches to each moment's base
 * info the URL of the first stored preview whose utcTime equals its start time.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.BabyMomentSource

import io.reactivex.functions.BiFunction

class BabyMomentsBuilder(private val previews: List<DomainEntity.EventPreview>, private val cameraId: String) : BiFunction<List<DomainEntity.EventPreview>, List<DomainEntity.BabyMoment>, List<DomainEntity.BabyMoment>>{
    override fun apply(sortedBabyMomentsBaseInfo: List<DomainEntity.EventPreview>, babyMoments: List<DomainEntity.BabyMoment>)
            : List<DomainEntity.BabyMoment>{

        val previewsList = mutableListOf<DomainEntity.BabyMoment>()

        // Each moment searches the whole previews list, so cost grows as moments times previews.
        babyMoments
                .map(DomainEntity.BabyMoment::baseInfo)
                .map { sortedBabyMoment ->
                    val previewUrl = previews
                            .firstOrNull { preview ->
                                when (preview.utcTime) {
                                    // Matching is exact equality: a moment starting at 1000 takes
                                    // the first preview with utcTime 1000, and a preview at 1001
                                    // is ignored; no match gives an empty image URL.
                                    sortedBabyMoment.startTimeSec -> true
                                    else -> false
                                }
                            }
                            ?.url ?: ""
                    // Gives one output per input moment, in the input order. Each is marked remote
                    // for this camera, with the last two fields null.
                    DomainEntity.BabyMoment(sortedBabyMoment, cameraId, BabyMomentSource.REMOTE.source, previewUrl, null, null)
                }
                .forEach(previewsList::add)

        return previewsList
    }
}
