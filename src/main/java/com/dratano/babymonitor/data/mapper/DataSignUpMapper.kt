/*
 * Converts the sign-up request from domain to data and the sign-up user response in both
 * directions. Every field is copied positionally without transformation, so the argument order has
 * to match each constructor.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataSignUpMapper: DataParamMapper<DataEntityParam.SignUpParam, DomainEntityParam.SignUp>,
												DataMapper<DataEntity.SignUpUser, DomainEntity.SignUpResponse> {

	override fun mapDomainParamToData(param: DomainEntityParam.SignUp): DataEntityParam.SignUpParam =
		DataEntityParam.SignUpParam(
			param.email,
			param.password,
			param.saltKey,
			param.productCode,
			param.deviceToken,
			param.deviceOs,
			param.deviceOsVersion,
			param.deviceType,
			param.deviceName,
			param.termsAndConditions,
			param.language,
			param.appVersion,
			param.uniqueDeviceNumber
		)

	/**
	 * Both response directions use the same eleven-field order: messageCode sits between djdUserId
	 * and eventDeleteTime, and message follows djdRoleCode. Keeping the two mirrored lets a round
	 * trip preserve every value.
	 */
	override fun mapToDataEntity(data: DomainEntity.SignUpResponse): DataEntity.SignUpUser =
		DataEntity.SignUpUser(
			data.tekUserId,
			data.email,
			data.cydeniaPassword,
			data.fullName,
			data.djdUserId,
			data.messageCode,
			data.eventDeleteTime,
			data.djdRoleCode,
			data.message,
			data.isEmailVerify,
			data.passwordExpiry
		)

	override fun mapToDomainEntity(data: DataEntity.SignUpUser): DomainEntity.SignUpResponse =
		DomainEntity.SignUpResponse(
			data.tekUserId,
			data.email,
			data.cydeniaPassword,
			data.fullName,
			data.djdUserId,
			data.messageCode,
			data.eventDeleteTime,
			data.djdRoleCode,
			data.message,
			data.isEmailVerify,
			data.passwordExpiry
		)
}
