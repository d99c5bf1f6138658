/*
 * Provides an abstract metadata decoder base and a set of unrelated static helpers. The base class
 * validates an input buffer and then passes it to a subclass hook. Its other members either do
 * nothing by default or must be supplied by subclasses. The companion helpers share no state. A
 * few of them call each other in fixed chains: Oooo calls OoooO00, which calls HISPj7KHQ7 on null
 * input; Oooo0oO calls cWbN6pumKk; OoooO calls OoooO0O; OoooO0 calls SJowARcXwM; Oooo0OO calls
 * Oooo0O0. The rest bridge tasks and channels into suspending code, handle serialization,
 * substitute type parameters, convert time units, style Android views, control the soft keyboard
 * and pull one-time codes out of message text.
 */
package com.facebook.appevents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.Task
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import androidx.appcompat.view.ActionMode.Callback as ActionModeCallback
import androidx.appcompat.view.ActionMode as ActionModeSession
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as BuiltInsLookup
import sms.app.messages.app.message.box.message.me.channels.ClosableChannel
import sms.app.messages.app.message.box.message.me.channels.ProducerChannelScope
import sms.app.messages.app.message.box.message.me.checks.Checks
import sms.app.messages.app.message.box.message.me.collections.CompactSet
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText
import androidx.core.content.ContextCompat as ResourceCompat
import sms.app.messages.app.message.box.message.me.coroutines.ActiveJob
import sms.app.messages.app.message.box.message.me.coroutines.CancellableContinuationHandle
import sms.app.messages.app.message.box.message.me.coroutines.JobElement
import sms.app.messages.app.message.box.message.me.coroutines.StandaloneJob
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor as AbstractTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl as ModifiableTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters as TypeConstructorOwner
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import sms.app.messages.app.message.box.message.me.encoding.ValueEncoder
import sms.app.messages.app.message.box.message.me.frames.ContextFrameContinuation
import sms.app.messages.app.message.box.message.me.helpers.SharedChecks
import sms.app.messages.app.message.box.message.me.json.JsonFormat
import sms.app.messages.app.message.box.message.me.jsonmodes.JsonWriteMode
import sms.app.messages.app.message.box.message.me.lambdas.CollectingCallback
import sms.app.messages.app.message.box.message.me.lookup.ContextualLookup
import sms.app.messages.app.message.box.message.me.metadata.MetadataBuffer
import sms.app.messages.app.message.box.message.me.metadata.MetadataBufferDecoder
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import sms.app.messages.app.message.box.message.me.modules.SerialModule
import sms.app.messages.app.message.box.message.me.overriding.OverrideResolver
import sms.app.messages.app.message.box.message.me.scopes.DeclarationScope
import sms.app.messages.app.message.box.message.me.serialdescriptors.ContextualKind
import sms.app.messages.app.message.box.message.me.serialdescriptors.EnumKind
import sms.app.messages.app.message.box.message.me.serialdescriptors.PolymorphicKind
import sms.app.messages.app.message.box.message.me.serialdescriptors.PrimitiveKind
import sms.app.messages.app.message.box.message.me.serialdescriptors.SerialTypeDescriptor
import sms.app.messages.app.message.box.message.me.serialdescriptors.StructureKind
import sms.app.messages.app.message.box.message.me.serialization.FieldsMissingException
import sms.app.messages.app.message.box.message.me.serialization.ValueSerializer
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import sms.app.messages.app.message.box.message.me.support.CallbackAdapter
import sms.app.messages.app.message.box.message.me.tasks.ImmediateExecutor
import sms.app.messages.app.message.box.message.me.tasks.TaskCompletionListener
import sms.app.messages.app.message.box.message.me.threading.RuntimeProps
import sms.app.messages.app.message.box.message.me.threading.ThreadContextState
import sms.app.messages.app.message.box.message.me.time.TimeScale
import sms.app.messages.app.message.box.message.me.types.ConstructorListSubstitution
import sms.app.messages.app.message.box.message.me.types.DelegatingSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import sms.app.messages.app.message.box.message.me.types.MapTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as SimpleTypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as TypeDefaults
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/**
 * OooO0o is the only entry that decodes: it checks the buffer layout and then calls the abstract
 * OooO0oO. The open members return false or null, or do nothing, until a subclass overrides them.
 * Each abstract member must be supplied by the subclass.
 */
