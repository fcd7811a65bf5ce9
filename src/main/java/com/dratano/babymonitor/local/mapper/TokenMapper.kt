/*
 * Converts OAuth token records between the Room row and the data-layer token in both directions,
 * with no transformation of values.
 */
package com.dratano.babymonitor.local.mapper

import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.local.model.TableEntity

class TokenMapper : LocalMapper<TableEntity.OAuth, DataEntity.Token> {

    /**
     * The row type takes serverId first, while the data-layer token takes accessToken first, so
     * these positional argument lists are not in the same order.
     */
    override fun mapToTableEntity(data: DataEntity.Token) =
        TableEntity.OAuth(data.serverId, data.accessToken, data.refreshToken,
            data.scope, data.tokenType, data.expiresAt)

    override fun mapToDataEntity(data: TableEntity.OAuth) =
        DataEntity.Token(data.accessToken, data.refreshToken, data.serverId,
            data.scope, data.tokenType, data.expiresAt)
}
