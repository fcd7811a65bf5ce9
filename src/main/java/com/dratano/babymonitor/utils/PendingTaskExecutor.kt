/*
 * Holds deferred actions under string keys, where adding a key again replaces the earlier action,
 * and runs them all at once before emptying the set. The constants below are the keys used with
 * it.
 */
package com.dratano.babymonitor.utils

class PendingTaskExecutor {
    /**
     * `mutableMapOf` keeps insertion order, and replacing a key keeps that key's first position.
     */
    private val pendingTasks = mutableMapOf<String, (() -> Unit)>()

    fun add(key: String, task: () -> Unit) {
        pendingTasks[key] = task
    }

    /**
     * Tasks run in insertion order. The map is cleared only after the last task returns, so a task
     * that throws leaves every task in place.
     */
    fun executeAndClearAll() {
        if (pendingTasks.isNotEmpty()) {
            for (task in pendingTasks) {
                task.value.invoke()
            }

            // Clear
            pendingTasks.clear()
        }
    }

    fun remove(key: String) {
        pendingTasks.remove(key)
    }
}

const val TASK_CAMERA_OFFLINE_ALERT = "TASK_CAMERA_OFFLINE_ALERT"
const val TASK_DISMISS_CAMERA_OFFLINE_ALERT = "TASK_DISMISS_CAMERA_OFFLINE_ALERT"
const val TASK_CAMERA_ADD_FAIL = "TASK_CAMERA_ADD_FAIL"
const val TASK_LOGGED_OUT_ALERT = "TASK_LOGGED_OUT_ALERT"
const val TASK_CAMERA_SETUP_ERROR_ALERT = "TASK_CAMERA_SETUP_ERROR_ALERT"
const val TASK_CAMERA_NOT_FOUND_ALERT = "TASK_CAMERA_NOT_FOUND_ALERT"
const val TASK_FEEDBACK_ALERT = "TASK_FEEDBACK_ALERT"
const val TASK_SETTINGS_CAMERA_REMOVED_ALERT = "TASK_SETTINGS_CAMERA_REMOVED_ALERT"
const val TASK_ADVANCED_SETTINGS_SAVING_FAILED = "TASK_ADVANCED_SETTINGS_SAVING_FAILED"
const val TASK_CAMERA_REMOVED_ALERT = "TASK_CAMERA_REMOVED_ALERT"
const val TASK_RATE_US_ALERT = "TASK_RATE_US_ALERT"
