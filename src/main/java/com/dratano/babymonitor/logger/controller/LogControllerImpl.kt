/*
 * Buffers logs locally and ships them to the remote repository in batches. addLog saves the entry,
 * then rereads the stored count and, from ten up, sends all stored logs; forceSendLogs sends all
 * stored logs unconditionally. Both go through sendAndRemoveLogs, which works on the execution
 * scheduler, deletes as many oldest local logs as the remote response lists, and silently drops
 * completion and errors.
 */
package com.dratano.babymonitor.logger.controller

import com.dratano.babymonitor.logger.executor.LoggerExecutionThread
import com.dratano.babymonitor.logger.executor.LoggerPostExecutionThread
import com.dratano.babymonitor.logger.local.LocalLoggerRepository
import com.dratano.babymonitor.logger.model.Log
import com.dratano.babymonitor.logger.remote.RemoteLoggerRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

internal class LogControllerImpl(
    private val remoteRepository: RemoteLoggerRepository,
    private val localRepository: LocalLoggerRepository,
    private val executionThread: LoggerExecutionThread,
    private val postExecutionThread: LoggerPostExecutionThread
) : LogController {
    companion object {
        const val MIN_LOGS_COUNT_FOR_SENDING = 10
    }

    /**
     * Batch currently being sent by addLog, or null; while it is set, further addLog calls skip
     * sending.
     */
    private val pendingSend = AtomicReference<List<String>?>(null)

    override fun addLog(log: Log) {
        val observable = localRepository.addLog(log)
            .toObservable()
            .flatMap { localRepository.getLogCount().toObservable() }
            .flatMap {
                // Example: with nine stored logs, adding one gives a count of 10 and triggers a
                // send.
                if (it >= MIN_LOGS_COUNT_FOR_SENDING) {
                    localRepository.getAllLogs().toObservable()
                        .filter { logs -> pendingSend.compareAndSet(null, logs) }
                } else {
                    Observable.empty()
                }
            }

        sendAndRemoveLogs(observable)
    }

    override fun forceSendLogs() {
        val observable = localRepository.getAllLogs()
            .toObservable()

        sendAndRemoveLogs(observable)
    }

    private fun sendAndRemoveLogs(observable: Observable<List<String>>): Disposable {
        var sentLogs: List<String>? = null
        // pendingSend is reset only if it still holds this exact list reference, so a forced send
        // never releases a claim made by addLog.
        return observable.doOnNext { sentLogs = it }
            .flatMap { remoteRepository.sendLogs(it) }
            .flatMapCompletable { localRepository.removeOldestLogs(it.items.size) }
            .doFinally { sentLogs?.let { pendingSend.compareAndSet(it, null) } }
            .subscribeOn(executionThread.getScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(NoOpAction, ErrorIgnoringConsumer)
    }
}
