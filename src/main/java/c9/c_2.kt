/*
 * Same two-step resume as b_2, but built with a completion and a context and tracking progress in
 * h: 0, then 1, then 2, after which a call throws.
 */
package c9

import b9.d_2
import b9.f_2
import app.browser.r5_2
import h9.p_2

class c_2(
    @JvmField val i: d_2,
    @JvmField val j: f_2,
    completion: d_2,
    context: f_2,
    @JvmField val k: p_2?,
    @JvmField val l: Any?
) : d9.c_2(completion, context) {
    @JvmField
    var h: Int = 0

    // First resume runs the wrapped function, the second one passes its result through.
    override fun g(o: Any?): Any? {
        var result = o
        val h = this.h
        if (h != 0) {
            if (h != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.h = 2
            r5_2.b(result)
        } else {
            this.h = 1
            r5_2.b(result)
            // k must be non-null by the first call, since the cast throws on null.
            result = (k as p_2).d(l, this)
        }
        return result
    }
}
