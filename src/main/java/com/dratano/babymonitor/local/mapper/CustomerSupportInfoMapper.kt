/*
 * Translates customer support info between its flat table row and the data model, where the four
 * contact fields sit inside a nested fields object.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

class CustomerSupportInfoMapper :
    LocalMapper<TableEntity.CustomerSupportInfo, DataEntity.CustomerSupportInfo> {
    override fun mapToDataEntity(data: TableEntity.CustomerSupportInfo): DataEntity.CustomerSupportInfo {
        return DataEntity.CustomerSupportInfo(
            fields = DataEntity.CustomerSupportFields(
                faqLink = data.faqLink,
                troubleshootLink = data.troubleshootLink,
                messagePhoneNumber = data.messagePhoneNumber,
                callPhoneNumber = data.callPhoneNumber
            )
        )
    }

    /**
     * The first constructor argument is always 0, so every row produced here carries that same
     * value whatever the source; the four contact fields are taken out of data.fields.
     */
    override fun mapToTableEntity(data: DataEntity.CustomerSupportInfo): TableEntity.CustomerSupportInfo {
        return TableEntity.CustomerSupportInfo(
            0,
            faqLink = data.fields.faqLink,
            troubleshootLink = data.fields.troubleshootLink,
            messagePhoneNumber = data.fields.messagePhoneNumber,
            callPhoneNumber = data.fields.callPhoneNumber
        )
    }
}
