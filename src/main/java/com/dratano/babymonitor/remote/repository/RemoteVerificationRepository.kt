/*
 * Sends an email verification request to DorelService. VerificationMapper converts the parameter
 * into the service's request model and then maps the response back to
 * DataEntity.VerificationResponse.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.remote.mapper.VerificationMapper
import com.dratano.babymonitor.remote.service.DorelService

import io.reactivex.Single

class RemoteVerificationRepository(
	private val service: DorelService,
	private val verificationMapper: VerificationMapper
): RemoteRepository.Verification {
	override fun verifyEmail(body: DataEntityParam.VerificationParam): Single<DataEntity.VerificationResponse> {
		// There is no logging or error handling here, so failures reach the subscriber exactly as
		// the service emits them.
		return service.verification(verificationMapper.mapToRequest(body))
			.map { verificationMapper.mapToDataEntity(it) }
	}
}
