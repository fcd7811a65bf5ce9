// cancelConsumed is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.resolver

import android.graphics.Canvas
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log as ExoLog
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.Logger
import com.dratano.babymonitor.ResultWrapper
import com.dratano.babymonitor.domain.model.DomainEntity
import com.dratano.babymonitor.utils.SingleLiveEvent
import com.cydenia.vuesdk.VueClient
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Appends the Boolean as "true" or "false", then the text, and returns the whole builder content
 * as a String rather than the builder. For example, on a builder holding "a", append(true, "x")
 * gives "atruex".
 */
@JvmName("appendBooleanWithString")
inline fun StringBuilder.append(conditionInline: Boolean, text: String?): String {
    return append(conditionInline).append(text).toString()
}

/**
 * These top-level functions named StringBuilder act as extra constructors. initialCapacity only
 * presizes the buffer, so longer text still fits as the builder grows, and a null text is appended
 * as "null".
 */
@JvmName("newStringBuilderWithCapacity")
inline fun StringBuilder(initialCapacity: Int, text: String?): StringBuilder {
    return StringBuilder(initialCapacity).append(text)
}

/**
 * Appends the four texts in order. For example, (16, "a", null, "b", "c") yields a builder holding
 * "anullbc".
 */
@JvmName("newStringBuilderForConcat")
inline fun StringBuilder(initialCapacity: Int, text: String?, text1: String?, text2: String?, text3: String?): StringBuilder {
    return StringBuilder(initialCapacity).append(text).append(text1).append(text2).append(text3)
}

@JvmName("newStringBuilderWithText")
inline fun StringBuilder(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * For example, ("id=", 4, ";") produces a builder holding "id=4;".
 */
@JvmName("concatWithInt")
inline fun StringBuilder(text: String?, number: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix)
}

@JvmName("concatWithTwoInts")
inline fun StringBuilder(text: String?, number: Int, text1: String?, number1: Int, suffix: String?): StringBuilder {
    return StringBuilder().append(text).append(number).append(text1).append(number1).append(suffix)
}

@JvmName("concatWithLong")
inline fun StringBuilder(text: String?, number: Long, suffix: String?): StringBuilder {
    return StringBuilder().append(text).append(number).append(suffix)
}

@JvmName("newStringBuilderTwoStrings")
inline fun StringBuilder(text: String?, text1: String?): StringBuilder {
    return StringBuilder().append(text).append(text1)
}

/**
 * Int arithmetic wraps on overflow. For example, "a" has hashCode 97, so "a".hashToInt(31, 2) =
 * (31 + 97) * 2 = 256.
 */
fun String.hashToInt(constant: Int, constant1: Int): Int {
    return (constant + hashCode()) * constant1
}

/**
 * Any list already stored under key is replaced, not reused. The returned list is the same
 * instance the map now holds, so elements added to it show up in the map.
 */
fun <K, V> LinkedHashMap<K, in ArrayList<V>>.putNewListIntoLinkedHashMap(key: K): ArrayList<V> {
    val list = ArrayList<V>()
    put(key, list)
    return list
}

/**
 * Same replace-and-return behaviour as the LinkedHashMap variant, for any mutable map.
 */
fun <K, V> MutableMap<K, in ArrayList<V>>.putNewListIntoMap(key: K): ArrayList<V> {
    val list = ArrayList<V>()
    put(key, list)
    return list
}

// Throws if the result holds a failure
fun newIntRefAfterResult(result: Result<Any?>): Ref.IntRef {
    // getOrThrow rethrows the stored exception, so a ref is created only for a successful result.
    // The new IntRef starts at 0.
    result.getOrThrow()
    return Ref.IntRef()
}

// Throws if the result holds a failure
fun <T> newObjectRefAfterResult(result: Result<Any?>): Ref.ObjectRef<T> {
    // The new ObjectRef holds null until the caller assigns it.
    result.getOrThrow()
    return Ref.ObjectRef<T>()
}

// The markers delimit the finally block of an inlined call
fun restoreCanvasInFinally(finallyStartDepth: Int, canvas: Canvas, saveCount: Int, finallyEndDepth: Int) {
    InlineMarker.finallyStart(finallyStartDepth)
    canvas.restoreToCount(saveCount)
    InlineMarker.finallyEnd(finallyEndDepth)
}

/**
 * capacity only presizes the builder, and null text parts appear as "null" in the message.
 */
fun logWarning(capacity: Int, text: String?, text1: String?, tag: String?) {
    Log.w(tag, StringBuilder(capacity).append(text).append(text1).toString())
}

// The markers delimit the finally block of an inlined call
fun cancelConsumedInFinally(finallyStartDepth: Int, channel: ReceiveChannel<*>, cause: Throwable?, finallyEndDepth: Int) {
    // cancelConsumed cancels the channel and passes cause along as the cancellation's cause when
    // it is non-null.
    InlineMarker.finallyStart(finallyStartDepth)
    channel.cancelConsumed(cause)
    InlineMarker.finallyEnd(finallyEndDepth)
}

