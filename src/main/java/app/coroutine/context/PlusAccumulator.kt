/*
 * The folding step behind plus. It drops any accumulated element with the incoming key and appends
 * the new element, but if a ContinuationInterceptor is present it moves it to the end. For
 * example, accumulated [A, I] plus B gives [A, B, I], and accumulated [I] plus B gives [B, I].
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.ContextElement

object PlusAccumulator : (CoroutineContext, ContextElement) -> CoroutineContext {

    override fun invoke(acc: CoroutineContext, element: ContextElement): CoroutineContext {
        val removed = acc.minusKey(element.key)
        if (removed === EmptyContext) return  element
        // keep the interceptor last in the context
        val interceptor: ContinuationInterceptor =
            removed[ContinuationInterceptor] ?:
            return CombinedContext(removed, element)
        val left = removed.minusKey(ContinuationInterceptor)
        return if (left === EmptyContext) {
            CombinedContext(element, interceptor)
        } else {
            CombinedContext(CombinedContext(left, element), interceptor)
        }
    }
}
