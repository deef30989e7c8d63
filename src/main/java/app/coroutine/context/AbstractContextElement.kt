/*
 * Base for a single context element that holds its key and forwards every context operation to the
 * shared defaults. A lone element therefore acts as a one-entry context: get matches only its own
 * key, fold applies the operation once, minusKey with its key gives EmptyContext, and plus folds
 * the other context onto it.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.ContextElement
import app.coroutine.context.CoroutineContext.ContextElementDefaults
import app.coroutine.context.CoroutineContext.ContextKey

public abstract class AbstractContextElement(public override val key: ContextKey<*>) : ContextElement {
    public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        ContextElementDefaults.fold2(this, initial, operation)
    public override operator fun <E : ContextElement> get(key: ContextKey<E>): E? =
        ContextElementDefaults.get2(this, key);
    public override fun minusKey(key: ContextKey<*>): CoroutineContext =
        ContextElementDefaults.minusKey2(this, key);
    public override operator fun plus(context: CoroutineContext): CoroutineContext =
        ContextElementDefaults.plus2(this, context)
}
