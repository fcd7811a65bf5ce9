/*
 * Converts response messages between the data and domain layers by copying messageCode and message
 * positionally. The two directions mirror each other, so a round trip keeps both values.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

class DataResponseMessageMapper: DataMapper<DataEntity.ResponseMessage, DomainEntity.ResponseMessage> {

  override fun mapToDataEntity(data: DomainEntity.ResponseMessage) =
    DataEntity.ResponseMessage(
      data.messageCode,
      data.message
    )

  override fun mapToDomainEntity(data: DataEntity.ResponseMessage) =
    DomainEntity.ResponseMessage(
      data.messageCode,
      data.message
    )
}
