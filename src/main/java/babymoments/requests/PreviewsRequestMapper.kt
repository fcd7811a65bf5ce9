/*
 * Builds the previews request for moments that still lack an image.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.baby_moments.PreviewsRequestInfo

import io.reactivex.Single
import io.reactivex.functions.Function

class PreviewsRequestMapper(private val requestInfo: PreviewsRequestInfo) : Function<List<DomainEntity.BabyMoment>, Single<PreviewsRequestInfo>>{
    override fun apply(babyMoments: List<DomainEntity.BabyMoment>): Single<PreviewsRequestInfo> {
        // Only moments with an empty image URL are kept, and their base infos come before those
        // already in the request. Duplicates are not removed. For example, two moments with one
        // lacking an image, plus three existing infos, give four infos.
        val baseInfos = listOf(babyMoments.filter { it.imageUrl.isEmpty() }.map { it.baseInfo }, requestInfo.baseInfo).flatten()
        return Single.just(PreviewsRequestInfo(requestInfo.tekToken, baseInfos))
    }
}
