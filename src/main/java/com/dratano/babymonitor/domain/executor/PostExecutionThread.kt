/*
 * Declares a contract exposing a single RxJava Scheduler, read as a property.
 */
package com.dratano.babymonitor.domain.executor

import io.reactivex.Scheduler

interface PostExecutionThread {
  val scheduler: Scheduler
}
