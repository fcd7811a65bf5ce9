/*
 * Fetches access tokens from two back ends, DorelService and TekService, and also deactivates
 * device tokens and registers Firebase tokens with DorelService. Both token requests follow one
 * pipeline. It logs success or failure by the response's messageCode, logs transport errors, turns
 * the relative expiresIn seconds into an absolute epoch time in milliseconds, and then maps the
 * result through TokenMapper with the matching AccessKeyType.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.AccessKeyType
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.TokenMapper
import com.dratano.babymonitor.remote.service.DorelService
import com.dratano.babymonitor.remote.service.TekService

import io.reactivex.Single

import java.util.Calendar
import java.util.TimeZone

class RemoteTokenRepository(
	private val dorelService: DorelService,
	private val tekService: TekService,
	private val mapper: TokenMapper,
	private val logger: Logger
) : RemoteRepository.Token {

	override fun getDorelToken(token: String, body: DataEntityParam.DorelTokenParam) =
		dorelService.getDorelAccessToken(
			token,
			body.email,
			body.password,
			body.clientId,
			body.clientSecret,
			body.grantType,
			body.scope,
			body.deviceToken,
			body.deviceOs,
			body.deviceOsVersion,
			body.deviceType,
			body.deviceName,
			body.deviceModel,
			body.uniqueDeviceNumber,
			body.appVersion,
			body.deviceLanguage
		).flatMap {
			// A non-success messageCode is only logged, and the response still flows on through
			// the expiry conversion and the mapping steps.
			if (it.messageCode == ResponseCode.SUCCESS.code) {
				logger.i(LOGIN_CATEGORY, Message.succeeded("Dorel Access Tokens"))
			} else {
				logger.e(LOGIN_CATEGORY, Message.failed("Dorel Access Tokens"), it.getFailureDetails())
			}

			Single.just(it)
		}.doOnError {
			// This runs only for stream errors such as HTTP or network failures, not for a
			// response that carries a non-success messageCode.
			logger.e(LOGIN_CATEGORY, Message.failed("Dorel Access Tokens"), it.getApiFailureDetails())
		}.map {
			// expiresIn arrives in seconds and leaves as epoch milliseconds: an expiresIn of 3600
			// becomes the current time plus one hour, in milliseconds.
			val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
			calendar.add(Calendar.SECOND, it.expiresIn.toInt())
			it.copy(expiresIn = calendar.timeInMillis)
		}.map { mapper.mapToDataEntity(it, AccessKeyType.DOREL) }

	override fun getTekToken(body: DataEntityParam.TokenParam) =
		tekService.getTekAccessToken(
			body.email,
			body.password,
			body.clientId,
			body.clientSecret,
			body.grantType,
			body.scope
		).flatMap {
			if (it.messageCode == ResponseCode.SUCCESS.code) {
				logger.i(LOGIN_CATEGORY, Message.succeeded("Tek Access Tokens"))
			} else {
				logger.e(LOGIN_CATEGORY, Message.failed("Tek Access Tokens"), it.getFailureDetails())
			}

			Single.just(it)
		}.doOnError {
			logger.e(LOGIN_CATEGORY, Message.failed("Tek Access Tokens"), it.getApiFailureDetails())
		}.map {
			// Tek tokens are treated as expiring five days before the reported period ends
			val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
			calendar.add(Calendar.SECOND, it.expiresIn.toInt())
			// With an expiresIn of 864000 seconds, or ten days, the stored expiry lands five days
			// from now.
			calendar.add(Calendar.DATE, -5)
			it.copy(expiresIn = calendar.timeInMillis)
		}.map { mapper.mapToDataEntity(it, AccessKeyType.TEK) }

	override fun deactivateDeviceToken(dorelToken: String, body: DataEntityParam.DeactivateDeviceToken) =
		dorelService.deactivateDeviceToken("Bearer $dorelToken", mapper.mapToDeactivateTokenRequest(body))
			.map(mapper::mapToResponseMessage)

	override fun sendFirebaseToken(dorelToken: String, body: DataEntityParam.FirebaseToken) =
		dorelService.sendFirebaseToken("Bearer $dorelToken", mapper.mapToFirebaseTokenRequest(body))
			.map(mapper::mapToFirebaseTokenUpdatedToDataEntry)

	companion object {
		// This log category is shared by every success and failure entry of both token requests.
		private const val LOGIN_CATEGORY = "login-flow-login"
	}
}
