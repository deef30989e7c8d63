/*
 * The context with no elements. get finds nothing, fold returns the initial value unchanged, plus
 * returns the other context, and minusKey returns itself, which makes it the identity when
 * contexts are combined.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.ContextElement
import app.coroutine.context.CoroutineContext.ContextKey
import java.io.Serializable

object EmptyContext : CoroutineContext, Serializable {
    public override operator fun <E : ContextElement> get(key: ContextKey<E>): E? = null
    public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial
    public override fun plus(context: CoroutineContext): CoroutineContext = context
    public override fun minusKey(key: ContextKey<*>): CoroutineContext = this
    public override fun hashCode(): Int = 0
    public override fun toString(): String = "EmptyCoroutineContext"
}