/**
 * String concatenation renders a null text as "null", so (null, 3, tag) logs "null3".
 */
fun logExoWarning(text: String?, number: Int, tag: String?) {
    ExoLog.w(tag, text + number)
}

fun logVerbose(text: String?, fragment: Fragment?, tag: String?) {
    Log.v(tag, text + fragment)
}

fun logDebug(text: String?, text1: String?, logger: Logger) {
    logger.d(text + text1)
}

/**
 * The inflater uses parent's context, and inflate returns root instead of the new view when
 * attachToRoot is true. A null result throws IllegalStateException carrying expression in its
 * message.
 */
fun inflateView(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean, expression: String?): View {
    val view = LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
    Intrinsics.checkExpressionValueIsNotNull(view, expression)
    return view
}

fun logExoWarning(text: String?, text1: String?, tag: String?) {
    ExoLog.w(tag, text + text1)
}

/**
 * Values are checked in order, and the first null one throws with its paired name, so later values
 * go unchecked.
 */
fun checkParametersNotNull(
    value: String?, name: String?,
    value1: String?, name1: String?,
    value2: String?, name2: String?
) {
    Intrinsics.checkParameterIsNotNull(value, name)
    Intrinsics.checkParameterIsNotNull(value1, name1)
    Intrinsics.checkParameterIsNotNull(value2, name2)
}

fun checkParametersNotNull(
    value: String?, name: String?,
    value1: String?, name1: String?,
    value2: String?, name2: String?,
    value3: String?, name3: String?
) {
    Intrinsics.checkParameterIsNotNull(value, name)
    Intrinsics.checkParameterIsNotNull(value1, name1)
    Intrinsics.checkParameterIsNotNull(value2, name2)
    Intrinsics.checkParameterIsNotNull(value3, name3)
}

fun checkParametersNotNull(
    value: String?, name: String?,
    value1: String?, name1: String?,
    value2: String?, name2: String?,
    value3: String?, name3: String?,
    value4: String?, name4: String?
) {
    Intrinsics.checkParameterIsNotNull(value, name)
    Intrinsics.checkParameterIsNotNull(value1, name1)
    Intrinsics.checkParameterIsNotNull(value2, name2)
    Intrinsics.checkParameterIsNotNull(value3, name3)
    Intrinsics.checkParameterIsNotNull(value4, name4)
}

fun checkParametersNotNull(
    value: String?, name: String?,
    value1: String?, name1: String?,
    value2: String?, name2: String?,
    value3: String?, name3: String?,
    value4: String?, name4: String?,
    value5: String?, name5: String?
) {
    Intrinsics.checkParameterIsNotNull(value, name)
    Intrinsics.checkParameterIsNotNull(value1, name1)
    Intrinsics.checkParameterIsNotNull(value2, name2)
    Intrinsics.checkParameterIsNotNull(value3, name3)
    Intrinsics.checkParameterIsNotNull(value4, name4)
    Intrinsics.checkParameterIsNotNull(value5, name5)
}

/**
 * Mutates the receiver and returns nothing. Null texts are appended as "null".
 */
@JvmName("appendThreeStrings")
fun StringBuilder.append(text: String?, text1: String?, text2: String?) {
    append(text)
    append(text1)
    append(text2)
}

/**
 * For example, linearMap(5f, 2f, 3f, 1f) = (5 - 2) * 3 + 1 = 10.
 */
fun linearMap(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

@JvmName("appendFourStrings")
fun StringBuilder.append(text: String?, text1: String?, text2: String?, text3: String?) {
    append(text)
    append(text1)
    append(text2)
    append(text3)
}

/**
 * The sum wraps on Int overflow before rotating, and rotateLeft uses only the low five bits of
 * operand. For example, (0x40000000, 0x40000000, 0, 1) sums to 0x80000000, which rotates to 1.
 */
fun sumThroughNtlmEngine(value: Int, value1: Int, value2: Int, operand: Int): Int {
    return Integer.rotateLeft(value + value1 + value2, operand)
}

/**
 * error is only null-checked, while the event receives failure. failure must be non-null, or !!
 * throws NullPointerException before anything is posted.
 */
fun <T> postFailure(
    error: Throwable?,
    expression: String?,
    companion: ResultWrapper.Companion,
    failure: Throwable?,
    event: SingleLiveEvent<ResultWrapper<T>>
) {
    Intrinsics.checkExpressionValueIsNotNull(error, expression)
    event.setValue(companion.failure(failure!!))
}

/**
 * For example, (16, "w=", 3, ",h=", 4) returns "w=3,h=4".
 */
fun concatSized(capacity: Int, text: String?, number: Int, text1: String?, number1: Int): String {
    return StringBuilder(capacity).append(text).append(number).append(text1).append(number1).toString()
}

/**
 * TextUtils.isEmpty is true for both a null and a zero-length access token of the shared client.
 */
fun isAccessTokenEmpty(): Boolean {
    return TextUtils.isEmpty(VueClient.sharedInstance().accessToken)
}

fun concatSized(capacity: Int, text: String?, text1: String?): String {
    return StringBuilder(capacity).append(text).append(text1).toString()
}

/**
 * message is formatted with args in the default locale, and a null message becomes the format
 * "null". The returned task comes from a TaskCompletionSource that is not kept, so nothing here
 * sets its result.
 */
fun logAndCreateTask(tag: String?, message: String?, args: Array<Any?>): Task<Any?> {
    Log.i(tag, String.format(message.toString(), *args))
    return TaskCompletionSource<Any?>().task
}

fun concatSized(capacity: Int, text: String?, text1: String?, text2: String?): String {
    return StringBuilder(capacity).append(text).append(text1).append(text2).toString()
}

/**
 * index must lie in 0 until sequence.length, or the lookup throws before function runs.
 */
fun <R> invokeWithCharAt(sequence: CharSequence, index: Int, function: (Char) -> R): R {
    return function(sequence[index])
}

/**
 * Appends the view, its adapter, layout manager and context after whatever builder already holds,
 * and returns the combined text. A missing adapter or layout manager shows as "null".
 */
fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
    return builder.toString()
}