abstract class OooOO0O : MetadataBufferDecoder {
    override fun OooO0o(inputBuffer: MetadataBuffer): Metadata? {
        // The non-null assertion throws NullPointerException when the input buffer has no data,
        // before any layout check runs.
        val buffer = inputBuffer.data!!
        // The buffer must start at position 0 and be backed by an array with zero offset. The
        // buffer's contents then line up with its backing array from index 0.
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // The flag test runs after the layout check, so even a flagged buffer must satisfy the
        // layout rule. A buffer carrying the Int.MIN_VALUE flag bit returns null without reaching
        // the subclass.
        return if (inputBuffer.hasFlag(Int.MIN_VALUE)) null else OooO0oO(
            inputBuffer,
            buffer
        )
    }

    /**
     * Receives the same buffer object that OooO0o has already checked. It may return null when
     * nothing can be decoded.
     */
    abstract fun OooO0oO(inputBuffer: MetadataBuffer, buffer: ByteBuffer): Metadata?

    open fun OooO00o(): Boolean {
        return false
    }

    open fun OooOOo0(): Boolean {
        return false
    }

    open fun OooOOoo() {}
    open fun OooOo00() {}
    open fun OooOo0O(event: KeyEvent?): Boolean {
        return false
    }

    open fun OooOo0o(): Boolean {
        return false
    }

    /**
     * Returns no session unless a subclass overrides it, so callers must accept null.
     */
    open fun Oooo0oo(callback: ActionModeCallback?): ActionModeSession? {
        return null
    }

    abstract fun DxDJysLV5r(value: Any?): OooOO0O
    abstract fun OooO0O0(): Boolean
    abstract fun OooO0oo(enabled: Boolean)
    abstract fun OooOOO(): Context
    abstract fun OooOOO0(): Int
    abstract fun OooOo0(keyCode: Int, event: KeyEvent?): Boolean
    abstract fun OooOooO(enabled: Boolean)
    abstract fun OooOooo(enabled: Boolean)
    abstract fun Oooo000()
    abstract fun Oooo00O(enabled: Boolean)
    abstract fun Oooo0o0(text: CharSequence?)

