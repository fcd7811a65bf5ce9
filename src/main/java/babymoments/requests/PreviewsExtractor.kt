/*
 * Unwraps an event previews container into its list of previews, for use as an RxJava map step.
 */
package babymoments.requests

import com.dratano.babymonitor.domain.model.DomainEntity

import io.reactivex.functions.Function

object PreviewsExtractor : Function<DomainEntity.EventPreviews, List<DomainEntity.EventPreview>>{
    override fun apply(previews: DomainEntity.EventPreviews): List<DomainEntity.EventPreview> = previews.previews
}
