/*
 * Converts add-camera request parameters between the domain and data models, and turns a
 * data-layer camera into a domain camera. In the data layer, nested settings objects are stored as
 * JSON strings. Each direction therefore creates a new Gson instance: toJson on the way to data
 * and fromJson on the way back. Every constructor is called positionally, so the argument order
 * must follow each constructor rather than the field names.
 */
package com.dratano.babymonitor.data.mapper

import com.google.gson.Gson
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.model.DataEntityParam
import com.dratano.babymonitor.domain.model.DeviceEntity
import com.dratano.babymonitor.domain.model.DomainEntityParam

class DataAddCameraMapper: DataParamMapper<DataEntityParam.AddCamera, DomainEntityParam.AddCamera> {
  override fun mapDomainParamToData(param: DomainEntityParam.AddCamera): DataEntityParam.AddCamera =
    DataEntityParam.AddCamera(
      param.wifiName,
      param.displayName,
      param.language,
      param.tekAuthKey,
      param.productSerialNo,
      param.deviceToken,
      param.tekaccessToken,
      param.djgUserId,
      Gson().toJson(param.userSettings),
      param.displayImage,
      param.productCode
    )

  /**
   * The domain constructor takes productCode before displayImage. It has no parameters for the
   * access token, user id or settings, so those are set afterwards inside apply.
   */
  fun mapDataParamToDomain(param: DataEntityParam.AddCamera): DomainEntityParam.AddCamera {
    return DomainEntityParam.AddCamera(
      param.wifiName,
      param.displayName,
      param.language,
      param.tekAuthKey,
      param.productSerialNo,
      param.deviceToken,
      param.productCode,
      param.displayImage
    ).apply {
      tekaccessToken = param.tekaccessToken
      djgUserId = param.djgUserId
      // A malformed settings string makes Gson throw here, so no partly built param is returned.
      userSettings = Gson().fromJson(param.userSettings, DeviceEntity.UserSettings::class.java)
    }
  }

  /**
   * Builds the same domain camera as DataCameraMapper.mapCameraToDomainEntity from its own
   * argument list, so a change to the constructor order has to be made in both places.
   */
  fun mapToDomain(data: DataEntity.DeviceCamera): DeviceEntity.DeviceCamera {
    return DeviceEntity.DeviceCamera(
      data.status,
      data.sendNotification,
      data.accessProvidedBy,
      data.accessSince,
      data.cameraAuthKey,
      data.displayImage,
      data.displayName,
      data.productFirmwareVersion,
      data.wifiName,
      data.djgUserId,
      data.active,
      data.cydeniaUserId,
      data.productCode,
      data.productUserId,
      data.cydeniaPassword,
      data.productSerialNo,
      data.djgRoleCode,
      data.pairedProductId,
      data.cydeniaInfo,
      Gson().fromJson(data.productUserSettings, DeviceEntity.UserSettings::class.java),
      Gson().fromJson(data.tekCameraInfo, DeviceEntity.TekDevice::class.java),
      data.tekToken,
      data.tekTokenExpiresAt,
      data.isCurrentUserOwner,
      data.message,
      data.messageCode
    )
  }
}