    companion object {
        // Returns the task's result, suspending until the task completes.
        @JvmStatic
        suspend fun BsUTWEAMAI(task: Task<*>): Any? {
            // Fast path for a finished task, with no suspension. The exception check runs before
            // the cancellation check, so a failure is rethrown as is rather than reported as a
            // cancellation.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                // The result itself may be null; it is returned unchanged.
                return task.result
            }
            // Slow path: the handle wraps the intercepted continuation, so resumption goes through
            // the context's dispatcher. The completion listener is registered on the task, and the
            // value of getResult becomes the lambda's value. suspendCoroutineUninterceptedOrReturn
            // treats that value as either an immediate result or the suspension marker.
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = CancellableContinuationHandle(1, continuation.intercepted())
                cancellable.initCancellability()
                task.addOnCompleteListener(ImmediateExecutor.INSTANCE, TaskCompletionListener(cancellable))
                cancellable.getResult()
            }
        }

        @JvmStatic
        fun HISPj7KHQ7(i: Int) {
            // Builds and throws a null-check error and never returns normally. Code 4 selects the
            // null-return message with two arguments and an IllegalStateException. Every other
            // code selects the null-parameter message with three arguments and an
            // IllegalArgumentException.
            val format = if (i != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (i != 4) 3 else 2)
            // Codes 1 and 6, 2 and 7, and 3 and 8 name the same parameters. Any code not listed,
            // such as 0 or 5, names typeParameters. For example, code 2 yields "Argument for
            // @NotNull parameter 'newContainingDeclaration' of
            // …DescriptorSubstitutor.substituteTypeParameters must not be null".
            when (i) {
                1, 6 -> args[0] = "originalSubstitution"
                2, 7 -> args[0] = "newContainingDeclaration"
                3, 8 -> args[0] = "result"
                4 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                else -> args[0] = "typeParameters"
            }
            if (i != 4) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            } else {
                args[1] = "substituteTypeParameters"
            }
            if (i != 4) {
                args[2] = "substituteTypeParameters"
            }
            val message = String.format(format, *args)
            throw if (i != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun OooO(encoder: ValueEncoder, serializer: ValueSerializer, value: Any?) {
            // A nullable serializer handles null itself, so no presence marker is written for it.
            if (serializer.descriptor.isNullable()) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            // For a non-nullable serializer, null is written as an explicit null. Any other value
            // is written as a not-null mark followed by the value, so a reader can tell the two
            // cases apart.
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeNotNullMark()
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        @JvmStatic
        fun OooO0OO(value: Double, sourceUnit: TimeScale, targetUnit: TimeScale): Double {
            // Asks how many target units make up one source unit. A positive answer means the
            // target is finer, so the value is multiplied: 2.5 seconds to milliseconds gives 1000
            // and then 2500.0.
            val convert = targetUnit.getTimeUnit().convert(1L, sourceUnit.getTimeUnit())
            if (convert > 0L) {
                return value * convert
            }
            // A coarser target truncates the first answer to 0, so the value is divided instead.
            // 2500.0 milliseconds to seconds divides by 1000 and gives 2.5.
            return value / sourceUnit.getTimeUnit().convert(1L, targetUnit.getTimeUnit())
        }

        @JvmStatic
        fun OooO0Oo(value: Long, sourceUnit: TimeScale, targetUnit: TimeScale): Long {
            // Uses the same integer convert call as above, so fractions are dropped: 1500
            // milliseconds to seconds gives 1.
            return targetUnit.getTimeUnit().convert(value, sourceUnit.getTimeUnit())
        }

        @JvmStatic
        fun OooO0o0(variance: Variance): TypeVariance {
            // Maps by ordinal, so this depends on Variance being declared in the order invariant,
            // in, out. Any other ordinal throws NoWhenBranchMatchedException.
            return when (variance.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun OooOO0(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            // Identical characters match even when ignoreCase is false.
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            // Compares the uppercase forms first, then the lowercase forms of those uppercase
            // forms. This second step catches characters whose uppercase forms differ but fold to
            // the same lowercase.
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        // Union of the names of all scopes, or null as soon as one scope has none.
        @JvmStatic
        fun OooOO0O(scopes: Iterable<DeclarationScope>): HashSet<Any?>? {
            // An empty iterable yields an empty set, not null.
            val result = HashSet<Any?>()
            for (scope in scopes) {
                // One scope without names discards everything collected so far.
                val names = scope.getNames() ?: return null
                result.addAll(names)
            }
            return result
        }

        @JvmStatic
        fun OooOO0o(index: Int): Int {
            val colors = listOf("#3478F6", "#34943D", "#FF7214", "#DC3DD2")
            // The index wraps around the four colours, so index 5 picks the second one. A negative
            // index gives a negative remainder and throws IndexOutOfBoundsException.
            return Color.parseColor(colors[index % colors.size])
        }

        @JvmStatic
        fun OooOOOO(text: MessagesEditText) {
            // Takes focus for the field and then hides the soft keyboard for its window.
            text.requestFocus()
            val systemService = text.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).hideSoftInputFromWindow(text.windowToken, 0)
        }

        @JvmStatic
        fun OooOOOo(text: MessagesEditText): Boolean {
            try {
                val systemService = text.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = systemService as InputMethodManager
                // A field that is not attached to a window has no token, so the method reports
                // false without calling the manager. Otherwise it returns the manager's own
                // answer.
                if (text.windowToken != null) {
                    return manager.hideSoftInputFromWindow(text.windowToken, 0)
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        @JvmStatic
        fun OooOOo(c: Char): Boolean {
            // Combines both tests, so a no-break space counts even though Character.isWhitespace
            // rejects it.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Extracts a one-time code from an English message; empty when none is found.
        @JvmStatic
        fun OooOo(msg: String): String {
            // Newlines become spaces so that phrases or grouped digits split across lines still
            // match. Lowercasing uses the default locale.
            val trimmed = msg.replace("\n", " ").trim()
            val locale = Locale.getDefault()
            val text = trimmed.lowercase(locale)
            // At least one of the fixed English phrases must appear; otherwise the method returns
            // an empty string without running any digit search.
            if (!text.contains("otp") && !text.contains("one time password") && !text.contains("do not share")
                && !text.contains("don't share it") && !text.contains("verification code")
                && !text.contains("access code") && !text.contains("whatsapp code:")
                && !text.contains("your code is:")
            ) {
                return ""
            }
            // The word boundaries reject longer runs, so "1234567" does not match. The loop
            // overwrites on each match, so the last six-digit run wins: "otp 123456 ref 654321"
            // gives "654321".
            val pattern = Pattern.compile("\\b\\d{6}\\b")
            val matcher = pattern.matcher(text)
            var code = ""
            while (matcher.find()) {
                code = matcher.group(0) ?: ""
            }
            // The fallback order is four digits, then five, then three digits plus three digits.
            // Each stage starts again from an empty code.
            if (code.length != 6) {
                val pattern1 = Pattern.compile("\\b\\d{4}\\b")
                val matcher1 = pattern1.matcher(text)
                code = ""
                while (matcher1.find()) {
                    code = matcher1.group(0) ?: ""
                }
                if (code.length != 4) {
                    val pattern2 = Pattern.compile("\\b\\d{5}\\b")
                    val matcher2 = pattern2.matcher(text)
                    code = ""
                    while (matcher2.find()) {
                        code = matcher2.group(0) ?: ""
                    }
                    if (code.length != 5) {
                        // Accepts one hyphen or one space between two groups of three digits, as
                        // in "verification code 123-456".
                        val pattern3 = Pattern.compile("\\b\\d{3}(-| )\\d{3}\\b")
                        val matcher3 = pattern3.matcher(text)
                        var grouped = ""
                        while (matcher3.find()) {
                            // The separator is removed, so "123-456" becomes "123456". As before,
                            // the last match wins.
                            grouped = matcher3.group(0)?.replace("-", "")?.replace(" ", "") ?: ""
                        }
                        // A successful match always leaves six digits, so this check only
                        // separates a match from no match at all.
                        if (grouped.length == 6) {
                            return grouped
                        }
                        return ""
                    }
                }
            }
            return code
        }

        // Keeps the most specific member of each group of members that override each other.
        @JvmStatic
        fun OooOoO(
            collection: Collection<Any?>,
            descriptorByHandle: Function1<Any?, Any?>
        ): Collection<Any?> {
            // Collections of zero or one element are returned as the same instance, without
            // copying.
            if (collection.size <= 1) {
                return collection
            }
            // Nothing else in the loop removes handles from the queue. The loop therefore ends
            // only if the extraction call takes each group's handles out of it.
            val queue = LinkedList<Any?>(collection)
            val result = CompactSet<Any?>()
            while (queue.isNotEmpty()) {
                val nextHandle = queue.first()
                val conflictedHandles = CompactSet<Any?>()
                val overridableGroup = OverrideResolver.extractOverridableInBothWays(
                    nextHandle, queue, descriptorByHandle,
                    CollectingCallback(conflictedHandles, 19)
                )
                // A handle with no overriding partners and no conflicts is kept as it is.
                if (overridableGroup.size == 1 && conflictedHandles.isEmpty()) {
                    val single = overridableGroup.single()
                    result.add(single)
                    continue
                }
                val mostSpecific = OverrideResolver.selectMostSpecificMember(overridableGroup, descriptorByHandle)
                val mostSpecificDescriptor = descriptorByHandle.invoke(mostSpecific) as MemberDescriptor
                // Every member of the group that the chosen member is not more specific than is
                // treated as a conflict. Those conflicts are kept alongside the chosen member.
                for (handle in overridableGroup) {
                    if (!OverrideResolver.isMoreSpecific(
                            mostSpecificDescriptor,
                            descriptorByHandle.invoke(handle) as MemberDescriptor
                        )
                    ) {
                        conflictedHandles.add(handle)
                    }
                }
                if (conflictedHandles.isNotEmpty()) {
                    result.addAll(conflictedHandles)
                }
                result.add(mostSpecific)
            }
            return result
        }

        // Extracts a one-time code from a Portuguese message; empty when none is found.
        @JvmStatic
        fun OooOoO0(msg: String): String {
            val trimmed = msg.replace("\n", " ").trim()
            val locale = Locale.getDefault()
            val text = trimmed.lowercase(locale)
            // Uses the same keyword gate as the English variant, but with a Portuguese phrase
            // list.
            if (!text.contains("otp") && !text.contains("c\u00f3digo de verifica\u00e7\u00e3o")
                && !text.contains("c\u00f3digo de autentica\u00e7\u00e3o")
                && !text.contains("c\u00f3digo de confirma\u00e7\u00e3o")
                && !text.contains("senha de uso \u00fanico")
                && !text.contains("n\u00e3o compartilhe")
                && !text.contains("c\u00f3digo de acesso")
                && !text.contains("n\u00e3o compartilhe")
                && !text.contains("c\u00f3digo de confirma\u00e7\u00e3o do whatsapp")
                && !text.contains("c\u00f3digo do whatsapp")
                && !text.contains("seu c\u00f3digo \u00e9")
            ) {
                return ""
            }
            // The digit search is the same as the English variant: six digits, then four, then
            // five, then three plus three. The last match wins at each stage.
            val pattern = Pattern.compile("\\b\\d{6}\\b")
            val matcher = pattern.matcher(text)
            var code = ""
            while (matcher.find()) {
                code = matcher.group(0) ?: ""
            }
            if (code.length != 6) {
                val pattern1 = Pattern.compile("\\b\\d{4}\\b")
                val matcher1 = pattern1.matcher(text)
                code = ""
                while (matcher1.find()) {
                    code = matcher1.group(0) ?: ""
                }
                if (code.length != 4) {
                    val pattern2 = Pattern.compile("\\b\\d{5}\\b")
                    val matcher2 = pattern2.matcher(text)
                    code = ""
                    while (matcher2.find()) {
                        code = matcher2.group(0) ?: ""
                    }
                    if (code.length != 5) {
                        val pattern3 = Pattern.compile("\\b\\d{3}(-| )\\d{3}\\b")
                        val matcher3 = pattern3.matcher(text)
                        var grouped = ""
                        while (matcher3.find()) {
                            grouped = matcher3.group(0)?.replace("-", "")?.replace(" ", "") ?: ""
                        }
                        if (grouped.length == 6) {
                            return grouped
                        }
                        return ""
                    }
                }
            }
            return code
        }

        @JvmStatic
        fun OooOoOO(drawableRes: Int, view: View) {
            // The drawable is resolved through the view's own context, so themed attributes follow
            // that context.
            view.background = ResourceCompat.getDrawable(view.context, drawableRes)
        }

        @JvmStatic
        fun OooOoo(colorRes: Int, view: View) {
            view.setBackgroundColor(ResourceCompat.getColor(view.context, colorRes))
        }

        @JvmStatic
        fun OooOoo0(color: Int, view: View) {
            // Sets a tint over the existing background instead of replacing it.
            view.backgroundTintList = ColorStateList.valueOf(color)
        }

        @JvmStatic
        fun Oooo(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution?,
            newContainingDeclaration: DeclarationDescriptor?,
            result: MutableList<Any?>?
        ): TypeSubstitutor {
            // Each null argument goes to HISPj7KHQ7, which throws before the explicit
            // NullPointerException can run.
            if (originalSubstitution == null) {
                HISPj7KHQ7(1)
                throw NullPointerException()
            }
            if (newContainingDeclaration == null) {
                HISPj7KHQ7(2)
                throw NullPointerException()
            }
            if (result == null) {
                HISPj7KHQ7(3)
                throw NullPointerException()
            }
            // Delegates with no change flag array. A null result, meaning some bound failed to
            // substitute, becomes an AssertionError.
            return OoooO00(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
                ?: throw AssertionError("Substitution failed")
        }

        @JvmStatic
        fun Oooo0(view: ImageView, color: Int) {
            view.imageTintList = ColorStateList.valueOf(color)
        }

        @JvmStatic
        fun Oooo00o(view: TextView, colorRes: Int) {
            view.setTextColor(ResourceCompat.getColor(view.context, colorRes))
        }

        @JvmStatic
        fun Oooo0O0(view: View, visible: Boolean, hiddenVisibility: Int) {
            // The caller chooses the hidden state, either INVISIBLE to keep the space or GONE to
            // free it.
            view.visibility = if (visible) View.VISIBLE else hiddenVisibility
        }

        @JvmStatic
        fun Oooo0OO(view: View, visible: Boolean) {
            // Hidden views take no layout space.
            Oooo0O0(view, visible, View.GONE)
        }

        @JvmStatic
        fun Oooo0o(text: MessagesEditText) {
            text.requestFocus()
            // Resets the field to the plain text class, which drops any variation or flag bits set
            // earlier, before asking for the keyboard.
            text.inputType = InputType.TYPE_CLASS_TEXT
            val systemService = text.context.getSystemService(Context.INPUT_METHOD_SERVICE)
            (systemService as InputMethodManager).showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }

        // Builds the star projection type of a type parameter from its declaring class or callable.
        @JvmStatic
        fun Oooo0oO(typeParameter: TypeParameterDescriptor): KotlinType {
            val containingDeclaration = typeParameter.getContainingDeclaration()
            val starType: KotlinType
            // For a class, all of the class's own type parameters are collected. For a callable,
            // its type parameters are collected. Any other container throws.
            if (containingDeclaration is TypeConstructorOwner) {
                val parameters = containingDeclaration.getTypeConstructor().parameters
                val constructors = ArrayList<TypeConstructor>(parameters.size)
                for (parameter in parameters) {
                    constructors.add(parameter.getTypeConstructor())
                }
                // Only the first upper bound of the parameter is used, inside cWbN6pumKk.
                starType = cWbN6pumKk(constructors, typeParameter.upperBounds, BuiltInsLookup.getBuiltIns(typeParameter))
            } else {
                if (containingDeclaration !is CallableDescriptor) {
                    throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
                }
                val typeParameters = containingDeclaration.typeParameters
                val constructors = ArrayList<TypeConstructor>(typeParameters.size)
                for (parameter in typeParameters) {
                    constructors.add(parameter.getTypeConstructor())
                }
                starType = cWbN6pumKk(constructors, typeParameter.upperBounds, BuiltInsLookup.getBuiltIns(typeParameter))
            }
            return starType
        }

        @JvmStatic
        fun OoooO(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int, mask: Int): Int {
            // Mask bit 4 replaces the minimum with 1, and bit 8 replaces the maximum with
            // Int.MAX_VALUE. For example, mask 12 reads within 1..Int.MAX_VALUE. The result fits
            // back into an Int because both the default and the bounds are Ints.
            return OoooO0O(
                defaultValue.toLong(),
                (if ((mask and 4) != 0) 1 else minValue).toLong(),
                (if ((mask and 8) != 0) Int.MAX_VALUE else maxValue).toLong(),
                propertyName
            ).toInt()
        }

        // Chooses how a value with the given descriptor is written as JSON.
        @JvmStatic
        fun OoooO0(desc: SerialTypeDescriptor, json: JsonFormat): JsonWriteMode {
            val kind = desc.getKind()
            val mode: JsonWriteMode
            // Polymorphic kinds are checked first, then lists and maps. Every other kind,
            // including classes and objects, is written as an object.
            if (kind is PolymorphicKind) {
                mode = JsonWriteMode.POLY_OBJ
            } else if (kind == StructureKind.LIST) {
                mode = JsonWriteMode.LIST
            } else if (kind == StructureKind.MAP) {
                // The key descriptor is unwrapped through SJowARcXwM first, so contextual and
                // inline keys are judged by what they resolve to.
                val keyDescriptor = SJowARcXwM(desc.getElementDescriptor(0), json.getSerializersModule())
                val keyKind = keyDescriptor.getKind()
                // Primitive and enum keys give a JSON map. Any other key kind is written as a flat
                // list when structured map keys are allowed, and throws otherwise.
                if (keyKind !is PrimitiveKind && keyKind != EnumKind.INSTANCE) {
                    if (!json.getConfiguration().getAllowStructuredMapKeys()) {
                        throw SharedChecks.invalidKeyKindException(keyDescriptor)
                    }
                    mode = JsonWriteMode.LIST
                } else {
                    mode = JsonWriteMode.MAP
                }
            } else {
                mode = JsonWriteMode.OBJ
            }
            return mode
        }

        @JvmStatic
        fun OoooO00(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution?,
            newContainingDeclaration: DeclarationDescriptor?,
            result: MutableList<Any?>?,
            wereChanges: BooleanArray?
        ): TypeSubstitutor? {
            if (originalSubstitution == null) {
                HISPj7KHQ7(6)
                throw NullPointerException()
            }
            if (newContainingDeclaration == null) {
                HISPj7KHQ7(7)
                throw NullPointerException()
            }
            if (result == null) {
                HISPj7KHQ7(8)
                throw NullPointerException()
            }
            // Works in two passes. The first pass creates every new type parameter. The second
            // adds bounds, so a bound can refer to any new parameter, including one declared
            // later.
            val mutableSubstitution = HashMap<TypeConstructor, SimpleTypeProjection>()
            val substitutedMap = HashMap<TypeParameterDescriptor, AbstractTypeParameter>()
            var index = 0
            for (descriptor in typeParameters) {
                // The index matches the position in the list, so the new parameters keep the
                // original order.
                val substituted = ModifiableTypeParameter.createForFurtherModification(
                    newContainingDeclaration, descriptor.annotations, descriptor.isReified(),
                    descriptor.getVariance(), descriptor.name, index, descriptor.getSource(), LockBasedStorageManager.NO_LOCKS
                )
                // Maps each old parameter's constructor to the default type of its replacement.
                // Substituted types then point at the new parameters.
                mutableSubstitution[descriptor.getTypeConstructor()] = SimpleTypeProjection(substituted.getDefaultType())
                substitutedMap[descriptor] = substituted
                // The new parameters are appended to the caller's list in order, even if a later
                // bound fails.
                result.add(substituted)
                index++
            }
            TypeDefaults.EMPTY
            val mapSubstitution = MapTypeSubstitution(mutableSubstitution, false)
            val substitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, mapSubstitution)
            // The same map is chained after two different front substitutions. The second one
            // wraps the original in a DelegatingSubstitution and is used for most bounds.
            val boundsSubstitutor = TypeSubstitutor.createChainedSubstitutor(DelegatingSubstitution(originalSubstitution), mapSubstitution)
            for (descriptor in typeParameters) {
                val substituted = substitutedMap[descriptor] as ModifiableTypeParameter
                for (upperBound in descriptor.upperBounds as List<KotlinType>) {
                    val classifier = upperBound.getConstructor().getDeclarationDescriptor()
                    val boundSubstitutor: TypeSubstitutor
                    if (classifier is TypeParameterDescriptor) {
                        // Only a bound that is itself a type parameter with recursive bounds uses
                        // the plain chained substitutor.
                        if (SharedChecks.hasTypeParameterRecursiveBounds(classifier, null, 6)) {
                            boundSubstitutor = substitutor
                        } else {
                            boundSubstitutor = boundsSubstitutor
                        }
                    } else {
                        boundSubstitutor = boundsSubstitutor
                    }
                    // Any bound that fails to substitute makes the whole call return null, which
                    // leaves the remaining parameters without bounds.
                    val substitutedBound = boundSubstitutor.substitute(upperBound, Variance.OUT_VARIANCE) ?: return null
                    // Uses an identity comparison, so a change is flagged whenever the substitutor
                    // returns a different object. The flag is only ever set, never cleared.
                    if (substitutedBound !== upperBound && wereChanges != null) {
                        wereChanges[0] = true
                    }
                    substituted.addUpperBound(substitutedBound)
                }
                // A parameter is marked initialized only after all its bounds are added.
                substituted.setInitialized()
            }
            return substitutor
        }

        // Reads a long system property, checking that it lies in the given range.
        @JvmStatic
        fun OoooO0O(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            RuntimeProps.PROCESSOR_COUNT
            var value: String? = null
            // A SecurityException is treated as an absent property, so the default applies.
            try {
                value = System.getProperty(propertyName)
            } catch (e: SecurityException) {
            }
            var result = defaultValue
            // The default value is returned without a range check.
            if (value != null) {
                // A non-numeric value throws instead of falling back to the default. A numeric
                // value outside the range also throws: "5" with range 1..4 fails.
                val parsed = value.toLongOrNull()
                    ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
                result = parsed
                if (minValue > result || result > maxValue) {
                    throw IllegalStateException("System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'")
                }
            }
            return result
        }

        @JvmStatic
        fun OoooOO0(seenMask: Int, goldenMask: Int, descriptor: SerialTypeDescriptor) {
            val missingFields = ArrayList<String>()
            // Keeps the bits that are required but were not seen. For example, seen 0b101 with
            // golden 0b111 leaves 0b010, which reports element 1.
            var missingBits = seenMask.inv() and goldenMask
            // Walks all 32 bits. The unsigned shift lets the sign bit move down like any other
            // bit.
            for (i in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(i))
                }
                missingBits = missingBits ushr 1
            }
            val serialName = descriptor.getSerialName()
            // One missing field gets the singular message; any other count, including zero, gets
            // the plural form. The method always throws.
            val message = if (missingFields.size == 1)
                "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
            else
                "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
            throw FieldsMissingException(missingFields, message, null)
        }

        @JvmStatic
        fun OoooOOO(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend Any?.() -> Any?,
            completion: Continuation<Any?>
        ): Any? {
            // The thread context is updated before the block starts and restored in finally. The
            // thread's state is therefore restored whether the block returns, throws or suspends.
            val oldValue = ThreadContextState.update(context, countOrElement)
            val result: Any?
            try {
                val frame = ContextFrameContinuation(completion, context)
                // The result may be the suspension marker, which is passed back to the caller
                // unchanged.
                result = block.startCoroutineUninterceptedOrReturn(value, frame)
            } finally {
                ThreadContextState.restore(context, oldValue)
            }
            return result
        }

        @JvmStatic
        fun OyIbF7L6XB(radix: Int) {
            // Accepts radixes 2 to 36 inclusive; 37 or above, or 1 or below, throws.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
        }

        // Suspends until the producer channel is closed, then runs the block.
        @JvmStatic
        suspend fun R7N8DF4OVS(scope: ProducerChannelScope, block: () -> Unit) {
            // The job in the current context must be the scope object itself, checked by identity,
            // not just any job.
            if (coroutineContext[JobElement.KEY] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // The close callback resumes the suspension. Cancellation of the caller also ends
                // it, through the cancellable handle.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = CancellableContinuationHandle(1, continuation.intercepted())
                    cancellable.initCancellability()
                    (scope as ClosableChannel).invokeOnClose(CallbackAdapter(cancellable, 5))
                    cancellable.getResult()
                }
            } finally {
                // The block runs in finally, so it runs both after a normal close and when
                // cancellation throws.
                block()
            }
        }

        @JvmStatic
        fun SJowARcXwM(descriptor: SerialTypeDescriptor, module: SerialModule): SerialTypeDescriptor {
            var result = descriptor
            // A contextual descriptor is replaced by the one registered in the module, if any.
            if (descriptor.getKind() == ContextualKind.INSTANCE) {
                val capturedClass = ContextualLookup.capturedClass(descriptor)
                // With no captured class, or no matching serializer in the module, the contextual
                // descriptor is returned unchanged.
                if (capturedClass != null) {
                    (module.getContextual(capturedClass, emptyList<Any?>()) as? ValueSerializer)?.let {
                        result = SJowARcXwM(it.descriptor, module)
                    }
                }
            } else if (descriptor.isInline) {
                // An inline descriptor is replaced by its single element, repeatedly, so an inline
                // value wrapping another inline value resolves to the innermost descriptor.
                result = SJowARcXwM(descriptor.getElementDescriptor(0), module)
            }
            return result
        }

        @JvmStatic
        fun Wja3o2vx62(): ActiveJob {
            val job = ActiveJob(true)
            // The new job is given a null parent, so it has none.
            job.attachParent(null)
            return job
        }

        @JvmStatic
        fun cWbN6pumKk(
            typeConstructors: ArrayList<TypeConstructor>,
            upperBounds: List<*>,
            builtIns: BuiltInTypes
        ): KotlinType {
            // The list's first element is used, which throws when the list is empty. A null
            // substitution result falls back to the built-in default bound.
            val substituted = TypeSubstitutor.create(ConstructorListSubstitution(typeConstructors))
                .substitute(upperBounds.first() as KotlinType, Variance.OUT_VARIANCE)
            return substituted ?: builtIns.getDefaultBound()
        }

        @JvmStatic
        fun eyd3OXAZgV(): StandaloneJob {
            return StandaloneJob(null)
        }

        @JvmStatic
        fun o000oOoO(c: Char, locale: Locale): String {
            var uppercase = c.toString().uppercase(locale)
            if (uppercase.length > 1) {
                if (c != '\u0149') {
                    val first = uppercase[0]
                    val rest = uppercase.substring(1).lowercase(Locale.ROOT)
                    uppercase = first.toString() + rest
                }
                return uppercase
            }
            // A locale-specific uppercase that differs from the root form, such as Turkish dotted
            // capital I, is kept. Otherwise title case is used, which differs from uppercase for
            // digraphs such as 'ǆ', giving 'ǅ'.
            val rootUppercase = c.toString().uppercase(Locale.ROOT)
            if (uppercase != rootUppercase) {
                return uppercase
            }
            return Character.toTitleCase(c).toString()
        }
    }
}
