/*
 * Converts customer support info between two shapes. The data model nests the FAQ link,
 * troubleshooting link and phone numbers inside a fields object, while the domain model is flat.
 * Message code and message are copied at the top level in both directions.
 */
package com.dratano.babymonitor.data.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.domain.model.DomainEntity

class CustomerSupportInfoMapper : DataMapper<DataEntity.CustomerSupportInfo, DomainEntity.CustomerSupportInfo> {
    override fun mapToDataEntity(data: DomainEntity.CustomerSupportInfo): DataEntity.CustomerSupportInfo {
        // Groups the four flat domain values into a new CustomerSupportFields, with
        // troubleShootLink becoming troubleshootLink.
        return DataEntity.CustomerSupportInfo(
            fields = DataEntity.CustomerSupportFields(
                faqLink = data.faqLink,
                troubleshootLink = data.troubleShootLink,
                messagePhoneNumber = data.messagePhoneNumber,
                callPhoneNumber = data.callPhoneNumber,
            ),
            messageCode = data.messageCode,
            message = data.message,
        )
    }

    override fun mapToDomainEntity(data: DataEntity.CustomerSupportInfo): DomainEntity.CustomerSupportInfo {
        // Flattens the nested data.fields values into top-level domain properties.
        return DomainEntity.CustomerSupportInfo(
            faqLink = data.fields.faqLink,
            troubleShootLink = data.fields.troubleshootLink,
            messagePhoneNumber = data.fields.messagePhoneNumber,
            callPhoneNumber = data.fields.callPhoneNumber,
            messageCode = data.messageCode,
            message = data.message,
        )
    }
}
