/*
 * Finds the code location that called into Logger by walking a freshly created stack trace, and
 * returns its file, its method name with parentheses appended, and its line number.
 */
package com.dratano.babymonitor.logger.generator

import com.dratano.babymonitor.logger.Logger
import com.dratano.babymonitor.logger.model.Source

internal object SourceGenerator {
    private val loggerClassName = Logger::class.java.name

    fun generateSource(): Source {
        val exception = Throwable()
        val stackTrace = exception.stackTrace
        val stackTraceLength = stackTrace.size

        // Stays -1 when no Logger frame exists, so frame 0, generateSource itself, is reported.
        var logInfoIndex = -1

        // Find the last consecutive Logger frame; the caller sits right after it
        for (i in 0 until stackTraceLength) {
            if (stackTrace[i].className == loggerClassName) {
                if (i + 1 >= stackTraceLength || stackTrace[i + 1].className != loggerClassName) {
                    logInfoIndex = i
                    break
                }
            }
        }

        // Example: frame 0 is generateSource, 1 is generateLog, 2 and 3 are in Logger and 4 is the
        // caller; the index is 3, so frame 4 is used.
        val traceElement = stackTrace[logInfoIndex + 1]
        val fileName = traceElement.fileName
        val functionName = "${traceElement.methodName}()"
        val lineNumber = traceElement.lineNumber

        return Source(fileName, functionName, lineNumber)
    }
}
