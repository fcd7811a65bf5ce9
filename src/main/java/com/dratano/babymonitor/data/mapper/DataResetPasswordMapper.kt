/*
 * Copies a domain reset-password request into the data parameter, passing email, verification
 * code, code type, password and device token positionally in that order.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataResetPasswordMapper: DataParamMapper<DataEntityParam.ResetPassword, DomainEntityParam.ResetPassword> {
  override fun mapDomainParamToData(param: DomainEntityParam.ResetPassword): DataEntityParam.ResetPassword =
    DataEntityParam.ResetPassword(
      param.email,
      param.verificationCode,
      param.verificationCodeType,
      param.password,
      param.deviceToken
    )
}
