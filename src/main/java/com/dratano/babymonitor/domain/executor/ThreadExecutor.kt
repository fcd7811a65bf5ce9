/*
 * Marks a java.util.concurrent.Executor type, adding no members beyond execute(Runnable).
 */
package com.dratano.babymonitor.domain.executor

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
