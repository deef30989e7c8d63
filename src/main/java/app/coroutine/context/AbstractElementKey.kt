package app.coroutine.context

import app.coroutine.context.CoroutineContext.ContextElement
import app.coroutine.context.CoroutineContext.ContextKey

/**
 * Base class for [CoroutineContext.ContextKey] implementations whose element type [E]
 * is a subtype of the element type [B] of a base key.
 *
 * @param baseKey the base key with element type [B].
 * @param elementCast safe cast function for elements with type [E].
 */
public abstract class AbstractElementKey<B : ContextElement, E : B>(
    /**
     * the base key with element type [B].
     */
    baseKey: ContextKey<B>,
    /**
     * Safe cast function for elements with type [E].
     */
    val elementCast: (ContextElement) -> E?
) : ContextKey<E> {
    // outermost base key when baseKey is itself an AbstractElementKey
    val topLevelKey: ContextKey<*>
    /**
     * Collapses a chain of keys to its root. Take a key C whose base is B, where B's base is a
     * plain key A: C's topLevelKey is A. The base key is built first, so one step is enough.
     */
    init {
        topLevelKey = if (baseKey is AbstractElementKey<*, *>) {
            baseKey.topLevelKey
        } else {
            baseKey
        }
    }
}
