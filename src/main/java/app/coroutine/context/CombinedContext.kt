/*
 * Stores a context of two or more elements as a left-leaning chain. Each node holds the newest
 * element, and its left holds everything added earlier, ending in a single element. Lookups walk
 * from the newest element toward the oldest. Fold recurses down to the oldest element and applies
 * the operation back up toward the newest, which preserves insertion order. Equality ignores order
 * by comparing sizes and membership.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.ContextElement
import app.coroutine.context.CoroutineContext.ContextKey
import java.io.Serializable

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: ContextElement
) : CoroutineContext, Serializable {
    private fun contains(element: ContextElement): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur: CombinedContext = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is cast to an element. minusKey and PlusAccumulator never
                // build a node whose left is EmptyContext.
                return contains(next as ContextElement)
            }
        }
    }

    fun size(): Int {
        var cur: CombinedContext = this
        // Starts at 2 because the innermost node holds two elements. For example, ((A, B), C)
        // returns 2 at the inner node's check and reaches 3 after one step.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    public override fun equals(other: Any?): Boolean {
        // Keys are unique within a context, so equal sizes plus every element of this being found
        // in other means both hold the same elements.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    public override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    public override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(this, PlusAccumulator)

    public override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    public override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        // Keys are unique, so if this node's element has the key, removing it leaves exactly the
        // left part.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If the key was absent, the same node is returned without allocating a new one.
            newLeft === left -> this
            // A node left with a single element collapses to that element instead of wrapping
            // EmptyContext.
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private object ToStringAccumulator : (String, ContextElement) -> String {
        override operator fun invoke(acc: String, element: ContextElement) = if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    public override fun toString(): String = "[" + fold("", ToStringAccumulator) + "]"

}