/**
 * scope and parameters are both null-checked first, but the lookup receives parametersDefinition,
 * not parameters. The requested type is clazz converted to its KClass.
 */
fun <T> getFromScope(
    scope: Scope?,
    scopeName: String?,
    parameters: DefinitionParameters?,
    parametersName: String?,
    clazz: Class<*>,
    qualifier: Qualifier?,
    parametersDefinition: (() -> DefinitionParameters)?
): T {
    Intrinsics.checkParameterIsNotNull(scope, scopeName)
    Intrinsics.checkParameterIsNotNull(parameters, parametersName)
    return scope!!.get(clazz.kotlin, qualifier, parametersDefinition)
}

/**
 * Mutates builder and returns all its text, including anything appended earlier.
 */
fun appendAccessToken(token: DomainEntity.Token, builder: StringBuilder): String {
    builder.append(token.accessToken)
    return builder.toString()
}

fun concatSized(capacity: Int, text: String?, number: Int): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

/**
 * A null exception message is appended as "null".
 */
fun appendMessage(exception: IOException, builder: StringBuilder): String {
    builder.append(exception.message)
    return builder.toString()
}

/**
 * Every concat overload renders null arguments as "null", so concat(null, 7) is "null7".
 */
fun concat(text: String?, number: Int): String {
    return text + number
}

fun concat(text: String?, number: Int, text1: String?): String {
    return text + number + text1
}

fun concat(text: String?, number: Int, text1: String?, number1: Int): String {
    return text + number + text1 + number1
}

fun concat(text: String?, number: Long): String {
    return text + number
}

/**
 * Multiplies before dividing, so the product can overflow. Division truncates toward zero and a
 * zero divisor throws ArithmeticException; for example, (7, 3, 2, 1) = 21 / 2 + 1 = 11.
 */
fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
    return value * multiplier / divisor + offset
}

fun concat(text: String?, uri: Uri?): String {
    return text + uri
}

fun concat(text: String?, fragment: Fragment?, text1: String?): String {
    return text + fragment + text1
}

fun concat(text: String?, file: File?): String {
    return text + file
}

fun concat(text: String?, value: Any?): String {
    return text + value
}

fun concat(text: String?, text1: String?): String {
    return text + text1
}

fun concat(text: String?, text1: String?, text2: String?): String {
    return text + text1 + text2
}

/**
 * appendAndBuild overloads append to the receiver and return its full content, so repeated calls
 * on one builder accumulate.
 */
fun StringBuilder.appendAndBuild(number: Int, character: Char): String {
    append(number)
    append(character)
    return toString()
}

fun StringBuilder.appendAndBuild(number: Int, text: String?): String {
    append(number)
    append(text)
    return toString()
}

fun StringBuilder.appendAndBuild(number: Long, text: String?): String {
    append(number)
    append(text)
    return toString()
}

fun StringBuilder.appendAndBuild(text: String?, text1: String?): String {
    append(text)
    append(text1)
    return toString()
}

// Length of the text as String.valueOf renders it, so null counts as "null"
fun lengthPlus(text: String?, extra: Int): Int {
    // For example, ("ab", 3) gives 5, and (null, 3) gives 4 + 3 = 7.
    return text.toString().length + extra
}

fun StringBuilder.appendAndBuild(text: String?, text1: String?, text2: String?): String {
    append(text)
    append(text1)
    append(text2)
    return toString()
}

/**
 * The list is rendered through its toString, such as [1, 2], or as "null" when absent.
 */
fun StringBuilder.appendAndBuild(list: List<*>?, text: String?): String {
    append(list)
    append(text)
    return toString()
}
