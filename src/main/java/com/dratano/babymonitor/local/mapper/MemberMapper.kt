/*
 * Converts member records between the Room row type and the data-layer type in both directions.
 * The list helper maps each row through the single-row conversion, so both paths give the same
 * result.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

class MemberMapper : LocalMapper<TableEntity.Members, DataEntity.Member> {

    override fun mapToTableEntity(data: DataEntity.Member) =
        TableEntity.Members(data.userId, data.firstName, data.lastName, data.status,
            data.email, data.createdBy, data.productSerId, data.productSerialNo, data.role)

    /**
     * Arguments are positional, and the data-layer constructor takes first name before user id and
     * last name last. If either type's parameters are reordered, same-typed fields could silently
     * swap.
     */
    override fun mapToDataEntity(data: TableEntity.Members) =
        DataEntity.Member(data.firstName, data.userId, data.status,
            data.email, data.createdBy, data.productSerId,
            data.productSerialNo, data.role, data.lastName)


    fun mapListToDataEntity(data: List<TableEntity.Members>): List<DataEntity.Member> {
        return data.map {
            mapToDataEntity(it)
        }

    }
}
