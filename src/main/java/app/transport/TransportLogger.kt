/*
 * Wraps Android Log with tags that get a fixed prefix, and resumes a continuation with a
 * dispatched task's outcome. As a value supplier, it returns the number held by ValueProvider's
 * instance as an Int. The companion also holds static reflection handles with flags recording
 * whether each has been fetched, plus a shared supplier instance.
 */
package app.transport

import android.animation.LayoutTransition
import android.util.Log
import app.browser.CustomTabsHelper
import app.browser.NumberValue
import app.browser.ValueProvider
import app.coroutine.context.Continuation
import app.coroutine.dispatch.DispatchedTask
import app.coroutine.internal.DispatchedContinuation
import app.coroutine.internal.ThreadContext
import app.util.ListHolder
import app.util.ValueSupplier
import java.lang.reflect.Field
import java.lang.reflect.Method

open class TransportLogger : ValueSupplier {

    override fun get(): Any {
        val list = ListHolder.items
        // The provider's value must be a NumberValue, and its value() is truncated to an Int.
        return (ValueProvider.instance.get() as NumberValue).value().toInt()
    }

    companion object {
        @JvmField
        var layoutTransition: LayoutTransition? = null

        @JvmField
        var field: Field? = null

        @JvmField
        var fieldFetched: Boolean = false

        @JvmField
        var method: Method? = null

        @JvmField
        var methodFetched: Boolean = false

        @JvmField
        val instance: ValueSupplier = TransportLogger()

        @JvmStatic
        fun debug(tag: String?, format: String?, arg: Any?) {
            // format must not be null. For example, "%d items" with the argument 3 logs "3 items".
            Log.d(createTag(tag), String.format(format!!, arg))
        }

        @JvmStatic
        fun debugVarargs(tag: String?, format: String?, vararg args: Any?) {
            Log.d(createTag(tag), String.format(format!!, *args))
        }

        @JvmStatic
        fun error(tag: String?, message: String?, throwable: Throwable?) {
            Log.e(createTag(tag), message, throwable)
        }

        @JvmStatic
        fun createTag(name: String?): String = "TransportRuntime.$name"

        @JvmStatic
        fun info(tag: String?, message: String?) {
            Log.i(createTag(tag), message)
        }

        @JvmStatic
        fun isModeOneOrTwo(mode: Int): Boolean = mode == 1 || mode == 2

        @JvmStatic
        fun <T> dispatchResult(task: DispatchedTask<T>, continuation: Continuation<T>, undispatched: Boolean) {
            // The task's stored state is read once. An exceptional outcome is wrapped by
            // createFailure, so resumeWith gets a failure value instead of a plain result.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Any? = if (exception != null) {
                CustomTabsHelper.createFailure(exception)
            } else {
                task.getSuccessfulResult(state)
            }
            // In the undispatched case the continuation must be a DispatchedContinuation. Its
            // thread context is installed around the resumed code and restored in finally, even if
            // resumption throws.
            if (undispatched) {
                val dispatched = continuation as DispatchedContinuation<T>
                val context = dispatched.context
                val oldValue = ThreadContext.updateThreadContext(context, dispatched.countOrElement)
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    ThreadContext.restoreThreadContext(context, oldValue)
                }
            } else {
                continuation.resumeWith(result)
            }
        }
    }
}
