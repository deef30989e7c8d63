package app.coroutine.context

/**
 * Persistent context for the coroutine. It is an indexed set of [ContextElement] instances.
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique [ContextKey].
 *
 */
public interface CoroutineContext {
    /**
     * Returns the element with the given [key] from this context or `null`.
     */
    public operator fun <E : ContextElement> get(key: ContextKey<E>): E?

    /**
     * Accumulates entries of this context starting with [initial] value and applying [operation]
     * from left to right to current accumulator value and each element of this context.
     */
    public fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

    /**
     * Returns a context containing elements from this context and elements from  other [context].
     * The elements from this context with the same key as in the other one are dropped.
     */
    public operator fun plus(context: CoroutineContext): CoroutineContext

    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified [key].
     */
    public fun minusKey(key: ContextKey<*>): CoroutineContext

    /**
     * Key for the elements of [CoroutineContext]. [E] is a type of element with this key.
     */
    public interface ContextKey<E : ContextElement>

    /**
     * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
     */
    public interface ContextElement : CoroutineContext {
        /**
         * A key of this coroutine context element.
         */
        public val key: ContextKey<*>

        /**
         * A single element answers only for its own key and returns null for any other key.
         */
        public override operator fun <E : ContextElement> get(key: ContextKey<E>): E? =
            ContextElementDefaults.get2(this, key)

        public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
            ContextElementDefaults.fold2(this, initial, operation)

        public override fun minusKey(key: ContextKey<*>): CoroutineContext  =
            ContextElementDefaults.minusKey2(this, key)

        public override operator fun plus(context: CoroutineContext): CoroutineContext =
            ContextElementDefaults.plus2(this, context)
    }

    /**
     * Shared bodies for the ContextElement defaults and AbstractContextElement, so every single
     * element behaves the same way.
     */
    object ContextElementDefaults {
        public fun <R> fold2(element: ContextElement, initial: R, operation: (R, ContextElement) -> R): R =
            operation(initial, element)

        /**
         * The unchecked cast holds only while each key is used by exactly one element type, as
         * ContextKey<E> declares.
         */
        public fun <E :  ContextElement> get2(element: ContextElement, key: ContextKey<E>): E? =
            if (element.key == key) element as E else null

        /**
         * Removing its own key leaves nothing, so EmptyContext comes back. Any other key returns
         * this same instance, which callers can test with ===.
         */
        public fun minusKey2(element: ContextElement, key: ContextKey<*>): CoroutineContext =
            if (element.key == key) EmptyContext else element

        /**
         * Adding an empty context returns this element as is. Otherwise each element of context is
         * folded onto this one, so on a key clash the right-hand element wins.
         */
        public fun plus2(element: ContextElement, context: CoroutineContext): CoroutineContext =
            if (context === EmptyContext) element
            else context.fold(element, PlusAccumulator)
    }
}
