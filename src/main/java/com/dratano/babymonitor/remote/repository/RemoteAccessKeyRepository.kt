/*
 * Fetches two kinds of access key from the remote service with a token, logs the outcome and
 * converts each response into a data entity tagged with its key type. Both calls run the same
 * chain: a flatMap logs success or failure from the response's message code and passes the
 * response on unchanged, doOnError logs errors emitted by the service call, and map produces the
 * entity. A non-success message code is only logged, never turned into an error, so callers still
 * receive a mapped entity.
 */
package com.dratano.babymonitor.remote.repository

import com.dratano.babymonitor.data.AccessKeyType
import com.dratano.babymonitor.data.model.DataEntity
import com.dratano.babymonitor.data.repository.RemoteRepository
import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.generator.getApiFailureDetails
import com.dratano.babymonitor.logger.generator.getFailureDetails
import com.dratano.babymonitor.logger.info.Message
import com.dratano.babymonitor.remote.ResponseCode
import com.dratano.babymonitor.remote.mapper.AccessKeyMapper
import com.dratano.babymonitor.remote.service.DorelService
import io.reactivex.Single

class RemoteAccessKeyRepository(
    private val dorelService: DorelService,
    private val accessKeyMapper: AccessKeyMapper,
    private val logger: Logger
) : RemoteRepository.AccessKey {

    override fun getDorelAccessKey(token: String): Single<DataEntity.AccessKey> =
        dorelService.getDorelAccessKey(token)
            .flatMap { key ->
                if (key.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("login-flow-login", Message.succeeded("Acme ID & Secret"))
                } else {
                    logger.e("login-flow-login", Message.failed("Acme ID & Secret"), key.getFailureDetails())
                }

                // Re-emits the same response, so this flatMap only adds the logging side effect.
                Single.just(key)
            }
            .doOnError { e -> logger.e("login-flow-login", Message.failed("Acme ID & Secret"), e.getApiFailureDetails()) }
            .map { key -> accessKeyMapper.mapToDataEntity(AccessKeyType.DOREL.ordinal, key) }

    /**
     * Same chain as above; only the service endpoint, the log label and the TEK key type differ.
     */
    override fun getTekAccessKey(token: String): Single<DataEntity.AccessKey> =
        dorelService.getTekAccessKey(token)
            .flatMap { key ->
                if (key.messageCode == ResponseCode.SUCCESS.code) {
                    logger.i("login-flow-login", Message.succeeded("Globex ID & Secret"))
                } else {
                    logger.e("login-flow-login", Message.failed("Globex ID & Secret"), key.getFailureDetails())
                }

                Single.just(key)
            }
            .doOnError { e -> logger.e("login-flow-login", Message.failed("Globex ID & Secret"), e.getApiFailureDetails()) }
            .map { key -> accessKeyMapper.mapToDataEntity(AccessKeyType.TEK.ordinal, key) }
}
